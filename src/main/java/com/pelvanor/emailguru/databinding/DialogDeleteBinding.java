/*
 * Exposes the title and message text views and the cancel and sussce buttons of
 * R.layout.dialog_delete, along with static factories that return a binding for that layout. bind
 * wraps a view that was already inflated, while inflate builds the hierarchy from the layout. The
 * short overloads forward DataBindingUtil's default component to the deprecated forms. Only those
 * deprecated forms hand R.layout.dialog_delete to ViewDataBinding and cast the result.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelvanor.emailguru.R;

/**
 * Subclasses do the view lookup; the four public fields are final and stay fixed after
 * construction.
 */
public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton cancel;

  @NonNull
  public final QMUIRoundButton sussce;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Receives the already-located views in the order cancel, sussce, text, title and stores each
   * one for direct access.
   */
  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton cancel, QMUIRoundButton sussce, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sussce = sussce;
    this.text = text;
    this.title = title;
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns this binding type for R.layout.dialog_delete.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DialogDeleteBinding)inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not attached anywhere yet.
    return (DialogDeleteBinding)inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }
}
