/*
 * Declares the typed binding for the fragment_should layout. It exposes a top background
 * ImageView, three RecyclerViews, and the page and viewModel variables. Every static inflate and
 * bind overload routes through ViewDataBinding with the fragment_should layout resource. A
 * subclass implements the two setters, and the getters return the protected fields as last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.almanac.should.ShouldFragment;
import com.pelvanor.emailguru.module.almanac.should.ShouldViewModel;

public abstract class FragmentShouldBinding extends ViewDataBinding {

  @NonNull
  public final ImageView mineTopBg;

  @NonNull
  public final RecyclerView shouldRv1;

  @NonNull
  public final RecyclerView shouldRv2;

  @NonNull
  public final RecyclerView shouldRv3;

  @Bindable
  protected ShouldFragment mPage;

  @Bindable
  protected ShouldViewModel mViewModel;

  /**
   * The four views arrive already located by the subclass, and this constructor only keeps the
   * references alongside the observed-field count.
   */
  public FragmentShouldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mineTopBg, RecyclerView shouldRv1, RecyclerView shouldRv2, RecyclerView shouldRv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineTopBg = mineTopBg;
    this.shouldRv1 = shouldRv1;
    this.shouldRv2 = shouldRv2;
    this.shouldRv3 = shouldRv3;
  }

  public abstract void setPage(@Nullable ShouldFragment page);

  @Nullable
  public ShouldFragment getPage() {
    return mPage;
  }

  /**
   * Abstract, so whether setting the view model marks anything dirty or requests a rebind is left
   * to the subclass.
   */
  public abstract void setViewModel(@Nullable ShouldViewModel viewModel);

  @Nullable
  public ShouldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShouldBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short inflate overloads fill in DataBindingUtil's default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShouldBinding>inflateInternal(inflater, R.layout.fragment_should, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentShouldBinding>inflateInternal(inflater, R.layout.fragment_should, null, false, component);
  }

  public static FragmentShouldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShouldBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes that view came from fragment_should.
    return (FragmentShouldBinding)bind(component, view, R.layout.fragment_should);
  }
}
