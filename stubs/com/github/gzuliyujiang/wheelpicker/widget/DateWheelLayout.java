// Stand-in for the unserved wheel picker library (com.github.gzuliyujiang.wheelpicker): year, month
// and day wheels for a solar date inside a range; each pick is reported to the
// OnDateSelectedListener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.github.gzuliyujiang.wheelpicker.contract.OnDateSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;
    private DateEntity start;
    private DateEntity end;
    private int year;
    private int month;
    private int day;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        super(context);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int provideLayoutRes() {
        return 0;
    }

    @Override
    protected void onInit(Context context) {
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        dayWheel = new WheelView(context);
        yearWheel.setFormatter(item -> item + "年");
        monthWheel.setFormatter(item -> item + "月");
        dayWheel.setFormatter(item -> item + "日");
        for (WheelView wheel : provideWheelViews()) {
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        DateEntity today = DateEntity.today();
        start = DateEntity.target(today.getYear() - 10, 1, 1);
        end = DateEntity.target(today.getYear() + 10, 12, 31);
        year = today.getYear();
        month = today.getMonth();
        day = today.getDay();
        update();
    }

    @Override
    protected List<WheelView> provideWheelViews() {
        return Arrays.asList(yearWheel, monthWheel, dayWheel);
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        start = startValue;
        end = endValue;
        update();
    }

    public void setDefaultValue(DateEntity value) {
        year = value.getYear();
        month = value.getMonth();
        day = value.getDay();
        update();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
        Object item = view.getData().get(position);
        if (view == yearWheel) year = (Integer) item;
        else if (view == monthWheel) month = (Integer) item;
        else day = (Integer) item;
        update();
        if (listener != null) listener.onDateSelected(year, month, day);
    }

    /** Clamps the picked date into the range and refills the wheels around it. */
    private void update() {
        year = clamp(year, start.getYear(), end.getYear());
        int firstMonth = year == start.getYear() ? start.getMonth() : 1;
        int lastMonth = year == end.getYear() ? end.getMonth() : 12;
        month = clamp(month, firstMonth, lastMonth);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int firstDay = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int lastDay = year == end.getYear() && month == end.getMonth()
                ? end.getDay() : c.getActualMaximum(Calendar.DAY_OF_MONTH);
        day = clamp(day, firstDay, lastDay);
        yearWheel.setData(range(start.getYear(), end.getYear()), year - start.getYear());
        monthWheel.setData(range(firstMonth, lastMonth), month - firstMonth);
        dayWheel.setData(range(firstDay, lastDay), day - firstDay);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }
}
