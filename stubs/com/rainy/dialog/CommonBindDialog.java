// Stand-in for the unserved dialog library (com.rainy.dialog): a dialog whose content is a data
// binding inflated from the layout id (F / layoutId); the bind action (E / bindAction / action /
// onBindCallback / setOnBind) gets the binding and the Dialog once the view exists.
package com.rainy.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CommonBindDialog<VB extends ViewDataBinding> extends BaseDialog {
    public Function2<VB, Dialog, Unit> E;
    private VB binding;

    public Function2<VB, Dialog, Unit> getBindAction() { return E; }
    public void setBindAction(Function2<VB, Dialog, Unit> action) { E = action; }
    public Function2<VB, Dialog, Unit> getAction() { return E; }
    public void setAction(Function2<VB, Dialog, Unit> action) { E = action; }
    public Function2<VB, Dialog, Unit> getOnBindCallback() { return E; }
    public void setOnBindCallback(Function2<VB, Dialog, Unit> action) { E = action; }
    public void setOnBind(Function2<VB, Dialog, Unit> action) { E = action; }

    public VB getBinding() { return binding; }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, F, container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (E != null) E.invoke(binding, getDialog());
    }
}
