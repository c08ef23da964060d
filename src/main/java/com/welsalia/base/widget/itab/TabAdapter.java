/*
 * Builds and binds the tab item views of an IQMUITabSegment2 through QMUI's item-views adapter.
 * createView makes one inner TabItemView per tab, and bind fills it from a TabInfo using the
 * segment's text size and per-tab colours. Binding the selected position also restyles the
 * segment's shared indicator view. Each view is tagged with its position, which
 * TabItemClickListener later reads back as the tab index.
 */
package com.welsalia.base.widget.itab;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qmuiteam.qmui.util.QMUIViewHelper;
import com.qmuiteam.qmui.widget.QMUIItemViewsAdapter;

public final class TabAdapter extends QMUIItemViewsAdapter<TabInfo, View> {

    public final IQMUITabSegment2 tabSegment;

    public TabAdapter(IQMUITabSegment2 tabSegment, ViewGroup parent) {
        super(parent);
        this.tabSegment = tabSegment;
    }

    @Override
    public View createView(ViewGroup parent) {
        // TabItemView is an inner class of the segment, so it is created through the segment
        // instance.
        return tabSegment.new TabItemView(tabSegment.getContext());
    }

    @Override
    public void bind(@NonNull TabInfo data, @NonNull View view, int position) {
        TabInfo data2 = data;
        IQMUITabSegment2.TabItemView itemView = ((IQMUITabSegment2.TabItemView) view);
        TextView textView = itemView.getTextView();
        textView.setText(data2.title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabSegment.mTabTextSize);
        if (position == tabSegment.mSelectedIndex) {
            // The indicator is styled only when it exists and more than one tab is bound; with a
            // single tab it is left as it is.
            if (tabSegment.mIndicatorView != null && getSize() > 1) {
                if (tabSegment.mIndicatorDrawable != null) {
                    QMUIViewHelper.setBackground(tabSegment.mIndicatorView, tabSegment.mIndicatorDrawable);
                } else {
                    // 0x80000000: half-transparent black
                    tabSegment.mIndicatorView.setBackgroundColor(Integer.MIN_VALUE);
                }
            }
            // Colours are looked up per TabInfo, so rebinding after the selected index changes
            // swaps the selected and normal colours.
            tabSegment.changeTabColor(itemView.getTextView(), tabSegment.getTabSelectedColor(data2), data2);
        } else {
            tabSegment.changeTabColor(itemView.getTextView(), tabSegment.getTabNormalColor(data2), data2);
        }
        // The tag must be the Integer position, because the click listener unboxes it as the tab
        // index.
        itemView.setTag(position);
    }


}
