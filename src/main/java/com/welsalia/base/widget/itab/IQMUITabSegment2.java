/*
 * Shows a horizontally scrolling row of text tabs, one for each page of a ViewPager's
 * PagerAdapter, with a small indicator view moved under the selected tab by setX.
 * populateFromPagerAdapter builds a TabInfo for each page and measures its title at both the
 * normal and the selected text size. The inner Container measures and places the tab views and
 * records each tab's position in its TabInfo. selectTab and updateIndicatorPosition read those
 * records to restyle and resize tabs and move the indicator. mSelectedIndex holds
 * Integer.MIN_VALUE until the first selection, and text sizes should be set before population
 * because titles are measured with the sizes current at that time.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;
import dimen.DimenUtils;

import java.util.List;
import java.util.Objects;

/**
 * The Container is its only direct child; setFillViewport(true) stretches it to the visible width
 * when its measured width is smaller.
 */
public class IQMUITabSegment2 extends HorizontalScrollView {

    static boolean LOG_ENABLE = false;
    private static final String TAG = "IQMUITabSegment";
    /**
     * Both sizes are in sp: populateFromPagerAdapter converts them with spToPx before measuring,
     * and TextView.setTextSize(float) also reads them as sp.
     */
    private int mTabSelectTextSize = 16;
    int mTabTextSize = 14;
    View mIndicatorView;
    /**
     * Pixels between the indicator's bottom and the container's bottom in Container.onLayout;
     * TabItemView also passes it through dpToPx as its text's bottom margin, read once when each
     * tab view is built.
     */
    private int mIndicatorBottom = 0;
    @Nullable
    Drawable mIndicatorDrawable;
    /**
     * When the normal and selected colors are equal, selectTab and updateIndicatorPosition skip
     * every text color change.
     */
    private int mDefaultNormalColor = 0xFF999999;
    /**
     * Also fills the indicator view when no indicator drawable is set.
     */
    private int mDefaultSelectedColor = 0xFF333333;
    /**
     * Gap in pixels between neighbouring tabs, 16dp by default; setScrollMode(Fixed) sets it to 0.
     */
    private int mItemSpaceInScrollMode;
    private Container mContentLayout;
    private WeakTabSegment2Listener mOnPageChangeListener;
    /**
     * Integer.MIN_VALUE means no tab has been selected yet; selectTab handles its first real call
     * specially and Container.onLayout falls back to tab 0.
     */
    int mSelectedIndex = Integer.MIN_VALUE;
    /**
     * Null until setScrollMode is called; onMeasure then leaves the tab width spec at 0, which is
     * UNSPECIFIED, so each tab takes its own width.
     */
    private ScrollMode mScrollMode;
    /**
     * Set by setupWithViewPager; populateFromPagerAdapter selects its current item, and tab clicks
     * call setCurrentItem on it.
     */
    ViewPager mViewPager;

    public IQMUITabSegment2(Context context) {
        this(context, null);
    }

    public IQMUITabSegment2(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUITabSegmentStyle);
    }

    public IQMUITabSegment2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs, defStyleAttr);
        // With state saving off for this view and its children, the framework restores no
        // selection; after population the selection follows the pager's current item.
        setSaveEnabled(false);
        setSaveFromParentEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setClipToPadding(false);
        setFillViewport(true);
    }

    final void changeTabColor(TextView textView, int color, TabInfo tabData) {
        textView.setTextColor(color);
    }

    private void changeTabTextSize(TextView textView, float textSize, TabInfo tabData) {
        if (LOG_ENABLE) {
            Objects.toString(textView);
            Objects.toString(tabData);
        }
        textView.setTextSize(textSize);
    }

    /**
     * Above 18 it sets fake bold and at or below 18 it clears it, so bold flips as an interpolated
     * size crosses 18; each change is skipped when the view's typeface already is
     * Typeface.DEFAULT_BOLD or Typeface.DEFAULT respectively.
     */
    private void changeTextTypeface(TextView textView, float textSize) {
        if (textSize > 18) {
            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT_BOLD) {
                setTextViewTypeface(textView, true);
            }
        } else {
            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT) {
                setTextViewTypeface(textView, false);
            }
        }
    }

    /**
     * Replaces any earlier indicator so only the newest one stays in the container. With a
     * drawable the view is sized to the drawable's intrinsic width and height; without one it is
     * painted in the selected color.
     */
    private void createIndicatorView() {
        if (mIndicatorView != null) {
            mContentLayout.removeView(mIndicatorView);
        }

        mIndicatorView = new View(getContext());

        if (mIndicatorDrawable != null) {
            mIndicatorView.setLayoutParams(new ViewGroup.LayoutParams(mIndicatorDrawable.getIntrinsicWidth(), mIndicatorDrawable.getIntrinsicHeight()));
            QMUIViewHelper.setBackground(mIndicatorView, mIndicatorDrawable);
        } else {
            mIndicatorView.setBackgroundColor(mDefaultSelectedColor);
        }
        // Container.onMeasure and onLayout handle this view apart from their tab loops, measuring
        // it from its layout params and placing it near the bottom.
        mContentLayout.addView(mIndicatorView);
    }

    @NonNull
    final TabAdapter getAdapter() {
        Container contentLayout = mContentLayout;
        return contentLayout.mTabAdapter;
    }

    final int getTabNormalColor(TabInfo tabData) {
        tabData.getClass();
        return mDefaultNormalColor;
    }

    private int getTabNormalSize(TabInfo tabData) {
        return mTabTextSize;
    }

    final int getTabSelectedColor(TabInfo tabData) {
        tabData.getClass();
        return mDefaultSelectedColor;
    }

    private int getTabSelectedSize(TabInfo tabData) {
        return mTabSelectTextSize;
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Default gap of 16dp between tabs, converted to pixels.
        mItemSpaceInScrollMode = DimenUtils.dpToPx(16, context);

        // All tabs and the indicator live in this one child, which fills the width and wraps its
        // content height.
        mContentLayout = new Container(context, attrs);
        addView(mContentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Centers the indicator under the span starting at left: left 100, width 60 and a 20-wide
     * indicator give x = 130 - 10 = 120.
     */
    private void layoutIndicatorAnim(int left, int width) {

        int itemCenter = width / 2 + left;
        mIndicatorView.setX(itemCenter - (mIndicatorView.getWidth() / 2));
    }

    private void preventLayoutToChangeTabColor(TextView currentTextView, int color, TabInfo tabData) {
        if (LOG_ENABLE) {
            Objects.toString(currentTextView);
            Objects.toString(tabData);
        }
        changeTabColor(currentTextView, color, tabData);
    }

    private void preventLayoutToChangeTabTextSize(TextView currentTextView, float targetTextSize, TabInfo currentTabData) {
        changeTabTextSize(currentTextView, targetTextSize, currentTabData);
    }

    final void selectTab(int index, boolean animation) {
        // An empty tab list, an index past the end, reselecting the current tab and the
        // Integer.MIN_VALUE marker all return without change.
        if (mContentLayout.getTabAdapter().getSize() == 0 || getAdapter().getSize() <= index) {
            return;
        }
        if (mSelectedIndex == index) {
            return;
        }

        if (index == Integer.MIN_VALUE) {
            return;
        }

        TabAdapter adapter = getAdapter();
        List<View> tabViews = adapter.getViews();
        // On the first call there is no previous tab: the adapter's setup() runs, the indicator is
        // centered on the target, and mSelectedIndex is set to index so the current and target
        // references below name the same tab.
        boolean firstSelected = mSelectedIndex == Integer.MIN_VALUE;
        if (firstSelected) {
            mContentLayout.getTabAdapter().setup();
            final TabInfo firstTab = (TabInfo) getAdapter().getItem(index);
            View indicatorView = mIndicatorView;
            if (indicatorView != null) {
                int itemCenter = firstTab.left + firstTab.width / 2;
                indicatorView.setX(itemCenter - indicatorView.getWidth() / 2);
            }
            mSelectedIndex = index;
        }
        boolean colorChanged = mDefaultNormalColor != mDefaultSelectedColor;
        final TabInfo currentSelectTab = (TabInfo) adapter.getItem(mSelectedIndex);
        final TabItemView currentTabView = (TabItemView) tabViews.get(mSelectedIndex);
        final TabInfo targetTabBitData = (TabInfo) adapter.getItem(index);
        final TabItemView targetTabItemView = (TabItemView) tabViews.get(index);
        final TextView targetTextView = targetTabItemView.getTextView();
        final TextView currentSelectedTextView = currentTabView.getTextView();
        if (colorChanged) {
            preventLayoutToChangeTabColor(targetTextView, getTabSelectedColor(targetTabBitData), targetTabBitData);
        }
        preventLayoutToChangeTabTextSize(targetTextView, getTabSelectedSize(targetTabBitData), targetTabBitData);
        setTextViewTypeface(targetTextView, true);
        // Clears any fixed width left by updateIndicatorPosition during a drag, so the tab wraps
        // its text at the new size.
        targetTabItemView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (!firstSelected) {
            // scroll so that the neighbouring tab of the target stays visible
            if (index == 0 && getScrollX() > targetTabItemView.getLeft() || (index != 0 && getScrollX() > ((TabItemView) tabViews.get(index - 1)).getLeft())) {
                // Scrolling left puts the previous tab's left edge, or the target's for the first
                // tab, at the start of the visible area.
                int desX = index != 0 ? ((TabItemView) tabViews.get(index - 1)).getLeft() : targetTabItemView.getLeft();
                smoothScrollTo(desX, 0);
            } else {
                // screenWidth is the viewport inside the padding: width 340 with 20 padding on
                // each side gives 300; with scrollX 0, a target ending at 320 and a next tab
                // ending at 400, desX is 100 and the view scrolls by 100.
                int screenWidth = getWidth() - getPaddingRight() - getPaddingLeft();
                int scrollXScreen = getScrollX() + screenWidth;
                if (scrollXScreen < targetTabItemView.getRight()) {
                    int desX = ((index < getTabCount() - 1) ? ((TabItemView) tabViews.get(index + 1)).getRight() : targetTabItemView.getRight()) - screenWidth;
                    smoothScrollBy(desX - getScrollX(), 0);
                }
            }
            // On a real change the previously selected tab goes back to the normal color, size and
            // weight.
            if (colorChanged) {
                preventLayoutToChangeTabColor(currentSelectedTextView, getTabNormalColor(currentSelectTab), currentSelectTab);
            }
            preventLayoutToChangeTabTextSize(currentSelectedTextView, getTabNormalSize(currentSelectTab), currentSelectTab);
            setTextViewTypeface(currentSelectedTextView, false);
            currentTabView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Uses the target's left and width last written by Container.onLayout; the size and width
        // changes above reach those values only after the next layout.
        View indicatorView1 = mIndicatorView;
        if (indicatorView1 != null) {
            int itemCenter1 = targetTabBitData.left + (targetTabBitData.width / 2);
            indicatorView1.setX(itemCenter1 - (indicatorView1.getWidth() / 2));
        }

        mSelectedIndex = index;
        // Both tabs are laid out again so their WRAP_CONTENT widths and new text sizes are
        // measured.
        currentSelectedTextView.requestLayout();
        targetTabItemView.getTextView().requestLayout();
    }

    /**
     * Sets fake bold on the text paint; the view's typeface itself is left as it is.
     */
    private void setTextViewTypeface(TextView currentSelectedTextView, boolean bold) {
        TextPaint paint = currentSelectedTextView.getPaint();
        paint.setFakeBoldText(bold);
    }

    /**
     * Blends two tabs by positionOffset, the left tab fully selected at 0 and the right tab fully
     * selected at 1, in width, color, text size, weight and indicator position. An offset of
     * exactly 0 returns at once, leaving a settled position to selectTab.
     */
    final void updateIndicatorPosition(int leftIndex, int rightIndex, float positionOffset) {
        if (positionOffset == 0) {
            return;
        }
        if (leftIndex == Integer.MIN_VALUE || rightIndex == Integer.MIN_VALUE) {
            return;
        }
        final TabAdapter adapter = getAdapter();
        final List<View> tabViews = adapter.getViews();
        if (tabViews.size() < leftIndex || tabViews.size() < rightIndex) {
            return;
        }
        final TabInfo leftTabData = (TabInfo) adapter.getItem(leftIndex);
        final TabInfo rightTabData = (TabInfo) adapter.getItem(rightIndex);
        final TextView leftTabTextView = ((TabItemView) tabViews.get(leftIndex)).getTextView();
        final TextView rightTabTextView = ((TabItemView) tabViews.get(rightIndex)).getTextView();
        final TabItemView leftTabItemView = (TabItemView) tabViews.get(leftIndex);
        final TabItemView rightTabItemView = (TabItemView) tabViews.get(rightIndex);
        //translate
        leftTabItemView.getLayoutParams().width = (int) (leftTabData.selectedWidth - (leftTabData.widthDiff * positionOffset));
        rightTabItemView.getLayoutParams().width = (int) (rightTabData.normalWidth + (rightTabData.widthDiff * positionOffset));
        if (LOG_ENABLE) {
            Objects.toString(leftTabTextView.getText());
            Objects.toString(rightTabTextView.getText());
            leftTabItemView.getWidth();
        }

        //colorCompute
        if (mDefaultNormalColor != mDefaultSelectedColor) {
            // computeColor blends from its first color toward its second by positionOffset, so the
            // left text moves from selected to normal color and the right text the reverse.
            int leftAlpha = QMUIColorHelper.computeColor(getTabSelectedColor(leftTabData),
                    getTabNormalColor(leftTabData), positionOffset);
            int rightAlpha = QMUIColorHelper.computeColor(getTabNormalColor(rightTabData),
                    getTabSelectedColor(rightTabData), positionOffset);
            preventLayoutToChangeTabColor(leftTabTextView, leftAlpha, leftTabData);
            preventLayoutToChangeTabColor(rightTabTextView, rightAlpha, rightTabData);
        }

        //changTextSize
        float diff = (mTabSelectTextSize - mTabTextSize);
        // With sizes 14 and 16, diff is 2 and an offset of 0.5 gives both tabs 15.
        float leftTextSize = getTabSelectedSize(rightTabData) - diff * positionOffset;
        float rightTextSize = getTabNormalSize(leftTabData) + diff * positionOffset;
        preventLayoutToChangeTabTextSize(leftTabTextView, leftTextSize, leftTabData);
        preventLayoutToChangeTabTextSize(rightTabTextView, rightTextSize, rightTabData);
        // Bold follows the interpolated sizes here, not the selected index.
        changeTextTypeface(leftTabTextView, leftTextSize);
        changeTextTypeface(rightTabTextView, rightTextSize);

        //indicatorLayout
        if (mIndicatorView != null && tabViews.size() > 1) {
            // Left edge and width move linearly: tabs at left 0 width 60 and left 76 width 80 at
            // offset 0.5 give left 38 and width 70, so the indicator centers at 73.
            int indicatorLeft = (int) (leftTabData.left + (rightTabData.left - leftTabData.left) * positionOffset);
            int indicatorWidth = (int) (leftTabData.width + (rightTabData.width - leftTabData.width) * positionOffset);
            layoutIndicatorAnim(indicatorLeft, indicatorWidth);
        }
        // Asks the Container to lay out again so the fixed tab widths set above take effect.
        leftTabItemView.getParent().requestLayout();
    }

    /**
     * Appends a tab record to the adapter and returns this for chaining.
     */
    public IQMUITabSegment2 addTab(TabInfo tab) {
        getAdapter().addItem(tab);
        return this;
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public int getTabCount() {
        return getAdapter().getSize();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    /**
     * Rebuilds all tabs from the adapter's page titles; a null adapter only clears them. reset()
     * keeps mSelectedIndex, so when the pager's current item already equals it no selectTab runs
     * here.
     */
    public void populateFromPagerAdapter(PagerAdapter pagerAdapter) {
        if (pagerAdapter == null) {
            reset();
            return;
        }
        int adapterCount = pagerAdapter.getCount();
        reset();

        for (int i = 0; i < adapterCount; i++) {
            Context context = getContext();
            CharSequence title = pagerAdapter.getPageTitle(i);
            int tabTextSize = mTabTextSize;
            int tabSelectTextSize = mTabSelectTextSize;
            TabInfo tabData = new TabInfo();
            // left and width stay 0 until Container.onLayout fills them in.
            tabData.width = 0;
            tabData.left = 0;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            tabData.title = title;
            // The title is measured in pixels at the normal size, then again at the selected size.
            paint.setTextSize(DimenUtils.spToPx(tabTextSize, context));
            // Page titles are measured as plain text. A missing title counts as empty.
            String text = title == null ? "" : title.toString();
            float normalWidth = tabData.normalWidth = paint.measureText(text);
            paint.setTextSize(DimenUtils.spToPx(tabSelectTextSize, context));
            // widthDiff is the growth from normal to selected: 40px at 14sp and 46px at 16sp give
            // 6.
            tabData.widthDiff = (tabData.selectedWidth = paint.measureText(text)) - normalWidth;
            addTab(tabData);
        }

        if (mViewPager != null) {
            if (adapterCount > 0) {
                int curItem = mViewPager.getCurrentItem();

                // Selects the pager's current page only if it is a valid index and differs from
                // the current selection.
                if (curItem != mSelectedIndex && curItem < adapterCount) {
                    selectTab(curItem, false);
                }
            }
        }
    }

    /**
     * Clears the adapter's tab items; the selected index and the indicator view are kept.
     */
    public void reset() {
        getAdapter().clear();
    }

    /**
     * Used when Container.onLayout next places the indicator vertically, and as the text margin of
     * tab views created afterwards.
     */
    public void setIndicatorBottom(int bottom) {
        mIndicatorBottom = bottom;
    }

    /**
     * Each call rebuilds the indicator view, so the new drawable's intrinsic size applies.
     */
    public void setIndicatorDrawable(@Nullable Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
        createIndicatorView();
    }

    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        mItemSpaceInScrollMode = itemSpaceInScrollMode;
    }

    public void setNormalColor(int normalColor) {
        mDefaultNormalColor = normalColor;
    }

    /**
     * Fixed sets the gap to 0, and switching back to Scroll keeps that 0 until
     * setItemSpaceInScrollMode is called again.
     */
    public void setScrollMode(ScrollMode scrollMode) {
        if (mScrollMode != scrollMode) {
            mScrollMode = scrollMode;
            if (mScrollMode == ScrollMode.Fixed) {
                mItemSpaceInScrollMode = 0;
            }
            postInvalidate();
        }
    }

    public void setSelectedColor(int selectedColor) {
        mDefaultSelectedColor = selectedColor;
    }

    /**
     * Applies to titles measured by a later populateFromPagerAdapter and to later restyling in
     * selectTab and updateIndicatorPosition.
     */
    public void setTabSelectTextSize(int tabSelectTextSize) {
        mTabSelectTextSize = tabSelectTextSize;
    }

    public void setTabTextSize(int tabTextSize) {
        mTabTextSize = tabTextSize;
    }

    /**
     * The listener is created once per segment and reused, but each call adds a new wrapper around
     * it to the given pager. Tabs are built at once when the pager already has an adapter.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        mViewPager = viewPager;

        if (mOnPageChangeListener == null) {
            mOnPageChangeListener = new WeakTabSegment2Listener(this);
        }
        viewPager.addOnPageChangeListener(new TabIndicatorPageListenerWrapper(mOnPageChangeListener));

        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            populateFromPagerAdapter(adapter);
        }
    }

    /**
     * Scroll lets each tab measure up to the full width; Fixed gives each tab exactly the width
     * divided by the tab count and zeroes the gap.
     */
    public enum ScrollMode {
        Scroll, Fixed
    }

    /**
     * Lays tabs out left to right with mItemSpaceInScrollMode between them. Each tab's left and
     * width are written back into its TabInfo for the indicator calculations.
     */
    public final class Container extends ViewGroup {
        /**
         * Owns the tab records and their views; the code treats getViews().get(i) and getItem(i)
         * as the same tab.
         */
        private TabAdapter mTabAdapter = new TabAdapter(IQMUITabSegment2.this, this);

        public Container(Context context) {
            this(context, null);
        }

        public Container(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        private void layoutIndicator(int left, int top, int right, int bottom) {
            mIndicatorView.layout(left, top, right, bottom);
        }

        @NonNull
        public TabAdapter getTabAdapter() {
            return mTabAdapter;
        }

        /**
         * Each tab spans from the top padding to b - t minus the bottom padding; hidden tabs take
         * no space and no gap, and with no tabs or none visible nothing is placed, the indicator
         * included.
         */
        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            final List<View> tabViews = mTabAdapter.getViews();
            int visibleTabCount = 0;
            int tabCount = tabViews.size();
            for (int i = 0; i < tabCount; i++) {
                View tabItemView = tabViews.get(i);
                if (tabItemView.getVisibility() == View.VISIBLE) {
                    visibleTabCount++;
                }
            }

            if (tabCount == 0 || visibleTabCount == 0) {
                return;
            }

            int childLeft = getPaddingLeft();
            for (int i = 0; i < tabCount; i++) {
                View itemView = tabViews.get(i);
                if (itemView.getVisibility() != View.VISIBLE) {
                    continue;
                }

                int itemViewWidth = itemView.getMeasuredWidth();
                int childTop = getPaddingTop();
                int childRight = childLeft + itemViewWidth;
                int childBottom = b - t - getPaddingBottom();
                itemView.layout(childLeft, childTop, childRight, childBottom);

                TabInfo tabDataBit = (TabInfo) mTabAdapter.getItem(i);
                if (tabDataBit.left != childLeft || tabDataBit.width != itemViewWidth) {
                    tabDataBit.left = childLeft;
                    tabDataBit.width = itemViewWidth;
                }

                childLeft = childRight + mItemSpaceInScrollMode;
            }

            // Falls back to tab 0 when nothing is selected yet.
            int selectedIndex = mSelectedIndex == Integer.MIN_VALUE ? 0 : mSelectedIndex;
            TabInfo tabDataBit = (TabInfo) mTabAdapter.getItem(selectedIndex);
            // Runs only while the indicator's top is still 0 and more than one tab is visible, so
            // its vertical spot is set from b minus its height and mIndicatorBottom (b 120, height
            // 6 and bottom 4 give top 110); later moves use setX.
            if (mIndicatorView != null && visibleTabCount > 1 && mIndicatorView.getTop() == 0) {
                mIndicatorView.setVisibility(View.VISIBLE);
                layoutIndicator(0,
                        b - mIndicatorView.getLayoutParams().height - mIndicatorBottom,
                        mIndicatorView.getLayoutParams().width,
                        b - mIndicatorBottom);
                int itemCenter = tabDataBit.left + tabDataBit.width / 2;
                mIndicatorView.setX(itemCenter - (mIndicatorView.getWidth() / 2));
            }
        }

        /**
         * Measures each visible tab, then sums their widths, a gap between neighbours and the
         * horizontal padding: tabs of 60, 70 and 80 with a 16 gap and 10 padding on each side give
         * 262. The width spec's size is not a limit on the result, which is what lets the outer
         * view scroll.
         */
        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            final List<View> tabViews = mTabAdapter.getViews();
            int tabCount = tabViews.size();
            int visibleTabCount = 0;
            for (int i = 0; i < tabCount; i++) {
                View tabItemView = tabViews.get(i);
                if (tabItemView.getVisibility() == View.VISIBLE) {
                    visibleTabCount++;
                }
            }
            if (tabCount == 0 || visibleTabCount == 0) {
                setMeasuredDimension(widthSize, heightSize);
                return;
            }
            int autoWidth = 0;

            int childHeight = heightSize - getPaddingTop() - getPaddingBottom();

            for (int i = 0; i < tabCount; i++) {
                View child = tabViews.get(i);
                if (child.getVisibility() != View.VISIBLE) {
                    continue;
                }

                // This spec goes in the height slot of measure: exactly the height inside the
                // vertical padding.
                int childWidthSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                int childFullWidthSpec = 0;
                if (mScrollMode == ScrollMode.Scroll) {
                    childFullWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
                } else if (mScrollMode == ScrollMode.Fixed) {
                    // Divides by the total tab count, hidden tabs included.
                    childFullWidthSpec = MeasureSpec.makeMeasureSpec(widthSize / tabCount, MeasureSpec.EXACTLY);
                }
                child.measure(childFullWidthSpec, childWidthSpec);

                int itemWidthPlusSpace = child.getMeasuredWidth() + mItemSpaceInScrollMode;
                autoWidth += itemWidthPlusSpace;
            }
            // Removes the gap added after the last visible tab.
            autoWidth -= mItemSpaceInScrollMode;

            int paddingHorizontal = getPaddingStart() + getPaddingEnd();
            int width = paddingHorizontal + autoWidth;


            if (mIndicatorView != null) {
                ViewGroup.LayoutParams layoutParams = mIndicatorView.getLayoutParams();
                // The indicator may be as wide as the whole row but is given exactly its layout
                // params height.
                int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
                int heightSpec = MeasureSpec.makeMeasureSpec(layoutParams.height, MeasureSpec.EXACTLY);
                mIndicatorView.measure(widthSpec, heightSpec);
            }
            setMeasuredDimension(width, heightSize);
        }
    }

    public class InnerTextView extends AppCompatTextView {

        public InnerTextView(Context context) {
            super(context);
        }

        public InnerTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        @Override
        public void requestLayout() {
            super.requestLayout();
        }
    }

    /**
     * A RelativeLayout holding one centered, single-line text view that ellipsizes in the middle;
     * the constructor binds its click listener.
     */
    public class TabItemView extends RelativeLayout {
        final IQMUITabSegment2 tabSegment = IQMUITabSegment2.this;
        @Nullable
        private GestureDetector mGestureDetector = null;
        private InnerTextView mTextView;

        public TabItemView(Context context) {
            super(context);
            mTextView = new InnerTextView(getContext());
            mTextView.setSingleLine(true);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            mTextView.setId(R.id.qmui_tab_segment_item_id);
            LayoutParams tvLp = new LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvLp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
            tvLp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            tvLp.setMargins(0, 0, 0, DimenUtils.dpToPx(mIndicatorBottom, getContext()));
            addView(mTextView, tvLp);

            bindClickListener();
        }

        private void bindClickListener() {
            this.setOnClickListener(new TabItemClickListener(this));
        }

        public TextView getTextView() {
            return mTextView;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

}
