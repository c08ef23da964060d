/*
 * View binding for week_column that exposes no child views. inflate adds the layout's content
 * directly into the given parent, then binds the parent itself as the root, so the returned root
 * is the caller's ViewGroup rather than a new view.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvanor.emailguru.R;

public final class WeekColumnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private WeekColumnBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekColumnBinding bind(@NonNull View rootView) {
    // Checked explicitly so a null root fails here with the parameter name instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeekColumnBinding(rootView);
  }

  @NonNull
  public static WeekColumnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why parent is required and becomes the
    // bound root.
    inflater.inflate(R.layout.week_column, parent);
    return bind(parent);
  }
}
