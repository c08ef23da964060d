// Stand-in for the unserved date picker library cn.carbs GregorianLunarCalendarView: year, month and
// day wheels that show a date either in the solar (Gregorian) or in the lunar calendar (lunar dates
// from the served library com.nlf.calendar, leap months included). Each user pick reports the
// picked day as a solar java.util.Calendar. (The wheels are the WheelView of the wheel-picker
// stand-in in this tree.)
package cn.carbs.android.gregorianlunarcalendar.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;
import com.nlf.calendar.util.SolarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GregorianLunarCalendarView extends LinearLayout implements OnWheelChangedListener {

    public interface OnDateChangedListener {
        void onDateChanged(CalendarData calendarData);
    }

    /** The picked day. */
    public static class CalendarData {
        private final Calendar calendar;

        public CalendarData(Calendar calendar) {
            this.calendar = calendar;
        }

        /** The picked day as a solar date. */
        public Calendar getCalendar() {
            return calendar;
        }
    }

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /** Values behind the wheels' rows: years, months (negative for a leap month) and days. */
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private Solar date = today();
    private boolean gregorian = true;
    private OnDateChangedListener listener;

    public GregorianLunarCalendarView(Context context) {
        this(context, null);
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        render();
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        wheel.setOnWheelChangedListener(this);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Today by the device's clock and time zone (Solar() counts in China's time zone). */
    private static Solar today() {
        Calendar now = Calendar.getInstance();
        return Solar.fromYmd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /** Shows today in the solar calendar. */
    public void init() {
        date = today();
        gregorian = true;
        render();
    }

    public void toGregorianMode() {
        gregorian = true;
        render();
    }

    public void toLunarMode() {
        gregorian = false;
        render();
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    /** Reads the three wheels into the date (a day past the month's end becomes its last day). */
    @Override
    public void onWheelSelected(WheelView view, int position) {
        int year = years.get(yearWheel.getCurrentPosition());
        int month = months.get(Math.min(monthWheel.getCurrentPosition(), months.size() - 1));
        int day = days.get(dayWheel.getCurrentPosition());
        if (gregorian) {
            date = Solar.fromYmd(year, month, Math.min(day, SolarUtil.getDaysOfMonth(year, month)));
        } else {
            List<Integer> inYear = monthsOf(year);
            if (!inYear.contains(month)) month = Math.abs(month);
            date = Lunar.fromYmd(year, month, Math.min(day, LunarMonth.fromYm(year, month).getDayCount())).getSolar();
        }
        render();
        if (listener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(date.getYear(), date.getMonth() - 1, date.getDay());
            listener.onDateChanged(new CalendarData(calendar));
        }
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }

    private void render() {
        years.clear();
        months.clear();
        days.clear();
        List<String> yearNames = new ArrayList<>();
        List<String> monthNames = new ArrayList<>();
        List<String> dayNames = new ArrayList<>();
        int year, month, day;
        if (gregorian) {
            year = date.getYear();
            month = date.getMonth();
            day = date.getDay();
            for (int m = 1; m <= 12; m++) {
                months.add(m);
                monthNames.add(m + "月");
            }
            for (int d = 1; d <= SolarUtil.getDaysOfMonth(year, month); d++) {
                days.add(d);
                dayNames.add(d + "日");
            }
        } else {
            Lunar lunar = date.getLunar();
            year = lunar.getYear();
            month = lunar.getMonth();
            day = lunar.getDay();
            for (int m : monthsOf(year)) {
                months.add(m);
                monthNames.add((m < 0 ? "闰" : "") + LunarUtil.MONTH[Math.abs(m)] + "月");
            }
            for (int d = 1; d <= LunarMonth.fromYm(year, month).getDayCount(); d++) {
                days.add(d);
                dayNames.add(LunarUtil.DAY[d]);
            }
        }
        for (int y = gregorian ? MIN_YEAR : MIN_YEAR - 1; y <= MAX_YEAR; y++) {
            years.add(y);
            yearNames.add(y + "年");
        }
        yearWheel.setData(yearNames, years.indexOf(year));
        monthWheel.setData(monthNames, months.indexOf(month));
        dayWheel.setData(dayNames, days.indexOf(day));
    }

    /** The months of a lunar year in order, a leap month as its negative number. */
    private static List<Integer> monthsOf(int lunarYear) {
        List<Integer> list = new ArrayList<>();
        for (LunarMonth m : LunarYear.fromYear(lunarYear).getMonths()) {
            if (m.getYear() == lunarYear) list.add(m.getMonth());
        }
        return list;
    }
}
