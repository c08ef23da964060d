package com.welsalia.base.widget.itab;

import android.animation.ValueAnimator;

import androidx.viewpager.widget.ViewPager;

/**
 * Passes a ViewPager's page changes to a tab segment's listener. A swipe moves the indicator
 * with the pages; a jump over more than one page animates the indicator straight from the old tab
 * to the new one instead, and page scrolls are ignored while that animation runs.
 */
public final class TabIndicatorPageListenerWrapper implements ViewPager.OnPageChangeListener {

    public final TabPageChangeListener listener;
    public int fromIndex = Integer.MIN_VALUE;
    public int toIndex = Integer.MIN_VALUE;
    public int currentIndex = Integer.MIN_VALUE;
    public int pendingIndex = Integer.MIN_VALUE;
    public boolean animating;

    public TabIndicatorPageListenerWrapper(TabPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!animating) {
            listener.onPageScrolled(positionOffset, position, position + 1);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (animating) {
            pendingIndex = position;
            return;
        }
        if (currentIndex == Integer.MIN_VALUE || Math.abs(position - currentIndex) <= 1) {
            currentIndex = position;
            listener.onPageSelected(position);
            return;
        }
        fromIndex = currentIndex;
        toIndex = position;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new TabIndicatorAnimationUpdater(this, TabIndicatorDrawable.DEFAULT_MODE));
        animator.addListener(new TabIndicatorAnimatorListener(this, TabIndicatorDrawable.DEFAULT_MODE));
        animator.start();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
