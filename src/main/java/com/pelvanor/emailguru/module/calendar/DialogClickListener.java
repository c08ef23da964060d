/*
 * Routes a click to one of three static handlers, each in a different CalenderFragment helper
 * class, passing the stored dialog and the clicked view.
 */
package com.pelvanor.emailguru.module.calendar;

import android.app.Dialog;
import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which dialog's click handler runs
    public final int action;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Any action other than 0 or 1 runs the default branch, so a code of 2 or -1 reaches the
        // CalenderFragment$showSelectSoloTimeDialog$1$1 handler.
        switch (action) {
            case 0:
                CalenderFragment$dialogDatePicker$1$1.dismissDialog(dialog, v);
                return;
            case 1:
                CalenderFragment$showSelectLunarTimeDialog$1$1.dismissOnClick(dialog, v);
                return;
            default:
                CalenderFragment$showSelectSoloTimeDialog$1$1.dismissDialog(dialog, v);
        }
    }
}
