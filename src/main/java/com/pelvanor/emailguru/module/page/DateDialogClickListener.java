/*
 * The target's type depends on kind: 0 and 1 cast it to the dialog's view binding for previous and
 * next, and any other kind casts it to the Dialog to close it.
 */
package com.pelvanor.emailguru.module.page;

import android.app.Dialog;
import android.view.View;

import com.pelvanor.emailguru.databinding.DialogDateSelectBinding;

// Routes a click in the date dialog to the handler picked by kind.
public final class DateDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes target before kind, the reverse of the observer classes' (kind, function) order.
     */
    public DateDialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A target of the wrong type is not caught at construction; the cast fails with
        // ClassCastException only when the view is clicked.
        switch (this.kind) {
            case 0:
                PageFragment$showDateDialog$1$1.onPreviousClick((DialogDateSelectBinding) this.target, view);
                return;
            case 1:
                PageFragment$showDateDialog$1$1.onNextClick((DialogDateSelectBinding) this.target, view);
                return;
            default:
                PageFragment$showDateDialog$1$1.onCloseClick((Dialog) this.target, view);
                return;
        }
    }
}
