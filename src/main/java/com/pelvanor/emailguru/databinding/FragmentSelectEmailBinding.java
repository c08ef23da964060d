/*
 * Declares the typed binding for the email-picker layout. It exposes the bar_text view and the
 * page and vm variables. Every static inflate and bind method resolves to the
 * fragment_select_email layout resource. Subclasses supply setPage and setVm, and the getters
 * return whatever was last stored in the protected fields.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.mail.SelectEmailFragment;
import com.pelvanor.emailguru.module.mail.SelectEmailVm;

public abstract class FragmentSelectEmailBinding extends ViewDataBinding {

  @NonNull
  public final TextView barText;

  @Bindable
  protected SelectEmailFragment mPage;

  @Bindable
  protected SelectEmailVm mVm;

  /**
   * The subclass passes in its observed-field count and the TextView it located; this class only
   * keeps the reference.
   */
  public FragmentSelectEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barText = barText;
  }

  public abstract void setPage(@Nullable SelectEmailFragment page);

  @Nullable
  public SelectEmailFragment getPage() {
    return mPage;
  }

  public abstract void setVm(@Nullable SelectEmailVm vm);

  @Nullable
  public SelectEmailVm getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSelectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated forms below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectEmailBinding>inflateInternal(inflater, R.layout.fragment_select_email, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentSelectEmailBinding>inflateInternal(inflater, R.layout.fragment_select_email, null, false, component);
  }

  public static FragmentSelectEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_select_email.
    return (FragmentSelectEmailBinding)bind(component, view, R.layout.fragment_select_email);
  }
}
