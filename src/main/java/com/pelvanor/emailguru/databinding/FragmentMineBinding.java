/*
 * Declares the binding type for the fragment_mine layout: it holds the page and vm variables the
 * layout reads, and offers static factories that either inflate that layout or bind an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_mine, and the overloads without a component pass DataBindingUtil's default
 * one. The setters are abstract, so the subclass decides when a new value causes a rebind.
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
import com.pelvanor.emailguru.module.mine.MineFragment;
import com.pelvanor.emailguru.module.mine.MineVm;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Fragment whose click handlers the layout calls; getPage returns it.
     */
    @Bindable
    protected MineFragment mPage;

    @Bindable
    protected MineVm mVm;

    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable MineFragment page);

    @Nullable
    public MineFragment getPage() {
        return mPage;
    }

    public abstract void setVm(@Nullable MineVm vm);

    @Nullable
    public MineVm getVm() {
        return mVm;
    }

    /**
     * Inflates the layout under root; with attachToRoot false, root only supplies layout
     * parameters and the new view is returned detached.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view has no parent and
     * takes no layout parameters from one.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_mine layout, since the result is cast to
     * this type.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
