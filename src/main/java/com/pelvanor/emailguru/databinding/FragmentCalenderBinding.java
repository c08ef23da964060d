/*
 * Declares the view fields and bindable variables of the fragment_calender layout, along with the
 * static entry points that create a binding for it. Every inflate overload ends in inflateInternal
 * and every bind overload ends in bind, both with R.layout.fragment_calender, and
 * DataBindingUtil.getDefaultComponent() is used when no component is passed. The two variable
 * setters are abstract, so a concrete subclass decides how a new page or view model marks the
 * binding for rebinding.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.calendar.CalenderFragment;
import com.pelvanor.emailguru.module.calendar.CalenderViewModel;

/**
 * The eighteen public view fields are final and assigned once in the constructor, so callers can
 * keep them for the binding's lifetime.
 */
public abstract class FragmentCalenderBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout calenderDetailsNext;

  @NonNull
  public final TextView calenderDetailsTv1;

  @NonNull
  public final TextView calenderDetailsTv2;

  @NonNull
  public final TextView calenderDetailsTv3;

  @NonNull
  public final ATNativeAdView calenderNativeAdView;

  @NonNull
  public final ImageView calenderTopIc1;

  @NonNull
  public final TextView constellationTv1;

  @NonNull
  public final TextView constellationTv2;

  @NonNull
  public final TextView goodOrIllLuckTv1;

  @NonNull
  public final TextView goodOrIllLuckTv2;

  @NonNull
  public final TextView goodOrIllLuckTv3;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView throughTv1;

  @NonNull
  public final TextView throughTv2;

  @NonNull
  public final TextView throughTv3;

  @NonNull
  public final LinearLayout weekBar;

  @Bindable
  protected CalenderFragment mPage;

  @Bindable
  protected CalenderViewModel mViewModel;

  /**
   * The views arrive already located. _localFieldCount is passed straight to ViewDataBinding as
   * the number of observable local fields it tracks.
   */
  public FragmentCalenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView,
      LinearLayout calenderDetailsNext, TextView calenderDetailsTv1, TextView calenderDetailsTv2,
      TextView calenderDetailsTv3, ATNativeAdView calenderNativeAdView, ImageView calenderTopIc1,
      TextView constellationTv1, TextView constellationTv2, TextView goodOrIllLuckTv1,
      TextView goodOrIllLuckTv2, TextView goodOrIllLuckTv3, NestedScrollView nestedScrollView,
      TextView throughTv1, TextView throughTv2, TextView throughTv3, LinearLayout weekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.calenderDetailsNext = calenderDetailsNext;
    this.calenderDetailsTv1 = calenderDetailsTv1;
    this.calenderDetailsTv2 = calenderDetailsTv2;
    this.calenderDetailsTv3 = calenderDetailsTv3;
    this.calenderNativeAdView = calenderNativeAdView;
    this.calenderTopIc1 = calenderTopIc1;
    this.constellationTv1 = constellationTv1;
    this.constellationTv2 = constellationTv2;
    this.goodOrIllLuckTv1 = goodOrIllLuckTv1;
    this.goodOrIllLuckTv2 = goodOrIllLuckTv2;
    this.goodOrIllLuckTv3 = goodOrIllLuckTv3;
    this.nestedScrollView = nestedScrollView;
    this.throughTv1 = throughTv1;
    this.throughTv2 = throughTv2;
    this.throughTv3 = throughTv3;
    this.weekBar = weekBar;
  }

  @Nullable
  public CalenderFragment getPage() {
    return mPage;
  }

  /**
   * Abstract, so a new page reaches the layout only through a subclass's implementation of this
   * setter.
   */
  public abstract void setPage(@Nullable CalenderFragment page);

  @Nullable
  public CalenderViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CalenderViewModel viewModel);

  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the layout is inflated detached, with a null root and attachToRoot set to
   * false.
   */
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object. Both inflate paths converge on
   * inflateInternal, which inflates fragment_calender and returns its binding.
   */
  @Deprecated
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalenderBinding>inflateInternal(inflater, R.layout.fragment_calender, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalenderBinding>inflateInternal(inflater, R.layout.fragment_calender, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The cast in the
   * two-argument form expects that view to come from fragment_calender.
   */
  public static FragmentCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalenderBinding)bind(component, view, R.layout.fragment_calender);
  }
}
