/*
 * Holds the views and variables for one message row built from the item_message layout. It keeps
 * final references to fourteen of the layout's views and six bindable variables: the message bean,
 * a click listener, two Boolean show flags and two LiveData selection flags. Its setters are
 * abstract, so a concrete subclass can both store each value and mark the views that depend on it
 * for rebinding. Instances come from the static inflate and bind methods, which pass
 * R.layout.item_message to ViewDataBinding. Callers then set variables, and the views change on
 * the next binding pass.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.util.MessageBean;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView emailContent;

  @NonNull
  public final FrameLayout emailDelete;

  @NonNull
  public final FrameLayout emailHeard;

  @NonNull
  public final TextView emailName;

  @NonNull
  public final TextView emailPersonName;

  @NonNull
  public final FrameLayout emailRead;

  @NonNull
  public final QMUIRoundButton emailReadFlag;

  @NonNull
  public final FrameLayout emailRecover;

  @NonNull
  public final ImageView emailStart;

  @NonNull
  public final TextView emailTime;

  @NonNull
  public final ImageView select;

  @NonNull
  public final SmartSwipeWrapper swipe;

  /**
   * The message shown by this row. The getter returns it as stored, with no copy.
   */
  @Bindable
  protected MessageBean mBean;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected Boolean mRecoverShow;

  /**
   * Held as LiveData so that, once a concrete setter has registered it, a later change of its
   * value triggers a rebind without calling the setter again.
   */
  @Bindable
  protected MutableLiveData<Boolean> mSelectAll;

  @Bindable
  protected MutableLiveData<Boolean> mSelectShow;

  @Bindable
  protected Boolean mStartShow;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the base class's table
   * of observed fields, so it must equal the number of observables the subclass registers.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, LinearLayout delete, TextView emailContent,
      FrameLayout emailDelete, FrameLayout emailHeard, TextView emailName,
      TextView emailPersonName, FrameLayout emailRead, QMUIRoundButton emailReadFlag,
      FrameLayout emailRecover, ImageView emailStart, TextView emailTime, ImageView select,
      SmartSwipeWrapper swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.delete = delete;
    this.emailContent = emailContent;
    this.emailDelete = emailDelete;
    this.emailHeard = emailHeard;
    this.emailName = emailName;
    this.emailPersonName = emailPersonName;
    this.emailRead = emailRead;
    this.emailReadFlag = emailReadFlag;
    this.emailRecover = emailRecover;
    this.emailStart = emailStart;
    this.emailTime = emailTime;
    this.select = select;
    this.swipe = swipe;
  }

  /**
   * Abstract because setting a value must also flag the dependent views as dirty. Assigning mBean
   * directly would leave the row showing old data until something else forces a rebind.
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
   * Inflates item_message with the default binding component. root supplies layout params, and the
   * new view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from item_message, because that
   * layout id picks the binding class.
   */
  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
