/*
 * Holds typed references to the views of the fragment_hour layout and exposes a page and a view
 * model for that layout's bindings. Callers get an instance from one of the static inflate
 * methods, or from bind for a view that already exists. Each of these ends in a ViewDataBinding
 * call keyed to R.layout.fragment_hour. A concrete subclass must supply setPage and setViewModel;
 * the getters here only read the protected fields that those setters fill.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.calendar.hour.HourFragment;
import com.pelvanor.emailguru.module.calendar.hour.HourViewModel;
import com.pelvanor.emailguru.utils.TextVertical;

/**
 * Abstract because the two setters have no body here, so only a subclass can be instantiated.
 */
public abstract class FragmentHourBinding extends ViewDataBinding {
  @NonNull
  public final TextView chenHour;

  @NonNull
  public final TextView haiHour;

  @NonNull
  public final LinearLayout hourLl1;

  @NonNull
  public final LinearLayout hourLl2;

  @NonNull
  public final LinearLayout hourLl3;

  @NonNull
  public final LinearLayout hourLl4;

  @NonNull
  public final LinearLayout hourLl5;

  @NonNull
  public final LinearLayout hourLl6;

  @NonNull
  public final LinearLayout hourLl7;

  @NonNull
  public final TextView maoHour;

  @NonNull
  public final TextView shenHour;

  @NonNull
  public final TextView siHour;

  @NonNull
  public final TextView subHour;

  @NonNull
  public final TextVertical tvShowName;

  @NonNull
  public final TextView uglyHour;

  @NonNull
  public final TextView weiHour;

  @NonNull
  public final TextView wuHour;

  @NonNull
  public final TextView xuHour;

  @NonNull
  public final TextView yinHour;

  @NonNull
  public final TextView youHour;

  /**
   * Starts null and stays null until a subclass's setPage stores a value, so getPage returns null
   * before that call.
   */
  @Bindable
  protected HourFragment mPage;

  @Bindable
  protected HourViewModel mViewModel;

  public FragmentHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chenHour, TextView haiHour, LinearLayout hourLl1, LinearLayout hourLl2,
      LinearLayout hourLl3, LinearLayout hourLl4, LinearLayout hourLl5, LinearLayout hourLl6,
      LinearLayout hourLl7, TextView maoHour, TextView shenHour, TextView siHour,
      TextView subHour, TextVertical tvShowName, TextView uglyHour, TextView weiHour,
      TextView wuHour, TextView xuHour, TextView yinHour, TextView youHour) {
    // _localFieldCount is passed unchanged to ViewDataBinding; every view argument after it is
    // stored in a final field and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chenHour = chenHour;
    this.haiHour = haiHour;
    this.hourLl1 = hourLl1;
    this.hourLl2 = hourLl2;
    this.hourLl3 = hourLl3;
    this.hourLl4 = hourLl4;
    this.hourLl5 = hourLl5;
    this.hourLl6 = hourLl6;
    this.hourLl7 = hourLl7;
    this.maoHour = maoHour;
    this.shenHour = shenHour;
    this.siHour = siHour;
    this.subHour = subHour;
    this.tvShowName = tvShowName;
    this.uglyHour = uglyHour;
    this.weiHour = weiHour;
    this.wuHour = wuHour;
    this.xuHour = xuHour;
    this.yinHour = yinHour;
    this.youHour = youHour;
  }

  /**
   * The page and view model are set separately, and either may be null.
   */
  public abstract void setPage(@Nullable HourFragment page);

  @Nullable
  public HourFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HourViewModel viewModel);

  @Nullable
  public HourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.fragment_hour, so this class only ever inflates that one
    // layout.
    return ViewDataBinding.<FragmentHourBinding>inflateInternal(inflater, R.layout.fragment_hour, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view is not attached to any
    // parent; the caller must add it to a container.
    return ViewDataBinding.<FragmentHourBinding>inflateInternal(inflater, R.layout.fragment_hour, null, false, component);
  }

  public static FragmentHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHourBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to FragmentHourBinding relies on the view having been laid out from
    // R.layout.fragment_hour, the id passed to the superclass bind.
    return (FragmentHourBinding)bind(component, view, R.layout.fragment_hour);
  }
}
