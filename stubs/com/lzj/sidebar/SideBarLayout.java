// Stand-in for the unserved lzj sidebar library (com.lzj.sidebar.SideBarLayout): a vertical A-Z (+ #)
// index bar; a tap on a letter calls the listener with that letter, and
// onItemScrollUpdateSideBarText() highlights the letter of the list's current position.
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SideBarLayout extends LinearLayout {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private OnSideBarLayoutListener mListener;

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        for (int i = 0; i < LETTERS.length(); i++) {
            final String word = String.valueOf(LETTERS.charAt(i));
            TextView tv = new TextView(context);
            tv.setText(word);
            tv.setTextSize(11);
            tv.setGravity(Gravity.CENTER);
            tv.setOnClickListener(v -> {
                onItemScrollUpdateSideBarText(word);
                if (mListener != null) mListener.onSideBarScrollUpdateItem(word);
            });
            addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1f));
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }

    public void onItemScrollUpdateSideBarText(String word) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setTextColor(tv.getText().toString().equals(word) ? Color.BLUE : Color.GRAY);
        }
    }
}
