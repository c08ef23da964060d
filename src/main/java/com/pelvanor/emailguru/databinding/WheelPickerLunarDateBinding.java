/*
 * View binding for wheel_picker_lunar_date: a LinearLayout root holding three WheelView children
 * for day, month and year. inflate builds the view tree unattached, adds it to the parent when
 * asked and hands it to bind. bind looks the wheels up in day, month, year order and stops at the
 * first missing one with a NullPointerException naming its resource.
 */
package com.pelvanor.emailguru.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.pelvanor.emailguru.R;

public final class WheelPickerLunarDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelPickerDateDayWheel;

  @NonNull
  public final WheelView wheelPickerDateMonthWheel;

  @NonNull
  public final WheelView wheelPickerDateYearWheel;

  private WheelPickerLunarDateBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelPickerDateDayWheel, @NonNull WheelView wheelPickerDateMonthWheel,
      @NonNull WheelView wheelPickerDateYearWheel) {
    this.rootView = rootView;
    this.wheelPickerDateDayWheel = wheelPickerDateDayWheel;
    this.wheelPickerDateMonthWheel = wheelPickerDateMonthWheel;
    this.wheelPickerDateYearWheel = wheelPickerDateYearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerLunarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerLunarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.wheel_picker_lunar_date, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerLunarDateBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found
    int id;
    missingId: {
      // Each lookup overwrites id first, so after a break it names the wheel that failed; a
      // missing day wheel stops before month and year are searched.
      id = R.id.wheel_picker_date_day_wheel;
      WheelView wheelPickerDateDayWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateDayWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_month_wheel;
      WheelView wheelPickerDateMonthWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateMonthWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_date_year_wheel;
      WheelView wheelPickerDateYearWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateYearWheel == null) {
        break missingId;
      }

      // Reached only when all three wheels were found; the cast assumes the root is a
      // LinearLayout.
      return new WheelPickerLunarDateBinding((LinearLayout) rootView, wheelPickerDateDayWheel,
          wheelPickerDateMonthWheel, wheelPickerDateYearWheel);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // missing wheel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
