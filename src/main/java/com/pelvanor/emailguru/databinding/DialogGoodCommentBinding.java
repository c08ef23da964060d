/*
 * Gives typed access to the cancel and sure ShapeButtons of R.layout.dialog_good_comment, and
 * static ways to get a binding for that layout. bind wraps a view that is already inflated, while
 * inflate creates the hierarchy. The short overloads supply DataBindingUtil's default component to
 * the deprecated forms, which alone pass the layout id to ViewDataBinding.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeButton;
import com.pelvanor.emailguru.R;

/**
 * Subclasses find the views; both public fields are final and set once.
 */
public abstract class DialogGoodCommentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton cancel;

  @NonNull
  public final ShapeButton sure;

  /**
   * Takes the two buttons already located in the layout and stores them in cancel and sure.
   */
  public DialogGoodCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton cancel, ShapeButton sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.sure = sure;
  }

  public static DialogGoodCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects ViewDataBinding to return this binding type for
    // R.layout.dialog_good_comment.
    return (DialogGoodCommentBinding)bind(component, view, R.layout.dialog_good_comment);
  }

  @NonNull
  public static DialogGoodCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGoodCommentBinding)inflateInternal(inflater, R.layout.dialog_good_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogGoodCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return (DialogGoodCommentBinding)inflateInternal(inflater, R.layout.dialog_good_comment, null, false, component);
  }
}
