/*
 * Holds typed references to the six views of R.layout.dialog_date_select: a calendar layout and
 * calendar view, previous and next month arrows, a year-month label and a cancel frame. It also
 * offers static ways to get a binding for that layout. The bind overloads wrap a view that is
 * already inflated, while the inflate overloads build the hierarchy from the layout. The one- and
 * three-argument forms pass DataBindingUtil's default component on to the deprecated overloads,
 * and only those call into ViewDataBinding with the layout id.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelvanor.emailguru.R;

/**
 * Abstract so that a subclass supplies the view lookup; every public field is final and is set
 * once in the constructor.
 */
public abstract class DialogDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout cancel;

  @NonNull
  public final ImageView lastMonth;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final TextView yearMonth;

  /**
   * Callers pass views already found in the inflated layout, and each is kept in a field so users
   * read it directly instead of searching the hierarchy.
   */
  public DialogDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, FrameLayout cancel,
      ImageView lastMonth, ImageView nextMonth, TextView yearMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.cancel = cancel;
    this.lastMonth = lastMonth;
    this.nextMonth = nextMonth;
    this.yearMonth = yearMonth;
  }

  public static DialogDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding produces for R.layout.dialog_date_select
    // being of this type.
    return (DialogDateSelectBinding)bind(component, view, R.layout.dialog_date_select);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent with attachToRoot false lets the layout params resolve against that parent
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogDateSelectBinding)inflateInternal(inflater, R.layout.dialog_date_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view itself.
    return (DialogDateSelectBinding)inflateInternal(inflater, R.layout.dialog_date_select, null, false, component);
  }
}
