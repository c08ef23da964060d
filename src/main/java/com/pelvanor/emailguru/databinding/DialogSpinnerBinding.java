package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;

/**
 * Typed view holder for R.layout.dialog_spinner: the drop-down of mail providers.
 */
public abstract class DialogSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv126;

  @NonNull
  public final TextView tv163;

  @NonNull
  public final TextView tvQq;

  protected DialogSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv126, TextView tv163, TextView tvQq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv126 = tv126;
    this.tv163 = tv163;
    this.tvQq = tvQq;
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_spinner. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpinnerBinding>inflateInternal(inflater, R.layout.dialog_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSpinnerBinding>inflateInternal(inflater, R.layout.dialog_spinner, null, false, component);
  }

  public static DialogSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpinnerBinding)bind(component, view, R.layout.dialog_spinner);
  }
}
