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
import com.pelvanor.emailguru.utils.LuanDateWheelLayout;

/**
 * Typed view holder for R.layout.dialog_select_time_lunar: a lunar date wheel with cancel and
 * confirm buttons.
 */
public abstract class DialogSelectTimeLunarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LuanDateWheelLayout luanWheelLayout;

  protected DialogSelectTimeLunarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm,
      LuanDateWheelLayout luanWheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.luanWheelLayout = luanWheelLayout;
  }

  @NonNull
  public static DialogSelectTimeLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_select_time_lunar. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static DialogSelectTimeLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTimeLunarBinding>inflateInternal(inflater, R.layout.dialog_select_time_lunar, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTimeLunarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTimeLunarBinding>inflateInternal(inflater, R.layout.dialog_select_time_lunar, null, false, component);
  }

  public static DialogSelectTimeLunarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeLunarBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTimeLunarBinding)bind(component, view, R.layout.dialog_select_time_lunar);
  }
}
