// Stand-in for the unserved wheel picker library (com.github.gzuliyujiang.wheelview): a one-column
// wheel of items (any objects, shown through a WheelFormatter or toString). It shows the picked item
// in the middle row with two neighbours above and below; tapping a row or dragging vertically picks
// another item, which is reported to the OnWheelChangedListener (scroll state 1 while dragging, 0
// after). Setting data or a position in code is not reported.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends LinearLayout {
    private static final int ROWS = 5;
    /** Extra vertical offset (px) the wheel is drawn with. */
    public int scrollOffsetYCoordinate;
    private final TextView[] rows = new TextView[ROWS];
    private final int touchSlop;
    private List<?> data = Collections.emptyList();
    private int position;
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;
    private float downY;
    private float lastY;
    private boolean dragging;
    private int dragStartPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < ROWS; i++) {
            final int offset = i - ROWS / 2;
            TextView row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setSingleLine(true);
            row.setPadding(0, padding, 0, padding);
            row.setTextSize(offset == 0 ? 17 : 14);
            row.setTextColor(offset == 0 ? Color.BLACK : Color.GRAY);
            if (offset == 0) row.setTypeface(Typeface.DEFAULT_BOLD);
            row.setOnClickListener(v -> {
                if (isEnabled()) pick(position + offset);
            });
            rows[i] = row;
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        refresh();
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public void setData(List<?> data) {
        setData(data, 0);
    }

    public void setData(List<?> data, int defaultPosition) {
        this.data = data == null ? Collections.emptyList() : new ArrayList<>(data);
        setDefaultPosition(defaultPosition);
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        this.position = Math.max(0, Math.min(position, data.size() - 1));
        refresh();
    }

    public int getCurrentPosition() {
        return position;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(position);
    }

    public void setFormatter(WheelFormatter formatter) {
        this.formatter = formatter;
        refresh();
    }

    public String formatItem(Object item) {
        if (item == null) return "";
        if (formatter != null) {
            String text = formatter.formatItem(item);
            return text == null ? "" : text;
        }
        return item.toString();
    }

    /** Moves the wheel to index (if it is an item) and reports the pick. */
    private void pick(int index) {
        if (index < 0 || index >= data.size() || index == position) return;
        position = index;
        refresh();
        if (listener != null) listener.onWheelSelected(this, position);
    }

    private void refresh() {
        for (int i = 0; i < ROWS; i++) {
            int index = position + i - ROWS / 2;
            rows[i].setText(index >= 0 && index < data.size() ? formatItem(data.get(index)) : "");
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return true;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - downY) > touchSlop) {
            startDrag(ev.getY());
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getY() - downY) > touchSlop) startDrag(ev.getY());
                if (dragging) {
                    int rowHeight = Math.max(1, rows[0].getHeight());
                    int steps = (int) ((lastY - ev.getY()) / rowHeight);
                    if (steps != 0) {
                        lastY -= steps * rowHeight;
                        position = Math.max(0, Math.min(position + steps, data.size() - 1));
                        refresh();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (listener != null) {
                        listener.onWheelScrollStateChanged(this, 0);
                        if (position != dragStartPosition) listener.onWheelSelected(this, position);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag(float y) {
        if (dragging) return;
        dragging = true;
        lastY = y;
        dragStartPosition = position;
        if (listener != null) listener.onWheelScrollStateChanged(this, 1);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.translate(0, scrollOffsetYCoordinate);
        super.dispatchDraw(canvas);
    }
}
