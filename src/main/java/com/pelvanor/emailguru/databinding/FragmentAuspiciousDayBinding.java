/*
 * Declares typed handles for the views of the fragment_auspicious_day layout, two bindable
 * variables (page and view model), and static factories that inflate or bind that layout. A
 * concrete subclass implements setPage and setViewModel. The getters only return the protected
 * fields those setters fill. The overloads that take no component use DataBindingUtil's default
 * component and all end in inflateInternal or bind with R.layout.fragment_auspicious_day.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment;
import com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayViewModel;

public abstract class FragmentAuspiciousDayBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dayRv;

  @NonNull
  public final ImageView mineTopBg;

  @NonNull
  public final TextView surface1;

  @NonNull
  public final LinearLayout surface2;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Protected so the concrete subclass can assign it inside setPage. It stays null until then.
   */
  @Bindable
  protected AuspiciousDayFragment mPage;

  @Bindable
  protected AuspiciousDayViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields passed to ViewDataBinding. Each view
   * argument is stored as given.
   */
  public FragmentAuspiciousDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dayRv, ImageView mineTopBg, TextView surface1, LinearLayout surface2,
      RelativeLayout topRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayRv = dayRv;
    this.mineTopBg = mineTopBg;
    this.surface1 = surface1;
    this.surface2 = surface2;
    this.topRl = topRl;
  }

  public abstract void setPage(@Nullable AuspiciousDayFragment page);

  @Nullable
  public AuspiciousDayFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AuspiciousDayViewModel viewModel);

  @Nullable
  public AuspiciousDayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAuspiciousDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuspiciousDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuspiciousDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuspiciousDayBinding>inflateInternal(inflater, R.layout.fragment_auspicious_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuspiciousDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentAuspiciousDayBinding>inflateInternal(inflater, R.layout.fragment_auspicious_day, null, false, component);
  }

  public static FragmentAuspiciousDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuspiciousDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from fragment_auspicious_day and casts the result to
    // this type.
    return (FragmentAuspiciousDayBinding)bind(component, view, R.layout.fragment_auspicious_day);
  }
}
