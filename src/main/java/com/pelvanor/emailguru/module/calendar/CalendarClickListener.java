/*
 * Routes a click to one of three static handlers on CalenderFragment$dialogDatePicker$1$1, passing
 * the stored target, the listener and the clicked view. The action code fixed at construction
 * picks the handler, so one listener class serves several buttons.
 */
package com.pelvanor.emailguru.module.calendar;

import android.app.Dialog;
import android.view.View;

import com.rainy.dialog.CommonDialog;

import kotlin.jvm.functions.Function0;

public final class CalendarClickListener implements View.OnClickListener {
    // Selects which date picker click handler runs
    public final int action;
    public final Object target;
    public final View.OnCreateContextMenuListener listener;

    public CalendarClickListener(Object target, View.OnCreateContextMenuListener listener, int action) {
        this.action = action;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        // Any action other than 0 or 1 falls to the default branch. For 0 and 1, target must be a
        // View and listener a CommonDialog, or the cast throws ClassCastException.
        switch (action) {
            case 0:
                CalenderFragment$dialogDatePicker$1$1.selectGregorianMode((View) target, (CommonDialog) listener, v);
                return;
            case 1:
                CalenderFragment$dialogDatePicker$1$1.selectLunarMode((View) target, (CommonDialog) listener, v);
                return;
            default:
                // The default case reads the same fields as other types: target must be a
                // Function0 and listener a Dialog.
                Function0 callback = (Function0) target;
                CalenderFragment$dialogDatePicker$1$1.confirmAndDismiss((Dialog) listener, callback, v);
        }
    }
}
