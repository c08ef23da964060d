/*
 * Abstract data-binding type for the test_activity layout, with no views or variables of its own.
 * The static bind and inflate overloads all delegate to the superclass's bind or inflateInternal
 * with that layout id and cast the result to this type. They use DataBindingUtil's default
 * component unless a component is passed, and the component-taking forms are deprecated.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;

public abstract class TestActivityBinding extends ViewDataBinding {
  public TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is passed through unchanged as the number of observed slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so this and the deprecated overload share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TestActivityBinding)bind(component, view, R.layout.test_activity);
  }

  @Deprecated
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated layout is added to root as well.
    return (TestActivityBinding)inflateInternal(inflater, R.layout.test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return (TestActivityBinding)inflateInternal(inflater, R.layout.test_activity, null, false, component);
  }
}
