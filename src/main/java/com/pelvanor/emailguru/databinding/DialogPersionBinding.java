/*
 * Gives typed access to the single sussce QMUIRoundButton in R.layout.dialog_persion, and static
 * factories for a binding of that layout. bind wraps a view that is already inflated, while
 * inflate builds it from the layout. The short overloads add DataBindingUtil's default component
 * and delegate to the deprecated forms, which call ViewDataBinding with the layout id and cast the
 * result.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelvanor.emailguru.R;

/**
 * A subclass finds the view; the one public field is final and set once.
 */
public abstract class DialogPersionBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton sussce;

  /**
   * Stores the already-located button so callers reach it directly.
   */
  public DialogPersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton sussce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sussce = sussce;
  }

  public static DialogPersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects ViewDataBinding to return this binding type for R.layout.dialog_persion.
    return (DialogPersionBinding)bind(component, view, R.layout.dialog_persion);
  }

  @NonNull
  public static DialogPersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and does not receive the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPersionBinding)inflateInternal(inflater, R.layout.dialog_persion, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root view.
    return (DialogPersionBinding)inflateInternal(inflater, R.layout.dialog_persion, null, false, component);
  }
}
