/*
 * Holds the typed binding for the reply-email layout. It exposes eleven views that carry ids as
 * final fields, among them a WebView, a ChipsInputLayout and a file RecyclerView. It also holds
 * two variables, the ReplyMailFragment page and the ReplyEmailVm view model, whose abstract
 * setters a concrete subclass implements. Every inflate and bind method goes through
 * ViewDataBinding with the fragment_reply_email layout, so an instance comes from inflating that
 * layout or from a view already inflated from it.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.reply.ReplyEmailVm;
import com.pelvanor.emailguru.module.reply.ReplyMailFragment;
import com.tylersuehr.chips.ChipsInputLayout;

public abstract class FragmentReplyEmailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addresseeLayout;

  @NonNull
  public final LinearLayout addresserLayout;

  @NonNull
  public final TextView barText;

  @NonNull
  public final ImageView bottomLayout;

  @NonNull
  public final ChipsInputLayout chipsInput;

  @NonNull
  public final LinearLayout fileLayout;

  @NonNull
  public final WebView htmlContent;

  @NonNull
  public final EditText inputContent;

  @NonNull
  public final RecyclerView recyclerViewFile;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final LinearLayout themeLayout;

  @Bindable
  protected ReplyMailFragment mPage;

  @Bindable
  protected ReplyEmailVm mVm;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding and stores the located
   * views. The view parameters come in the same order as the fields, which is alphabetical, so a
   * subclass must pass its views in that order.
   */
  public FragmentReplyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addresseeLayout, LinearLayout addresserLayout, TextView barText,
      ImageView bottomLayout, ChipsInputLayout chipsInput, LinearLayout fileLayout,
      WebView htmlContent, EditText inputContent, RecyclerView recyclerViewFile, TextView textContent,
      LinearLayout themeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresseeLayout = addresseeLayout;
    this.addresserLayout = addresserLayout;
    this.barText = barText;
    this.bottomLayout = bottomLayout;
    this.chipsInput = chipsInput;
    this.fileLayout = fileLayout;
    this.htmlContent = htmlContent;
    this.inputContent = inputContent;
    this.recyclerViewFile = recyclerViewFile;
    this.textContent = textContent;
    this.themeLayout = themeLayout;
  }

  /**
   * Abstract so the concrete binding can mark the page dirty and request a rebind; getPage only
   * returns the stored value.
   */
  public abstract void setPage(@Nullable ReplyMailFragment page);

  @Nullable
  public ReplyMailFragment getPage() {
    return mPage;
  }

  /**
   * Abstract like setPage; getVm returns the last value stored, which may be null.
   */
  public abstract void setVm(@Nullable ReplyEmailVm vm);

  @Nullable
  public ReplyEmailVm getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
   * parameters for the inflated view.
   */
  @NonNull
  public static FragmentReplyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReplyEmailBinding>inflateInternal(inflater, R.layout.fragment_reply_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root view has no container layout parameters until
   * it is attached.
   */
  @NonNull
  public static FragmentReplyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReplyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReplyEmailBinding>inflateInternal(inflater, R.layout.fragment_reply_email, null, false, component);
  }

  /**
   * Only valid for a view inflated from fragment_reply_email, because the overload below casts the
   * result to this type.
   */
  public static FragmentReplyEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReplyEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReplyEmailBinding)bind(component, view, R.layout.fragment_reply_email);
  }
}
