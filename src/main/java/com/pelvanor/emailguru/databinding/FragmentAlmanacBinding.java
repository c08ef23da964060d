/*
 * Declares typed handles for the views of the fragment_almanac layout, two bindable variables
 * (page and view model), and static factories that inflate or bind that layout. A concrete
 * subclass implements setPage and setViewModel. The getters return only the protected fields those
 * setters fill, so they return null until a setter runs. The overloads that take no component use
 * DataBindingUtil's default component and end in inflateInternal or bind with
 * R.layout.fragment_almanac.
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
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.nativead.api.ATNativeAdView;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.almanac.AlmanacFragment;
import com.pelvanor.emailguru.module.almanac.AlmanacViewModel;

public abstract class FragmentAlmanacBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout almanacLl1;

  @NonNull
  public final LinearLayout almanacLl2;

  @NonNull
  public final LinearLayout almanacLl3;

  @NonNull
  public final LinearLayout almanacLl4;

  @NonNull
  public final TextView almanacLl5;

  @NonNull
  public final ATNativeAdView almanacNativeAdView1;

  @NonNull
  public final ATNativeAdView almanacNativeAdView2;

  @NonNull
  public final RecyclerView jiRv;

  @NonNull
  public final RecyclerView yiRv;

  /**
   * Protected so the concrete subclass can assign it inside setPage. getPage returns it as stored.
   */
  @Bindable
  protected AlmanacFragment mPage;

  @Bindable
  protected AlmanacViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed fields passed to ViewDataBinding. Each view
   * argument is stored as given.
   */
  public FragmentAlmanacBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout almanacLl1, LinearLayout almanacLl2, LinearLayout almanacLl3,
      LinearLayout almanacLl4, TextView almanacLl5, ATNativeAdView almanacNativeAdView1,
      ATNativeAdView almanacNativeAdView2, RecyclerView jiRv, RecyclerView yiRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.almanacLl1 = almanacLl1;
    this.almanacLl2 = almanacLl2;
    this.almanacLl3 = almanacLl3;
    this.almanacLl4 = almanacLl4;
    this.almanacLl5 = almanacLl5;
    this.almanacNativeAdView1 = almanacNativeAdView1;
    this.almanacNativeAdView2 = almanacNativeAdView2;
    this.jiRv = jiRv;
    this.yiRv = yiRv;
  }

  public abstract void setPage(@Nullable AlmanacFragment page);

  @Nullable
  public AlmanacFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable AlmanacViewModel viewModel);

  @Nullable
  public AlmanacViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached anywhere, again using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlmanacBinding>inflateInternal(inflater, R.layout.fragment_almanac, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlmanacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attaching, so the caller must add the returned root view to
    // a parent.
    return ViewDataBinding.<FragmentAlmanacBinding>inflateInternal(inflater, R.layout.fragment_almanac, null, false, component);
  }

  public static FragmentAlmanacBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlmanacBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from fragment_almanac and casts the result to this
    // type.
    return (FragmentAlmanacBinding)bind(component, view, R.layout.fragment_almanac);
  }
}
