/*
 * Gives typed access to seven named views of the activity_main layout and holds two bindable
 * variables: a MainActivity page and a MainVm. Every static inflate and bind method ends in the
 * ViewDataBinding base for R.layout.activity_main. Callers then supply the variables through the
 * abstract setters, which a concrete subclass must implement.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welsalia.base.widget.tab.StableFragmentTabHost;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.main.MainActivity;
import com.pelvanor.emailguru.module.main.MainVm;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final FrameLayout tabcontent;

  @NonNull
  public final StableFragmentTabHost tabhost;

  @NonNull
  public final QMUIRoundFrameLayout topLayout;

  @NonNull
  public final TextView userName;

  @Bindable
  protected MainActivity mPage;

  @Bindable
  protected MainVm mVm;

  /**
   * Each view argument is kept in a public final field, so the references cannot change after
   * construction. _localFieldCount is passed on to size the base class's observer table.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, DrawerLayout drawerLayout, ImageView imageUser,
      FrameLayout tabcontent, StableFragmentTabHost tabhost, QMUIRoundFrameLayout topLayout,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.imageUser = imageUser;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
    this.topLayout = topLayout;
    this.userName = userName;
  }

  public abstract void setPage(@Nullable MainActivity page);

  @Nullable
  public MainActivity getPage() {
    return mPage;
  }

  /**
   * Implementations decide how a new MainVm reaches the views. getVm only returns the stored
   * field, which is null until a value is set.
   */
  public abstract void setVm(@Nullable MainVm vm);

  @Nullable
  public MainVm getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short inflate forms fill in DataBindingUtil's default component and delegate to the
    // longer overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main. A null root with attachToRoot false gives back a detached
    // view tree.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating one. The cast in the overload below assumes
   * the tree was inflated from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
