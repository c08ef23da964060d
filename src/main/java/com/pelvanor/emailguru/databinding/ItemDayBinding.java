/*
 * Declares the typed binding for the item_day layout, which holds one nullable DateData view model
 * that the implementing subclass pushes into views through setViewModel. Every inflate overload
 * ends in ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind,
 * each with R.layout.item_day. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.data.bean.DateData;

public abstract class ItemDayBinding extends ViewDataBinding {

    /**
     * This field is protected so that the subclass's setViewModel can store into it; getViewModel
     * only reads it back and may return null.
     */
    @Bindable
    protected DateData mViewModel;

    public ItemDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable DateData ViewModel);


    public @Nullable DateData getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
                                                 attachToRoot, @Nullable Object bindingComponent) {
        return (ItemDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_day, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root view is not attached
        // anywhere and gets no parent layout parameters.
        return (ItemDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_day, null, false, bindingComponent);
    }

    public static ItemDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view that was already inflated from item_day instead of inflating a new
        // one.
        return (ItemDayBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_day);
    }
}
