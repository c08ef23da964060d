/*
 * Holds the binding for the item_message_new layout. It exposes one view, emailStart, and the same
 * six bindable variables as the item_message binding, with abstract setters for a concrete
 * subclass and getters that return the stored fields unchanged. The static inflate and bind
 * methods pass R.layout.item_message_new to ViewDataBinding, which picks the concrete binding for
 * that layout. Callers set the variables, and the subclass decides which of them reach emailStart.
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
import androidx.lifecycle.MutableLiveData;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.util.MessageBean;

public abstract class ItemMessageNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emailStart;

  @Bindable
  protected MessageBean mBean;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected Boolean mRecoverShow;

  @Bindable
  protected MutableLiveData<Boolean> mSelectAll;

  @Bindable
  protected MutableLiveData<Boolean> mSelectShow;

  @Bindable
  protected Boolean mStartShow;

  /**
   * emailStart is the only view passed in. _localFieldCount must equal the number of observables
   * the concrete subclass registers.
   */
  public ItemMessageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emailStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailStart = emailStart;
  }

  /**
   * Abstract so the subclass can flag dependent views for rebinding. Writing mBean directly would
   * skip that.
   */
  public abstract void setBean(@Nullable MessageBean bean);

  @Nullable
  public MessageBean getBean() {
    return mBean;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setRecoverShow(@Nullable Boolean recoverShow);

  @Nullable
  public Boolean getRecoverShow() {
    return mRecoverShow;
  }

  public abstract void setSelectAll(@Nullable MutableLiveData<Boolean> selectAll);

  @Nullable
  public MutableLiveData<Boolean> getSelectAll() {
    return mSelectAll;
  }

  public abstract void setSelectShow(@Nullable MutableLiveData<Boolean> selectShow);

  @Nullable
  public MutableLiveData<Boolean> getSelectShow() {
    return mSelectShow;
  }

  public abstract void setStartShow(@Nullable Boolean startShow);

  @Nullable
  public Boolean getStartShow() {
    return mStartShow;
  }

  /**
   * Inflates item_message_new with the default component. root supplies layout params and receives
   * the view only when attachToRoot is true.
   */
  @NonNull
  public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewBinding>inflateInternal(inflater, R.layout.item_message_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNewBinding>inflateInternal(inflater, R.layout.item_message_new, null, false, component);
  }

  /**
   * The view must have been inflated from item_message_new, because that layout id picks the
   * binding class.
   */
  public static ItemMessageNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageNewBinding)bind(component, view, R.layout.item_message_new);
  }
}
