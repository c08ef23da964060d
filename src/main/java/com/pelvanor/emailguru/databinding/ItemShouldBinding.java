/*
 * Base binding for the item_should layout that holds one ItemDay variable, whose setter is left to
 * a subclass. Every static inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_should, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.data.bean.ItemDay;

public abstract class ItemShouldBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and returned unchanged by getItem.
   */
  @Bindable
  protected ItemDay mItem;

  public ItemShouldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ItemDay item);

  @Nullable
  public ItemDay getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShouldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemShouldBinding>inflateInternal(inflater, R.layout.item_should, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemShouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemShouldBinding>inflateInternal(inflater, R.layout.item_should, null, false, component);
  }

  @Deprecated
  public static ItemShouldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_should.
    return (ItemShouldBinding)bind(component, view, R.layout.item_should);
  }
}
