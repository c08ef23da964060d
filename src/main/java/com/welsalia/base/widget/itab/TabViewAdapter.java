/*
 * Supplies tab item views for an IQMUITabSegment: createView makes a TabItemView tied to the
 * segment, and bind sets the tab's title at the segment's normal text size in sp, colors it
 * selected or normal by comparing its index with the segment's selected index, and stores the
 * index as the view's tag.
 */
package com.welsalia.base.widget.itab;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUIItemViewsAdapter;

public final class TabViewAdapter extends QMUIItemViewsAdapter<TabInfo, IQMUITabSegment.TabItemView> {

    public final IQMUITabSegment segment;

    public TabViewAdapter(IQMUITabSegment segment, ViewGroup viewGroup) {
        super(viewGroup);
        this.segment = segment;
    }

    @Override
    public final void bind(TabInfo childView, IQMUITabSegment.TabItemView tabItemView, int index) {
        TabInfo tabData = (TabInfo) childView;
        IQMUITabSegment.TabItemView tabItemView1 = (IQMUITabSegment.TabItemView) tabItemView;
        final TextView textView = tabItemView1.getTextView();
        textView.setText(tabData.title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, segment.mTabTextSize);
        // The indicator's background is refreshed only while binding the selected tab, and only
        // when there is more than one tab.
        if (index == segment.mSelectedIndex) {
            if (segment.mIndicatorView != null && getSize() > 1) {
                if (segment.mIndicatorDrawable != null) {
                    QMUIViewHelper.setBackground(segment.mIndicatorView, segment.mIndicatorDrawable);
                } else {
                    segment.mIndicatorView.setBackgroundColor(Integer.MIN_VALUE);
                }
            }
            segment.changeTabColor(tabItemView1.getTextView(), segment.getTabSelectedColor(tabData), tabData);
        } else {
            segment.changeTabColor(tabItemView1.getTextView(), segment.getTabNormalColor(tabData), tabData);
        }
        // Click handling reads this tag back as the tab's index.
        tabItemView1.setTag(index);
    }

    @Override
    public final IQMUITabSegment.TabItemView createView(ViewGroup viewGroup) {
        return segment.new TabItemView(segment.getContext());
    }

}
