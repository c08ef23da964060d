package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.show.ShowEmailVm;
import com.pelvanor.emailguru.module.show.ShowMailFragment;

/**
 * Base type for the mail reading layout binding: subject, time, sender box, text or html body
 * and attachment list, with the vm and page variables.
 */
public abstract class FragmentShowEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextView barText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShapeFrameLayout emailAddress;

  @NonNull
  public final TextView emailName;

  @NonNull
  public final TextView emailTime;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final WebView htmlContent;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final TextView textContent;

  @Bindable
  protected ShowEmailVm mVm;

  @Bindable
  protected ShowMailFragment mPage;

  protected FragmentShowEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView barText, LinearLayout bottomLayout, ShapeFrameLayout emailAddress,
      TextView emailName, TextView emailTime, LinearLayout fileLayout, WebView htmlContent,
      RecyclerView recyclerViewFile, TextView textContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barText = barText;
    this.bottomLayout = bottomLayout;
    this.emailAddress = emailAddress;
    this.emailName = emailName;
    this.emailTime = emailTime;
    this.fileLayout = fileLayout;
    this.htmlContent = htmlContent;
    this.recyclerViewFile = recyclerViewFile;
    this.textContent = textContent;
  }

  public abstract void setVm(@Nullable ShowEmailVm vm);

  @Nullable
  public ShowEmailVm getVm() {
    return mVm;
  }

  public abstract void setPage(@Nullable ShowMailFragment page);

  @Nullable
  public ShowMailFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentShowEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_show_email. With attachToRoot true, the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentShowEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowEmailBinding>inflateInternal(inflater, R.layout.fragment_show_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowEmailBinding>inflateInternal(inflater, R.layout.fragment_show_email, null, false, component);
  }

  public static FragmentShowEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowEmailBinding)bind(component, view, R.layout.fragment_show_email);
  }
}
