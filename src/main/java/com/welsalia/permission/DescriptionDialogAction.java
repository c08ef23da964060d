package com.welsalia.permission;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Window set-up of the permission description dialog: it sits over the screen without dimming it
 * or taking its touches, so the system permission prompt below stays usable.
 */
public final class DescriptionDialogAction implements Function1<Dialog, Unit> {
    public static final DescriptionDialogAction INSTANCE = new DescriptionDialogAction();

    private DescriptionDialogAction() {
    }

    @Override
    public Unit invoke(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        return Unit.INSTANCE;
    }
}
