// Stand-in for the unserved dialog library (com.rainy.dialog): a dialog whose content is a plain
// view, either given (E) or inflated from layoutId; viewAction gets the view and the Dialog once
// the view exists, and r runs on the Dialog once its window is laid out.
package com.rainy.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CommonDialog extends BaseDialog {
    /** The content view, when given directly. */
    public View E;
    /** Runs on the Dialog once its window is set up. */
    public Function1<Dialog, Unit> r;
    private Function2<View, Dialog, Unit> viewAction;

    public Function2<View, Dialog, Unit> getViewAction() { return viewAction; }
    public void setViewAction(Function2<View, Dialog, Unit> action) { viewAction = action; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (E != null) {
            if (E.getParent() instanceof ViewGroup) ((ViewGroup) E.getParent()).removeView(E);
            return E;
        }
        return inflater.inflate(F, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (viewAction != null) viewAction.invoke(view, getDialog());
    }

    @Override
    protected void onWindowReady(Dialog dialog) {
        if (r != null) r.invoke(dialog);
    }
}
