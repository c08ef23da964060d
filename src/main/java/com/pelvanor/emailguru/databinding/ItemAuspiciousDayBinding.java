/*
 * Declares the binding for the item_auspicious_day layout around one bindable ListBean item, which
 * a concrete subclass spreads over the layout's text views in setItem. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout, using DataBindingUtil's default
 * component unless one is passed. bind wraps a view already inflated from the same layout.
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
import com.pelvanor.emailguru.data.bean.ListBean;

public abstract class ItemAuspiciousDayBinding extends ViewDataBinding {

    @Bindable
    protected ListBean mItem;

    public ItemAuspiciousDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public ListBean getItem() {
        // Returns the item last given to setItem, or null before any call.
        return mItem;
    }

    public abstract void setItem(@Nullable ListBean item);

    @NonNull
    public static ItemAuspiciousDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuspiciousDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // view hierarchy.
        return inflate(inflater, null, false, bindingComponent);
    }

    @NonNull
    public static ItemAuspiciousDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean replaceParent) {
        return inflate(inflater, parent, replaceParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuspiciousDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean replaceParent, @Nullable Object bindingComponent) {
        return (ItemAuspiciousDayBinding)ViewDataBinding.inflateInternal(inflater,R.layout.item_auspicious_day, parent, replaceParent, bindingComponent);
    }

    public static ItemAuspiciousDayBinding bind(@NonNull View itemView) {
        return bind(itemView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuspiciousDayBinding bind(@NonNull View itemView, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating a new one; the cast assumes that view came
        // from item_auspicious_day.
        return (ItemAuspiciousDayBinding)bind(bindingComponent, itemView, R.layout.item_auspicious_day);
    }
}
