/*
 * Lifecycle listener paired with TabIndicatorAnimationUpdater that switches on the same mode
 * values. In mode 0 the wrapper's animating flag is true only while the animation runs. A normal
 * end commits toIndex as currentIndex, reports that index as selected, and then resets both
 * transition indices. Other modes only call the adapter's default handlers.
 */
package com.welsalia.base.widget.itab;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.qmuiteam.qmui.widget.QMUIAnimationListView;

public final class TabIndicatorAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;

    public final Object target;

    public TabIndicatorAnimatorListener(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationStart(animator);
                TabIndicatorPageListenerWrapper wrapper = (TabIndicatorPageListenerWrapper) target;
                wrapper.animating = true;
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationCancel(animator);
                TabIndicatorPageListenerWrapper wrapper = (TabIndicatorPageListenerWrapper) target;
                // A cancel clears the flag but leaves fromIndex, toIndex and currentIndex
                // unchanged, and reports no selection.
                wrapper.animating = false;
                int targetPosition = wrapper.pendingIndex;
                break;
            default:
                super.onAnimationCancel(animator);
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                super.onAnimationEnd(animator);
                TabIndicatorPageListenerWrapper wrapper = (TabIndicatorPageListenerWrapper) target;
                wrapper.animating = false;
                // currentIndex is set first, so onPageSelected receives the index the animation
                // was heading to.
                wrapper.currentIndex = wrapper.toIndex;
                wrapper.listener.onPageSelected(wrapper.currentIndex);
                // Integer.MIN_VALUE in both indices marks that no transition is pending.
                wrapper.toIndex = Integer.MIN_VALUE;
                wrapper.fromIndex = Integer.MIN_VALUE;
                break;
            default:
                super.onAnimationEnd(animator);
                QMUIAnimationListView listView = (QMUIAnimationListView) target;
                // The list view's disappear play time is private to the served QMUI, whose own end
                // listener resets it; nothing is left to do here.
                break;
        }
    }

}
