/*
 * Holds the typed binding for the person-list layout. The four views that carry ids are kept as
 * final fields, and the binding also holds two variables, the PersonListFragment page and the
 * PersonListVm view model. Their setters are abstract, so a concrete subclass decides how a new
 * value marks the views for rebinding. Every static inflate and bind method ends in
 * ViewDataBinding with the fragment_person_list layout. An instance therefore comes either from
 * inflating that layout or from attaching to a view already inflated from it.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lzj.sidebar.SideBarLayout;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.person.PersonListFragment;
import com.pelvanor.emailguru.module.person.PersonListVm;

public abstract class FragmentPersonListBinding extends ViewDataBinding {
  @NonNull
  public final TextView barText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBarLayout rightSide;

  @NonNull
  public final EditText searchInput;

  @Bindable
  protected PersonListFragment mPage;

  @Bindable
  protected PersonListVm mVm;

  /**
   * Hands the binding component, root and count of observed local fields to ViewDataBinding, then
   * stores the views the subclass has already located in its view array.
   */
  public FragmentPersonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barText, RecyclerView recyclerView, SideBarLayout rightSide, EditText searchInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barText = barText;
    this.recyclerView = recyclerView;
    this.rightSide = rightSide;
    this.searchInput = searchInput;
  }

  /**
   * Abstract so the concrete binding can flag the page as dirty and schedule a rebind; getPage
   * only returns the last value stored here.
   */
  public abstract void setPage(@Nullable PersonListFragment page);

  @Nullable
  public PersonListFragment getPage() {
    return mPage;
  }

  /**
   * Abstract for the same reason as setPage; getVm returns whatever the last call stored,
   * including null.
   */
  public abstract void setVm(@Nullable PersonListVm vm);

  @Nullable
  public PersonListVm getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true the inflated layout is added
   * to root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, R.layout.fragment_person_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonListBinding>inflateInternal(inflater, R.layout.fragment_person_list, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_person_list, since the two-argument overload
   * casts the result to this type.
   */
  public static FragmentPersonListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonListBinding)bind(component, view, R.layout.fragment_person_list);
  }
}
