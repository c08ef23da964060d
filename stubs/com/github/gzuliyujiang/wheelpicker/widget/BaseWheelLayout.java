// Stand-in for the unserved wheel picker library (com.github.gzuliyujiang.wheelpicker): the base of a
// row of wheels. The constructor inflates provideLayoutRes() (none when 0), runs onInit, then
// onAttributeSet, and listens to every wheel of provideWheelViews().
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {

    public BaseWheelLayout(Context context) {
        super(context);
        init(context, null);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BaseWheelLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        int layout = provideLayoutRes();
        if (layout != 0) inflate(context, layout, this);
        onInit(context);
        onAttributeSet(context, attrs);
        for (WheelView wheel : provideWheelViews()) {
            if (wheel != null) wheel.setOnWheelChangedListener(this);
        }
    }

    protected abstract int provideLayoutRes();

    protected abstract void onInit(Context context);

    protected abstract List<WheelView> provideWheelViews();

    protected void onAttributeSet(Context context, AttributeSet attrs) {
    }

    @Override
    public void onWheelSelected(WheelView view, int position) {
    }

    @Override
    public void onWheelScrollStateChanged(WheelView view, int state) {
    }
}
