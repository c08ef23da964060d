/*
 * Binding for the fragment_create_email layout: it holds final references to the layout's id'd
 * views and bindable page and view-model fields, and provides static inflate and bind factories.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those then inflate or bind with R.layout.fragment_create_email. setPage and setVm are
 * abstract, so a concrete subclass decides how a new page or view model reaches the views.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.create.CreateEmailVm;
import com.pelvanor.emailguru.module.create.CreateMailFragment;
import com.tylersuehr.chips.ChipsInputLayout;

public abstract class FragmentCreateEmailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout addresseeLayout;

  @NonNull
  public final LinearLayout addresserLayout;

  @NonNull
  public final TextView barText;

  @NonNull
  public final ImageView bottomLayout;

  @NonNull
  public final ChipsInputLayout chipsInput;

  @NonNull
  public final ChipsInputLayout chipsInput2;

  @NonNull
  public final ChipsInputLayout chipsInput3;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final ShapeLinearLayout themeLayout;

  @Bindable
  protected CreateMailFragment mPage;

  @Bindable
  protected CreateEmailVm mVm;

  /**
   * Stores the views a subclass found in the inflated layout; _localFieldCount is passed to the
   * base class for the number of observables the subclass will register.
   */
  public FragmentCreateEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeLinearLayout addresseeLayout, LinearLayout addresserLayout, TextView barText,
      ImageView bottomLayout, ChipsInputLayout chipsInput, ChipsInputLayout chipsInput2,
      ChipsInputLayout chipsInput3, LinearLayout fileLayout, EditText inputContent,
      RecyclerView recyclerViewFile, ShapeLinearLayout themeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresseeLayout = addresseeLayout;
    this.addresserLayout = addresserLayout;
    this.barText = barText;
    this.bottomLayout = bottomLayout;
    this.chipsInput = chipsInput;
    this.chipsInput2 = chipsInput2;
    this.chipsInput3 = chipsInput3;
    this.fileLayout = fileLayout;
    this.inputContent = inputContent;
    this.recyclerViewFile = recyclerViewFile;
    this.themeLayout = themeLayout;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere.
   */
  @NonNull
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the inflated root is added to parent.
   */
  @NonNull
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the parent-less overload above.
    return ViewDataBinding.<FragmentCreateEmailBinding>inflateInternal(inflater, R.layout.fragment_create_email, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or above, always using R.layout.fragment_create_email.
    return ViewDataBinding.<FragmentCreateEmailBinding>inflateInternal(inflater, R.layout.fragment_create_email, parent, attachToParent, component);
  }

  public static FragmentCreateEmailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_create_email.
    return (FragmentCreateEmailBinding)bind(component, view, R.layout.fragment_create_email);
  }

  @Nullable
  public CreateMailFragment getPage() {
    // Returns whatever the last setPage stored, which may be null.
    return mPage;
  }

  @Nullable
  public CreateEmailVm getVm() {
    return mVm;
  }

  /**
   * Left abstract so the concrete binding can store the page and schedule its own rebind.
   */
  public abstract void setPage(@Nullable CreateMailFragment Page);

  public abstract void setVm(@Nullable CreateEmailVm Vm);
}
