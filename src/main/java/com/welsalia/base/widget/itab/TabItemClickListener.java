package com.welsalia.base.widget.itab;

import android.view.View;

public final class TabItemClickListener implements View.OnClickListener {

    public final IQMUITabSegment2.TabItemView itemView;

    public TabItemClickListener(IQMUITabSegment2.TabItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // The tag set during binding must be an Integer; without it, this unboxing throws.
        int index = (int) itemView.getTag();
        TabInfo data = itemView.tabSegment.getAdapter().getItem(index);
        // When the adapter returns no data for the index, the click is ignored; otherwise the
        // ViewPager scrolls smoothly to that page.
        if (data != null) {
            itemView.tabSegment.mViewPager.setCurrentItem(index, true);
        }
    }
}
