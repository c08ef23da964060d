/*
 * Declares the bound views and variables of the fragment_auspicious_day_more layout, leaving the
 * setters to a subclass, and supplies static factories that inflate or bind that layout. The
 * constructor stores twelve item bindings and the top background image in final fields. Each
 * inflate or bind overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.fragment_auspicious_day_more and casts the result to this type.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreFragment;
import com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreViewModel;

public abstract class FragmentAuspiciousDayMoreBinding extends ViewDataBinding {
  /**
   * Twelve item bindings, one per item layout in the screen, exposed so callers can reach each
   * item's views directly.
   */
  @NonNull
  public final ItemAuspiciousDayMoreBinding item1;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item10;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item11;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item12;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item2;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item3;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item4;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item5;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item6;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item7;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item8;

  @NonNull
  public final ItemAuspiciousDayMoreBinding item9;

  @NonNull
  public final ImageView mineTopBg;

  /**
   * Null until set. The getters below return whatever the implementations of the abstract setters
   * store here.
   */
  @Bindable
  protected AuspiciousDayMoreFragment mPage;

  @Bindable
  protected AuspiciousDayMoreViewModel mViewModel;

  public FragmentAuspiciousDayMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAuspiciousDayMoreBinding item1, ItemAuspiciousDayMoreBinding item10,
      ItemAuspiciousDayMoreBinding item11, ItemAuspiciousDayMoreBinding item12,
      ItemAuspiciousDayMoreBinding item2, ItemAuspiciousDayMoreBinding item3,
      ItemAuspiciousDayMoreBinding item4, ItemAuspiciousDayMoreBinding item5,
      ItemAuspiciousDayMoreBinding item6, ItemAuspiciousDayMoreBinding item7,
      ItemAuspiciousDayMoreBinding item8, ItemAuspiciousDayMoreBinding item9, ImageView mineTopBg) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item10 = item10;
    this.item11 = item11;
    this.item12 = item12;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.mineTopBg = mineTopBg;
  }

  public abstract void setPage(@Nullable AuspiciousDayMoreFragment Page);

  @Nullable
  public AuspiciousDayMoreFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AuspiciousDayMoreViewModel ViewModel);

  @Nullable
  public AuspiciousDayMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return (FragmentAuspiciousDayMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auspicious_day_more, null, false, component);
  }

  @NonNull
  public static FragmentAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuspiciousDayMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id is mapped to a subclass of this binding type.
    return (FragmentAuspiciousDayMoreBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_auspicious_day_more, root, attachToRoot, component);
  }

  public static FragmentAuspiciousDayMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuspiciousDayMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return (FragmentAuspiciousDayMoreBinding)bind(component, view, R.layout.fragment_auspicious_day_more);
  }
}
