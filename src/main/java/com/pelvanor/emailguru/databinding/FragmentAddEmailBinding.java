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

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.mail.AddEmailFragment;
import com.pelvanor.emailguru.module.mail.AddEmailVm;

/**
 * Base type for the add-account layout binding, with the vm, page and onclickAdd variables.
 */
public abstract class FragmentAddEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView barText;

  @Bindable
  protected AddEmailVm mVm;

  @Bindable
  protected AddEmailFragment mPage;

  @Bindable
  protected View.OnClickListener mOnclickAdd;

  protected FragmentAddEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barText = barText;
  }

  public abstract void setVm(@Nullable AddEmailVm vm);

  @Nullable
  public AddEmailVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable AddEmailFragment page);

  @Nullable
  public AddEmailFragment getPage() {
    return mPage;
  }

  public abstract void setOnclickAdd(@Nullable View.OnClickListener onclickAdd);

  @Nullable
  public View.OnClickListener getOnclickAdd() {
    return mOnclickAdd;
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_add_email. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEmailBinding>inflateInternal(inflater, R.layout.fragment_add_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEmailBinding>inflateInternal(inflater, R.layout.fragment_add_email, null, false, component);
  }

  public static FragmentAddEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddEmailBinding)bind(component, view, R.layout.fragment_add_email);
  }
}
