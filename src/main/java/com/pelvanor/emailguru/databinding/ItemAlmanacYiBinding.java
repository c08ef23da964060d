/*
 * Declares the binding for the item_almanac_yi layout, holding one bindable String title that a
 * concrete subclass pushes into the view through setTitle. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout, using DataBindingUtil's default component
 * unless one is given. The bind overloads wrap a view already inflated from the same layout.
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

public abstract class ItemAlmanacYiBinding extends ViewDataBinding {

    @Bindable
    protected String mTitle;

    public ItemAlmanacYiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public String getTitle() {
        // Returns the last value passed to setTitle, or null before any call; the view itself is
        // not read.
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @NonNull
    public static ItemAlmanacYiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlmanacYiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ItemAlmanacYiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean replaceParent) {
        return inflate(inflater, parent, replaceParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAlmanacYiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean replaceParent, @Nullable Object bindingComponent) {
        return (ItemAlmanacYiBinding)ViewDataBinding.inflateInternal(inflater,R.layout.item_almanac_yi, parent, replaceParent, bindingComponent);
    }

    public static ItemAlmanacYiBinding bind(@NonNull View itemView) {
        return bind(itemView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAlmanacYiBinding bind(@NonNull View itemView, @Nullable Object bindingComponent) {
        return (ItemAlmanacYiBinding)bind(bindingComponent, itemView, R.layout.item_almanac_yi);
    }
}
