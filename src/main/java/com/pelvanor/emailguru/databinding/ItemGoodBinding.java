/*
 * Declares the typed binding for the item_good layout. It exposes the maxGood TextView publicly
 * and holds a nullable GoodInfoWrap view model that the implementing subclass binds through
 * setViewModel. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.item_good, and the bind overloads resolve to ViewDataBinding.bind. Variants without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.data.bean.GoodInfoWrap;
import com.pelvanor.emailguru.R;

public abstract class ItemGoodBinding extends ViewDataBinding {

    /**
     * This view is passed in by the subclass, and the subclass drives its visibility from the
     * good's selectedSwitch.
     */
    @NonNull
    public final TextView maxGood;

    /**
     * This field is protected so the subclass's setViewModel can store into it; getViewModel
     * returns it and may return null.
     */
    @Bindable
    protected GoodInfoWrap mViewModel;

    /**
     * The subclass supplies maxGood from its bindings array after it has mapped the layout.
     */
    public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView maxGood) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxGood = maxGood;
    }

    public abstract void setViewModel(@Nullable GoodInfoWrap ViewModel);


    public @Nullable GoodInfoWrap getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the row is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean
                                                  attachToRoot, @Nullable Object bindingComponent) {
        return (ItemGoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_good, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is returned unattached and gets no parent layout parameters.
        return (ItemGoodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_good, null, false, bindingComponent);
    }

    public static ItemGoodBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGoodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // This wraps a view that was already inflated from item_good rather than inflating a new
        // one.
        return (ItemGoodBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_good);
    }
}
