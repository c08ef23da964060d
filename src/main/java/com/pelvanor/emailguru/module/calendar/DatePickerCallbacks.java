/*
 * Adapts the date-picker and time-picker listener interfaces to static handlers in two
 * CalenderFragment helper classes, forwarding the held fragment with each picker event's arguments
 * unchanged.
 */
package com.pelvanor.emailguru.module.calendar;

import datepicker.DateSelection;
import datepicker.OnDateSelectedListener;
import timepicker.OnTimeSelectedListener;

public final class DatePickerCallbacks implements OnDateSelectedListener, OnTimeSelectedListener {
    public final CalenderFragment fragment;

    public DatePickerCallbacks(CalenderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(DateSelection dateSelection) {
        CalenderFragment$dialogDatePicker$1$1.updateViewModelDate(fragment, dateSelection);
    }

    @Override
    public void onTimeSelected(int relation, int minutes, int seconds) {
        // The three ints pass straight through in the order received, with no range check here.
        CalenderFragment$showSelectSoloTimeDialog$1$1.onSolarDateChanged(fragment, relation, minutes, seconds);
    }
}
