/*
 * Relays page-change callbacks to an IQMUITabSegment that it holds only through a weak reference,
 * so the listener does not keep the segment alive. Once the segment is collected, every callback
 * returns without doing anything. Scroll progress moves the indicator, and selection selects the
 * tab with the flag set to true.
 */
package com.welsalia.base.widget.itab;

import java.lang.ref.WeakReference;

public final class WeakTabSegmentListener implements TabPageChangeListener {

    public final WeakReference<IQMUITabSegment> segmentRef;

    public WeakTabSegmentListener(IQMUITabSegment tabSegment) {
        segmentRef = new WeakReference<>(tabSegment);
    }

    @Override
    public void onPageScrolled(float percent, int position, int positionOffsetPixels) {
        IQMUITabSegment tabSegment = segmentRef.get();
        if (tabSegment == null) {
            return;
        }
        // Note the argument order: percent moves from first to last.
        tabSegment.updateIndicatorPosition(position, positionOffsetPixels, percent);
    }

    @Override
    public void onPageSelected(int position) {
        IQMUITabSegment tabSegment = segmentRef.get();
        if (tabSegment == null) {
            return;
        }
        tabSegment.selectTab(position, true);
    }

}
