/*
 * Abstract data-binding type for the pop_dialog_email layout that exposes its two TextViews,
 * delete and reply. Every static factory ends in the superclass's bind or inflateInternal with
 * that layout id and casts the result to this type. The overloads without a component pass
 * DataBindingUtil's default component, and the ones that take an explicit component are marked
 * deprecated.
 */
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

public abstract class PopDialogEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView reply;

  /**
   * _localFieldCount is forwarded to the superclass as the number of observed slots the concrete
   * binding uses.
   */
  public PopDialogEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.reply = reply;
  }

  public static PopDialogEmailBinding bind(@NonNull View view) {
    // Delegates to the component overload with the default component, so both bind paths share one
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDialogEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopDialogEmailBinding)bind(component, view, R.layout.pop_dialog_email);
  }

  @Deprecated
  @NonNull
  public static PopDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated layout is added to root as well.
    return (PopDialogEmailBinding)inflateInternal(inflater, R.layout.pop_dialog_email, root, attachToRoot, component);
  }

  @NonNull
  public static PopDialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopDialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (PopDialogEmailBinding)inflateInternal(inflater, R.layout.pop_dialog_email, null, false, component);
  }
}
