// Stand-in for the unserved calendar-view library com.haibin.calendarview: a month grid (six rows of
// seven day cells, Sunday first) with month paging (swipe, scrollToNext/Pre), day selection, scheme
// marks, festivals and lunar days (from the served lunar library com.nlf.calendar).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;

    private final Map<String, Calendar> schemes = new ConcurrentHashMap<>();
    private final TextView[] cells = new TextView[42];
    private final Calendar[] cellDates = new Calendar[42];
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private final GestureDetector swipe;
    private boolean swiped;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < 7; c++) {
                final int index = r * 7 + c;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setPadding(0, 12, 0, 12);
                cell.setOnClickListener(v -> select(cellDates[index], true));
                cells[index] = cell;
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        swipe = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                swiped = true;
                if (vx < 0) scrollToNext(); else scrollToPre();
                return true;
            }
        });
        selected = day(curYear, curMonth, curDay);
        shownYear = curYear;
        shownMonth = curMonth;
        refresh();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    /** The listener hears the current selection at once (isClick false), then every new one. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null) listener.onCalendarSelect(selected, false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    /** Marks a day with calendar's scheme text and colour; callable from any thread. */
    public void addSchemeDate(Calendar calendar) {
        if (calendar == null) return;
        schemes.put(calendar.toString(), calendar);
        if (Looper.myLooper() == Looper.getMainLooper()) refresh();
        else new Handler(Looper.getMainLooper()).post(this::refresh);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the day's month and selects the day (reported with isClick false). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        select(day(year, month, day), false);
    }

    public void scrollToNext() {
        pageBy(1);
    }

    public void scrollToPre() {
        pageBy(-1);
    }

    /** Moves a month on or back and selects its first day (today in the current month). */
    private void pageBy(int months) {
        int index = shownYear * 12 + shownMonth - 1 + months;
        int year = index / 12;
        int month = index % 12 + 1;
        int dayOfMonth = (year == curYear && month == curMonth) ? curDay : 1;
        select(day(year, month, dayOfMonth), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        if (calendar == null) return;
        if (calendar.getYear() < MIN_YEAR || calendar.getYear() > MAX_YEAR) {
            if (selectListener != null) selectListener.onCalendarOutOfRange(calendar);
            return;
        }
        selected = calendar;
        boolean monthChanged = calendar.getYear() != shownYear || calendar.getMonth() != shownMonth;
        shownYear = calendar.getYear();
        shownMonth = calendar.getMonth();
        refresh();
        if (monthChanged && monthListener != null) monthListener.onMonthChange(shownYear, shownMonth);
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }

    /** A day bean with its festivals and solar term; the day is clamped into its month. */
    private static Calendar day(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int last = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        Calendar bean = new Calendar();
        bean.setYear(year);
        bean.setMonth(month);
        bean.setDay(Math.max(1, Math.min(day, last)));
        String[] texts = dayTexts(bean);
        bean.setGregorianFestival(texts[0]);
        bean.setTraditionFestival(texts[1]);
        bean.setSolarTerm(texts[2]);
        return bean;
    }

    private static final Map<String, String[]> DAY_TEXTS = new ConcurrentHashMap<>();

    /** Solar festival, lunar festival, solar term and lunar day name of a day ("" when none). */
    private static String[] dayTexts(Calendar date) {
        String key = date.toString();
        String[] texts = DAY_TEXTS.get(key);
        if (texts != null) return texts;
        if (date.getYear() < MIN_YEAR || date.getYear() > MAX_YEAR) return new String[]{"", "", "", ""};
        Solar solar = Solar.fromYmd(date.getYear(), date.getMonth(), date.getDay());
        Lunar lunar = solar.getLunar();
        String lunarDay = lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : LunarUtil.DAY[lunar.getDay()];
        texts = new String[]{first(solar.getFestivals()), first(lunar.getFestivals()), lunar.getJieQi(), lunarDay};
        DAY_TEXTS.put(key, texts);
        return texts;
    }

    private static String first(List<String> list) {
        return list == null || list.isEmpty() ? "" : list.get(0);
    }

    private void refresh() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        c.add(java.util.Calendar.DATE, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            int y = c.get(java.util.Calendar.YEAR);
            int m = c.get(java.util.Calendar.MONTH) + 1;
            int d = c.get(java.util.Calendar.DAY_OF_MONTH);
            Calendar date = day(y, m, d);
            cellDates[i] = date;
            Calendar scheme = schemes.get(date.toString());
            SpannableStringBuilder text = new SpannableStringBuilder(String.valueOf(d));
            if (scheme != null && scheme.getScheme() != null) {
                int start = text.length();
                text.append(' ').append(scheme.getScheme());
                text.setSpan(new ForegroundColorSpan(scheme.getSchemeColor()), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            int start = text.length();
            text.append('\n').append(subText(date));
            text.setSpan(new RelativeSizeSpan(0.7f), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView cell = cells[i];
            cell.setText(text);
            cell.setAlpha(m == shownMonth ? 1f : 0.4f);
            boolean isToday = y == curYear && m == curMonth && d == curDay;
            cell.setTypeface(null, isToday ? Typeface.BOLD : Typeface.NORMAL);
            cell.setBackgroundColor(date.equals(selected) ? 0x33FF3333 : Color.TRANSPARENT);
            c.add(java.util.Calendar.DATE, 1);
        }
    }

    /** Festival, else solar term, else the lunar day (the month name on its first day). */
    private static String subText(Calendar date) {
        for (String text : dayTexts(date)) {
            if (!text.isEmpty()) return text;
        }
        return "";
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) swiped = false;
        swipe.onTouchEvent(ev);
        return swiped;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        swipe.onTouchEvent(ev);
        return true;
    }
}
