/*
 * Declares the binding for the item_auspicious_day_more layout. It exposes the itemMoreMonth
 * RecyclerView and the weekBar LinearLayout as final fields, plus a bindable monthStr that a
 * subclass applies in setMonthStr. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with this layout, using DataBindingUtil's default component
 * unless one is supplied. bind wraps a view already inflated from the same layout.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvanor.emailguru.R;

public abstract class ItemAuspiciousDayMoreBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemMoreMonth;
    @NonNull
    public final LinearLayout weekBar;
    @Bindable
    protected String mMonthStr;

    public ItemAuspiciousDayMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemMoreMonth, LinearLayout weekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // Both view references are fixed at construction, so code holding the binding can set up
        // the month list and the week bar directly; a rebind never replaces them.
        this.itemMoreMonth = itemMoreMonth;
        this.weekBar = weekBar;
    }

    @Nullable
    public String getMonthStr() {
        // Returns the last monthStr given to setMonthStr, or null before any call.
        return mMonthStr;
    }

    public abstract void setMonthStr(@Nullable String monthStr);

    @NonNull
    public static ItemAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean replaceParent) {
        return inflate(inflater, parent, replaceParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean replaceParent, @Nullable Object bindingComponent) {
        // With replaceParent true the inflated root is attached to parent; with false, parent only
        // supplies layout parameters and the caller attaches the root.
        return (ItemAuspiciousDayMoreBinding)ViewDataBinding.inflateInternal(inflater,R.layout.item_auspicious_day_more, parent, replaceParent, bindingComponent);
    }

    @NonNull
    public static ItemAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflate(inflater, null, false, bindingComponent);
    }

    public static ItemAuspiciousDayMoreBinding bind(@NonNull View itemView) {
        return bind(itemView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAuspiciousDayMoreBinding bind(@NonNull View itemView, @Nullable Object bindingComponent) {
        return (ItemAuspiciousDayMoreBinding)bind(bindingComponent, itemView, R.layout.item_auspicious_day_more);
    }
}
