// Stand-in for the unserved calendar-view library com.haibin.calendarview: the container that holds
// a CalendarView above the page content; here a plain vertical LinearLayout (no fold/expand).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
