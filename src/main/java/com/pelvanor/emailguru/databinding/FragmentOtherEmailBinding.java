/*
 * Declares the binding type for the fragment_other_email layout: it exposes seven views of that
 * layout as public final fields, holds the page and vm variables, and provides static inflate and
 * bind factories. The subclass locates the views and passes them to the constructor, which stores
 * each one once; callers then use these fields directly instead of searching the hierarchy. Every
 * factory reaches ViewDataBinding with R.layout.fragment_other_email, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.other.OtherEmailFragment;
import com.pelvanor.emailguru.module.other.OtherEmailVm;

public abstract class FragmentOtherEmailBinding extends ViewDataBinding {

    /**
     * Fragment supplied by the caller through setPage; getPage returns it.
     */
    @Bindable
    protected OtherEmailFragment mPage;

    @Bindable
    protected OtherEmailVm mVm;

    /**
     * View fields are fixed at construction and never reassigned, so a reference stays valid for
     * the life of this binding.
     */
    @NonNull
    public final TextView barText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout bottomLayout2;

    @NonNull
    public final ConstraintLayout controls;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Refresh container from the SmartRefreshLayout library; nothing here configures it, so
     * callers attach its listeners.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayoutView;

    @NonNull
    public final TextView selectAll;

    /**
     * Arguments must be the views from the inflated layout in this exact order; because they are
     * positional, swapping two views of the same type, such as the two LinearLayouts, still
     * compiles.
     */
    public FragmentOtherEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView barText, LinearLayout bottomLayout, LinearLayout bottomLayout2,
            ConstraintLayout controls, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayoutView, TextView selectAll) {
        super(_bindingComponent, _root, _localFieldCount);
            this.barText = barText;
            this.bottomLayout = bottomLayout;
            this.bottomLayout2 = bottomLayout2;
            this.controls = controls;
            this.recyclerView = recyclerView;
            this.refreshLayoutView = refreshLayoutView;
            this.selectAll = selectAll;
    }

    public abstract void setPage(@Nullable OtherEmailFragment page);

    @Nullable
    public OtherEmailFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable OtherEmailVm vm);

    @Nullable
    public OtherEmailVm getVm() {
        return mVm;
    }

    /**
     * root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false the new
     * view only takes layout parameters from root.
     */
    @NonNull
    public static FragmentOtherEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOtherEmailBinding>inflateInternal(inflater, R.layout.fragment_other_email, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root view is detached.
     */
    @NonNull
    public static FragmentOtherEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentOtherEmailBinding>inflateInternal(inflater, R.layout.fragment_other_email, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_other_email layout for the cast to
     * succeed.
     */
    public static FragmentOtherEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherEmailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOtherEmailBinding)bind(component, view, R.layout.fragment_other_email);
    }
}
