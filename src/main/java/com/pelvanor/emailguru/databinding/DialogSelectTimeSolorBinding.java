package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.utils.LuanDateWheelLayout;

/**
 * Typed view holder for R.layout.dialog_select_time_solor: the solar/lunar tabs (ll1/tv1,
 * ll2/tv2), a date wheel for each (timeSolor, timeLunar) and the cancel and confirm buttons.
 */
public abstract class DialogSelectTimeSolorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LuanDateWheelLayout luanWheelLayout;

  @NonNull
  public final DateWheelLayout solorWheelLayout;

  @NonNull
  public final FrameLayout timeLunar;

  @NonNull
  public final FrameLayout timeSolor;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  protected DialogSelectTimeSolorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, LinearLayout ll1,
      LinearLayout ll2, LuanDateWheelLayout luanWheelLayout, DateWheelLayout solorWheelLayout,
      FrameLayout timeLunar, FrameLayout timeSolor, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.luanWheelLayout = luanWheelLayout;
    this.solorWheelLayout = solorWheelLayout;
    this.timeLunar = timeLunar;
    this.timeSolor = timeSolor;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static DialogSelectTimeSolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_select_time_solor. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static DialogSelectTimeSolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTimeSolorBinding>inflateInternal(inflater, R.layout.dialog_select_time_solor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTimeSolorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeSolorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTimeSolorBinding>inflateInternal(inflater, R.layout.dialog_select_time_solor, null, false, component);
  }

  public static DialogSelectTimeSolorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeSolorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectTimeSolorBinding)bind(component, view, R.layout.dialog_select_time_solor);
  }
}
