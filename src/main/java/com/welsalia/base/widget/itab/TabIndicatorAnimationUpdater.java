/*
 * Forwards ValueAnimator frames to one of two targets, chosen by mode. Mode 0 treats the target as
 * a TabIndicatorPageListenerWrapper and reports indicator progress. Any other mode treats the
 * target as a WheelView and moves its vertical scroll offset. The target's type must match the
 * mode, or the cast throws.
 */
package com.welsalia.base.widget.itab;

import android.animation.ValueAnimator;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public final class TabIndicatorAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final Object target;

    public TabIndicatorAnimationUpdater(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 0:
                float fraction = (float) animation.getAnimatedValue();
                TabIndicatorPageListenerWrapper wrapper = (TabIndicatorPageListenerWrapper) target;
                // Progress is always reported from the lower index to the higher. For example,
                // moving from 3 to 1 at fraction 0.25 reports 0.75 between 1 and 3.
                if (wrapper.fromIndex < wrapper.toIndex) {
                    wrapper.listener.onPageScrolled(fraction, wrapper.fromIndex, wrapper.toIndex);
                } else {
                    wrapper.listener.onPageScrolled(1 - fraction, wrapper.toIndex, wrapper.fromIndex);
                }
                break;
            default:
                // In this mode the animator must produce Integer values. invalidate makes the
                // wheel redraw at the new offset.
                int yOffset = (int) animation.getAnimatedValue();
                WheelView mWheelView = (WheelView) target;
                mWheelView.scrollOffsetYCoordinate = yOffset;
                mWheelView.invalidate();

                break;
        }
    }
}
