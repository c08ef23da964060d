/*
 * Handles a tab click by reading the tab's index from the view's tag, looking that tab up in the
 * segment's adapter and, when found, smooth-scrolling the segment's ViewPager to that page.
 */
package com.welsalia.base.widget.itab;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {

    public final IQMUITabSegment.TabItemView tabItemView;

    public TabClickListener(IQMUITabSegment.TabItemView tabItemView) {
        this.tabItemView = tabItemView;
    }

    @Override
    public final void onClick(View view) {
        IQMUITabSegment.TabItemView tabItemView = this.tabItemView;
        int index = (int) tabItemView.getTag();
        TabInfo tabDataBit = (TabInfo) tabItemView.segment.getAdapter().getItem(index);
        if (tabDataBit != null) {
            tabItemView.segment.mViewPager.setCurrentItem(index, true);
        }
    }

}
