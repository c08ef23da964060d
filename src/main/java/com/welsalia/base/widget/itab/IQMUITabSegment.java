/*
 * A horizontally scrolling tab strip that shows the selected tab with larger, bold, recolored text
 * and an optional indicator bar. populateFromPagerAdapter measures each page title at both text
 * sizes, stores it in a TabInfo and adds it to the Container's TabViewAdapter. Container lays the
 * tabs out in one row and writes each tab's left and width back into its TabInfo. selectTab moves
 * the styling, scroll and indicator to a new tab, and updateIndicatorPosition blends them by the
 * swipe offset. All of these share mSelectedIndex, which is Integer.MIN_VALUE while nothing is
 * selected.
 */
package com.welsalia.base.widget.itab;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.R;
import com.qmuiteam.qmui.util.QMUIColorHelper;
import com.qmuiteam.qmui.util.QMUIViewHelper;

import java.util.List;
import java.util.Objects;

import dimen.DimenUtils;

// Struct
//[HorizontalScrollView]
//   |_[Container]
//        |_[TabItemView]
//        |    |_[InnerTextView]
//        |_[IndicatorView]
public class IQMUITabSegment extends HorizontalScrollView {
    private static final String TAG = "IQMUITabSegment";
    /**
     * When true, the tab helpers build strings from views and titles and discard them; nothing
     * else changes.
     */
    static boolean LOG_ENABLE = false;
    /**
     * Integer.MIN_VALUE means no selection. reset sets it back to that value, and selectTab uses
     * it to choose its first-selection path.
     */
    int mSelectedIndex = Integer.MIN_VALUE;
    private boolean mDarkModel;
    /**
     * Null until setScrollMode is called; Container.onMeasure gives tabs a width only for Scroll
     * or Fixed.
     */
    private ScrollMode mScrollMode;
    /**
     * Pixel gap after each visible tab except the last, used both for the row width and for
     * layout. It is 16dp by default and becomes 0 when Fixed is chosen.
     */
    private int mItemSpaceInScrollMode;
    // internal params
    int mTabTextSize = 14;
    private int mTabSelectTextSize = 16;
    private Container mContentLayout;
    /**
     * Created once by setupWithViewPager and reused for every later pager.
     */
    private WeakTabSegmentListener mOnPageChangeListener;
    private int mDefaultNormalColor = 0xFF999999; // gray
    private int mDefaultSelectedColor = 0xFF333333; // dark gray
    private int mDefaultNormalDarkColor = 0xffffffff; // white
    private int mDefaultSelectedDarkColor = 0xffffffff; // white
    /**
     * Set by setupWithViewPager. populateFromPagerAdapter reads its current page to pick the first
     * selection.
     */
    ViewPager mViewPager;
    /**
     * Applied only when createIndicatorView first builds the indicator view.
     */
    Drawable mIndicatorDrawable;
    /**
     * This is created only by setIndicatorDrawable. selectTab skips the indicator while it is
     * null.
     */
    View mIndicatorView;
    /**
     * Indicator thickness in pixels, 2dp by default. It becomes the indicator's layout height,
     * which Container.onMeasure passes on as an exact height.
     */
    private int mIndicatorHeight;
    /**
     * Pixel gap between the container bottom and the indicator. TabItemView also uses it,
     * converted from dp, as the bottom margin of its text.
     */
    private int mIndicatorBottom = 0;
    /**
     * The wrapper currently registered on mViewPager, kept so the next setupWithViewPager can
     * unregister it.
     */
    private TabIndicatorPageListenerWrapper mPageListenerWrapper;

    public IQMUITabSegment(Context context) {
        this(context, null);
    }

    public IQMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.QMUITabSegmentStyle);
    }

    /**
     * Builds the container first. It then turns off saving for this view and for its parent's save
     * pass, so the framework stores and restores no state for it. fillViewport stretches the
     * container to at least the visible width.
     */
    public IQMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        this.setSaveEnabled(false);
        this.setSaveFromParentEnabled(false);
        this.setHorizontalScrollBarEnabled(false);
        this.setClipToPadding(false);
        this.setFillViewport(true);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Converts the default 2dp indicator height and the 16dp tab gap to pixels. It then adds
        // the Container as the only child, at full width and wrapping its height.
        mIndicatorHeight = DimenUtils.dpToPx(2, context);
        mItemSpaceInScrollMode = DimenUtils.dpToPx(16, context);
        mContentLayout = new Container(context, attrs);
        addView(mContentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Places visible tabs left to right, mItemSpaceInScrollMode apart. It records each tab's left
     * and width in its TabInfo, and the indicator reads those values.
     */
    public final class Container extends ViewGroup {
        /**
         * Holds the TabInfo items and their TabItemViews. The code reads getViews and getItem with
         * the same index.
         */
        private TabViewAdapter mTabAdapter;

        public Container(Context context) {
            this(context, null);
        }

        public Container(Context context, AttributeSet attrs) {
            super(context, attrs);
            mTabAdapter = new TabViewAdapter(IQMUITabSegment.this, this);
        }

        private void layoutIndicator(int l, int t, int r, int b) {
            // The indicator is a child of the Container, so these bounds are in Container
            // coordinates.
            mIndicatorView.layout(l, t, r, b);
        }

        public TabViewAdapter getTabAdapter() {
            return mTabAdapter;
        }

        /**
         * Places the tabs in one row, each as tall as the container minus its vertical padding. It
         * then places the indicator under the selected tab, or under tab 0 when nothing is
         * selected.
         */
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            List<TabItemView> tabViews = mTabAdapter.getViews();
            int childCount = tabViews.size();
            int visibleChildCount = 0;

            for (int i = 0; i < childCount; ++i) {
                if ((tabViews.get(i)).getVisibility() == View.VISIBLE) {
                    ++visibleChildCount;
                }
            }

            // With no tabs, or none visible, nothing is placed.
            if (childCount != 0 && visibleChildCount != 0) {
                int paddingLeftRight = getPaddingLeft();

                for (int i = 0; i < childCount; ++i) {
                    TabItemView imageTextView = tabViews.get(i);
                    if (imageTextView.getVisibility() == View.VISIBLE) {
                        int width = imageTextView.getMeasuredWidth();
                        imageTextView.layout(paddingLeftRight, getPaddingTop(), paddingLeftRight + width, b - t - getPaddingBottom());
                        TabInfo tabData = (TabInfo) mTabAdapter.getItem(i);
                        // TabInfo left and width are valid only after a layout pass. selectTab and
                        // swipe animation position the indicator from them.
                        if (tabData.left != paddingLeftRight || tabData.width != width) {
                            tabData.left = paddingLeftRight;
                            tabData.width = width;
                        }

                        // Example: with left padding 8, widths 60 and 80 and a gap of 16, the tabs
                        // get left 8 and 84, and the next left would be 180.
                        paddingLeftRight += width + mItemSpaceInScrollMode;
                    }
                }

                int select = mSelectedIndex != Integer.MIN_VALUE ? mSelectedIndex : 0;
                TabInfo tabData = (TabInfo) mTabAdapter.getItem(select);
                // The indicator appears only when at least two tabs are visible.
                if (mIndicatorView != null && visibleChildCount > 1) {
                    // A top of 0 means the indicator has not been placed yet. After the first
                    // placement its top is nonzero unless the row works out to 0, so later layouts
                    // leave it alone and only setX moves it.
                    if (mIndicatorView.getTop() == 0) {
                        mIndicatorView.setVisibility(View.VISIBLE);
                        int indicatorMode = TabIndicatorDrawable.DEFAULT_MODE;
                        // Makes a bar 20 pixels wide and mIndicatorHeight tall, sitting
                        // mIndicatorBottom pixels above the bottom edge b.
                        layoutIndicator(-10, b - mIndicatorBottom - mIndicatorHeight, 10, b - mIndicatorBottom);
                        // Centers the bar under the tab. A tab at left 100 with width 60 and a 20
                        // pixel bar gives x = 100 + 30 - 10 = 120.
                        mIndicatorView.setX((float) (tabData.left + tabData.width / 2 - mIndicatorView.getWidth() / 2));
                    }

                }

            }
        }

        /**
         * Measures each visible tab and reports the total row width, which lets the scroll view
         * scroll when the row is wider than its viewport.
         */
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int widthSpecSizeReal = MeasureSpec.getSize(widthMeasureSpec);
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            List<TabItemView> tabViews = mTabAdapter.getViews();
            int childCount = tabViews.size();
            int visibleChildCount = 0;

            int childWidthMeasureSpec;
            for (childWidthMeasureSpec = 0; childWidthMeasureSpec < childCount; ++childWidthMeasureSpec) {
                View childView = tabViews.get(childWidthMeasureSpec);
                if (childView.getVisibility() == View.VISIBLE) {
                    ++visibleChildCount;
                }
            }

            if (childCount != 0 && visibleChildCount != 0) {
                childWidthMeasureSpec = getMeasuredWidth();

                // Every tab gets the container height minus vertical padding as an exact height.
                int childHeightMeasureSpec = heightSpecSize - getPaddingTop() - getPaddingBottom();
                int childWidthMeasureSpecxx = 0;
                int childWidthSum = 0;

                for (int i = 0; i < childCount; ++i) {
                    View childView = tabViews.get(i);
                    if (childView.getVisibility() == View.VISIBLE) {
                        int childHeightSpecMode = MeasureSpec.makeMeasureSpec(childHeightMeasureSpec, MeasureSpec.EXACTLY);
                        //Scroll 模式自动宽度 Fixed 模式均分 View的宽度
                        if (mScrollMode == ScrollMode.Scroll) {
                            // In Scroll mode a tab wraps its content up to the full width. In
                            // Fixed mode each tab gets an exact share, the width divided by all
                            // tabs whether visible or not. With no mode set the spec stays 0,
                            // which is an UNSPECIFIED spec.
                            childWidthMeasureSpecxx = MeasureSpec.makeMeasureSpec(widthSpecSizeReal, MeasureSpec.AT_MOST);
                        } else if (mScrollMode == ScrollMode.Fixed) {
                            childWidthMeasureSpecxx = MeasureSpec.makeMeasureSpec(widthSpecSizeReal / childCount, MeasureSpec.EXACTLY);
                        }
                        childView.measure(childWidthMeasureSpecxx, childHeightSpecMode);
                        int childWidth = childView.getMeasuredWidth();
                        // Each visible tab adds its width plus one gap; the extra gap is removed
                        // after the loop.
                        childWidthSum += mItemSpaceInScrollMode + childWidth;
                    }
                }
                // Example: widths 60, 80 and 70 with a 16 pixel gap sum to 258, and minus 16 that
                // gives 242, to which the start and end padding are added.
                childWidthSum -= mItemSpaceInScrollMode;
                int selfWidth = getPaddingStart() + getPaddingEnd() + childWidthSum;
                // The indicator may be at most the row width wide and is exactly its layout height
                // tall.
                if (mIndicatorView != null) {
                    ViewGroup.LayoutParams params = mIndicatorView.getLayoutParams();
                    int width = MeasureSpec.makeMeasureSpec(selfWidth, MeasureSpec.AT_MOST);
                    int height = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
                    mIndicatorView.measure(width, height);
                }

                this.setMeasuredDimension(selfWidth, heightSpecSize);
            } else {
                // With no visible tabs the container takes the size it is offered.
                setMeasuredDimension(widthSpecSize, heightSpecSize);
                getMeasuredWidth();
            }
        }
    }

    final TabViewAdapter getAdapter() {
        return mContentLayout.getTabAdapter();
    }

    final int getTabNormalColor(TabInfo tabData) {
        // getClass only serves as a null check on tabData; the color depends on dark mode alone.
        tabData.getClass();
        return this.mDarkModel ? this.mDefaultNormalDarkColor : this.mDefaultNormalColor;
    }

    final int getTabSelectedColor(TabInfo tabData) {
        tabData.getClass();
        return this.mDarkModel ? this.mDefaultSelectedDarkColor : this.mDefaultSelectedColor;
    }

    /**
     * Every tab has the same sizes; tabData is not read.
     */
    private int getTabNormalSize(TabInfo tabData) {
        return this.mTabTextSize;
    }

    private int getTabSelectedSize(TabInfo tabData) {
        return this.mTabSelectTextSize;
    }

    final void changeTabColor(TextView textView, int color, TabInfo tabData) {
        textView.setTextColor(color);
    }

    private void changeTabTextSize(TextView textView, float scaleSize, TabInfo tabData) {
        if (LOG_ENABLE) {
            Objects.toString(textView);
            Objects.toString(tabData);
        }
        // setTextSize(float) takes sp, so scaleSize is an sp value.
        textView.setTextSize(scaleSize);
    }

    private void preventLayoutToChangeTabColor(TextView textView, int color, TabInfo tabData) {
        if (LOG_ENABLE) {
            Objects.toString(textView);
            Objects.toString(tabData);
        }
        changeTabColor(textView, color, tabData);
    }

    private void preventLayoutToChangeTabTextSize(TextView textView, float scaleSize, TabInfo tabData) {
        this.changeTabTextSize(textView, scaleSize, tabData);
    }

    private void setTextViewTypeface(TextView textView, boolean selected) {
        // A null typeface with a style picks the default family in bold or normal.
        textView.setTypeface((Typeface) null, selected ? Typeface.BOLD : Typeface.NORMAL);
    }

    private void changeTextTypeface(TextView textView, float scale) {
        // Text larger than 18 sp turns bold and anything else normal. With the default sizes 14
        // and 16 no swipe step passes 18, so swiped tabs lose bold until selectTab sets it again.
        if (scale > 18) {
            if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT_BOLD) {
                this.setTextViewTypeface(textView, true);
            }
        } else if (textView.getTypeface() == null || textView.getTypeface() != Typeface.DEFAULT) {
            this.setTextViewTypeface(textView, false);
        }

    }

    final void updateIndicatorPosition(int positionIndex, int positionIndexOffset, float positionOffset) {
        // Blends two tabs by the swipe fraction positionOffset: the first tab goes from selected
        // to normal styling and the second from normal to selected. An offset of 0 or an index of
        // MIN_VALUE does nothing.
        if (positionOffset != 0.0F) {
            if (positionIndex == Integer.MIN_VALUE || positionIndexOffset == Integer.MIN_VALUE) return;
            TabViewAdapter adapter = this.getAdapter();
            List<TabItemView> tabViews = adapter.getViews();
            // Indexes larger than the tab count return early.
            if (tabViews.size() < positionIndex || tabViews.size() < positionIndexOffset)
                return;

            TabInfo current = (TabInfo) adapter.getItem(positionIndex);
            TabInfo next = (TabInfo) adapter.getItem(positionIndexOffset);
            TextView textView = tabViews.get(positionIndex).getTextView();
            TextView textView1 = tabViews.get(positionIndexOffset).getTextView();

            TabItemView currentWidth = ((TabItemView) tabViews.get(positionIndex));
            TabItemView nextWidth = ((TabItemView) tabViews.get(positionIndexOffset));
            // Widths are written straight into the layout params. For tabs with normalWidth 40 and
            // selectedWidth 48 (widthDiff 8), an offset of 0.25 makes the first tab 46 and the
            // second 42.
            currentWidth.getLayoutParams().width = (int) (current.selectedWidth - current.widthDiff * positionOffset);
            nextWidth.getLayoutParams().width = (int) (next.normalWidth + next.widthDiff * positionOffset);

            //更新文字颜色
            if (LOG_ENABLE) {
                Objects.toString(textView.getText());
                Objects.toString(textView1.getText());
                currentWidth.getWidth();
            }
            //偏离度控制 颜色渐变动画逻辑
            //颜色和 偏离度
            if (mDefaultNormalColor != mDefaultSelectedColor) {
                // Colors blend only when the light normal and selected colors differ, even in dark
                // mode. computeColor mixes from its first color toward its second by
                // positionOffset.
                int currentTabColor = QMUIColorHelper.computeColor(getTabSelectedColor(current), getTabNormalColor(current), positionOffset);
                int nextTabColor = QMUIColorHelper.computeColor(this.getTabNormalColor(next), this.getTabSelectedColor(next), positionOffset);
                this.preventLayoutToChangeTabColor(textView, currentTabColor, current);
                this.preventLayoutToChangeTabColor(textView1, nextTabColor, next);
            }

            //大小变化和 偏离度
            float textSize = mTabSelectTextSize - mTabTextSize;
            // textSize holds the gap between the two sizes; with sizes 14 and 16 and an offset of
            // 0.5, both tabs get 15.
            float currentTabSize = getTabSelectedSize(next) - textSize * positionOffset;
            float nextTabSize = this.getTabNormalSize(current) + textSize * positionOffset;
            this.preventLayoutToChangeTabTextSize(textView, currentTabSize, current);
            this.preventLayoutToChangeTabTextSize(textView1, nextTabSize, next);
            //生效字体加粗变化
            this.changeTextTypeface(textView, currentTabSize);
            this.changeTextTypeface(textView1, nextTabSize);

            if (mIndicatorView != null && tabViews.size() > 1) {
                // Left and width are interpolated. With a current tab at left 0, width 60 and a
                // next tab at left 76, width 80, an offset of 0.5 gives left 38 and width 70, and
                // a 20 pixel bar lands at x = 38 + 35 - 10 = 63.
                int currentLeft = (int) ((next.left - current.left) * positionOffset + current.left);
                int currentWidth1 = (int) ((next.width - current.width) * positionOffset + current.width);
                layoutIndicatorAnim(currentLeft, currentWidth1);
            }

            ((TabItemView) tabViews.get(positionIndex)).getParent().requestLayout();
        }
    }

    private void layoutIndicatorAnim(int leftBasePosition, int offsetWidth) {
        mIndicatorView.setX((float) (leftBasePosition + offsetWidth / 2 - mIndicatorView.getWidth() / 2));
    }

    /**
     * Moves the selection to tabIndex. It ignores an empty adapter, an index at or past the end,
     * the current index and MIN_VALUE. force is not read.
     */
    final void selectTab(int tabIndex, boolean force) {
        if (mContentLayout.getTabAdapter().getSize() == 0) {
            return;
        }
        if (mContentLayout.getTabAdapter().getSize() <= tabIndex) {
            return;
        }
        if (mSelectedIndex == tabIndex) {
            return;
        }
        if (tabIndex == Integer.MIN_VALUE) {
            return;
        }
        TabViewAdapter mTabAdapter = this.getAdapter();
        List<TabItemView> tabViews = mTabAdapter.getViews();

        //如果没有任何选中，那么当前Tab必须设置为Select选中
        boolean noSelection = mSelectedIndex == Integer.MIN_VALUE;
        // The first selection after construction or reset runs the adapter's setup, moves the
        // indicator and records tabIndex. Below, the previous and new tab are then the same view,
        // so only the selected styling is applied.
        if (noSelection) {
            mContentLayout.getTabAdapter().setup();
            TabInfo tabData = (TabInfo) mTabAdapter.getItem(tabIndex);
            if (mIndicatorView != null) {
                mIndicatorView.setX((float) (tabData.left + tabData.width / 2 - mIndicatorView.getWidth() / 2));
            }
            mSelectedIndex = tabIndex;
        }

        // Text color changes only when the light normal and selected colors differ.
        boolean colorChange = mDefaultNormalColor != mDefaultSelectedColor;
        //选中值从 Tab Index 修改为 Tab selectIndex
        int selectIndex = mSelectedIndex;
        TabInfo prevData = (TabInfo) mTabAdapter.getItem(selectIndex);
        TabItemView prevItem = tabViews.get(selectIndex);
        TabInfo nextData = (TabInfo) mTabAdapter.getItem(tabIndex);
        TabItemView currentItem = tabViews.get(tabIndex);

        TextView prevText = prevItem.getTextView();
        TextView nextText = currentItem.getTextView();
        if (colorChange) {
            this.preventLayoutToChangeTabColor(nextText, this.getTabSelectedColor(nextData), nextData);
        }

        this.preventLayoutToChangeTabTextSize(nextText, this.getTabSelectedSize(nextData), nextData);
        this.setTextViewTypeface(nextText, true);

        //由于Tab显示状态变化了。那么UI的大小宽度都会随之设置为 WRAP_CONTENT 让Tab自动变化
        currentItem.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Scrolls only when there was an earlier selection. If the tab before the new one starts
        // left of the scroll position, the view scrolls to that tab's left edge; for tab 0 it uses
        // the tab's own left edge.
        if (!noSelection) {
            if (tabIndex == 0 && getScrollX() > currentItem.getLeft() || tabIndex != 0 && getScrollX() > tabViews.get(tabIndex - 1).getLeft()) {
                smoothScrollTo(tabIndex != 0 ? tabViews.get(tabIndex - 1).getLeft() : currentItem.getLeft(), 0);
            } else {
                // Otherwise, when the new tab ends past the visible area, the view scrolls until
                // the next tab's right edge, or its own if it is last, meets the visible right
                // edge. With a width of 400, no padding, scrollX 0 and a next tab ending at 520,
                // it scrolls by 120.
                int maxOffset = this.getWidth() - this.getPaddingRight() - this.getPaddingLeft();
                if (this.getScrollX() + maxOffset < currentItem.getRight()) {
                    this.smoothScrollBy((tabIndex < this.getTabCount() - 1 ? tabViews.get(tabIndex + 1).getRight() : currentItem.getRight()) - maxOffset - this.getScrollX(), 0);
                }
            }
            if (colorChange) {
                // The old tab goes back to normal color, size, weight and wrapped width.
                this.preventLayoutToChangeTabColor(prevText, this.getTabNormalColor(prevData), prevData);
            }
            this.preventLayoutToChangeTabTextSize(prevText, this.getTabNormalSize(prevData), prevData);
            this.setTextViewTypeface(prevText, false);
            prevItem.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (mIndicatorView != null) {
            // Uses the TabInfo left and width from the last layout pass, before the new text sizes
            // are laid out.
            mIndicatorView.setX((float) (nextData.left + nextData.width / 2 - mIndicatorView.getWidth() / 2));
        }
        mSelectedIndex = tabIndex;
        // Both text views request layout so the new sizes and widths get measured.
        prevItem.getTextView().requestLayout();
        currentItem.getTextView().requestLayout();
    }

    /**
     * Appends the tab to the adapter and returns this, so calls can be chained; it does not select
     * the tab.
     */
    public IQMUITabSegment addTab(TabInfo tabData) {
        this.mContentLayout.getTabAdapter().addItem(tabData);
        return this;
    }

    public void setScrollMode(ScrollMode mode) {
        // Fixed mode sets the tab gap to 0. Switching back to Scroll keeps it at 0 unless
        // setItemSpaceInScrollMode is called. Layout is requested only when the mode changes.
        if (this.mScrollMode != mode) {
            if (mode == ScrollMode.Fixed) {
                this.mItemSpaceInScrollMode = 0;
            }
            this.mScrollMode = mode;
            this.requestLayout();
        }
    }

    public int getTabCount() {
        return getAdapter().getSize();
    }

    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchRestoreInstanceState(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchSaveInstanceState(container);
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
     * Builds the indicator only once, so a later drawable is stored but not applied to the
     * existing view. Without a drawable the bar takes the light selected color.
     */
    private void createIndicatorView() {
        if (mIndicatorView == null) {
            mIndicatorView = new View(this.getContext());
            mIndicatorView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, mIndicatorHeight));
            if (mIndicatorDrawable != null) {
                QMUIViewHelper.setBackground(mIndicatorView, mIndicatorDrawable);
            } else {
                mIndicatorView.setBackgroundColor(mDefaultSelectedColor);
            }
            mContentLayout.addView(this.mIndicatorView);
        }
    }

    /**
     * The color setters only store values; tab text is recolored on the next selectTab or swipe
     * step.
     */
    public void setNormalColor(@ColorInt int normalColor) {
        this.mDefaultNormalColor = normalColor;
    }

    public void setSelectedColor(@ColorInt int selectedColor) {
        this.mDefaultSelectedColor = selectedColor;
    }

    public void setNormalDarkColor(@ColorInt int normalDarkColor) {
        mDefaultNormalDarkColor = normalDarkColor;
    }

    public void setSelectedDarkColor(@ColorInt int selectedDarkColor) {
        mDefaultSelectedDarkColor = selectedDarkColor;
    }

    /**
     * Read when titles are measured in populateFromPagerAdapter and when tabs are styled; nothing
     * is measured again at this point.
     */
    public void setTabTextSize(int tabTextSize) {
        this.mTabTextSize = tabTextSize;
    }

    public void setTabSelectTextSize(int mTabSelectTextSize) {
        this.mTabSelectTextSize = mTabSelectTextSize;
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        this.mIndicatorDrawable = indicatorDrawable;
        this.createIndicatorView();
    }

    /**
     * Used as pixels for the indicator row and as dp for the text margin of TabItemViews created
     * afterwards.
     */
    public void setIndicatorBottom(int indicatorBottom) {
        this.mIndicatorBottom = indicatorBottom;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Only the color getters read this flag, so existing tab text keeps its color until the next
     * selectTab or swipe step.
     */
    public void setDarkModel(boolean darkModel) {
        this.mDarkModel = darkModel;
        this.requestLayout();
    }

    /**
     * No layout is requested, so the new gap applies on the next measure and layout.
     */
    public void setItemSpaceInScrollMode(int itemSpaceInScrollMode) {
        this.mItemSpaceInScrollMode = itemSpaceInScrollMode;
    }

    /**
     * Moves the shared listener to the new pager through a fresh wrapper. It then builds tabs from
     * the pager's adapter when the pager has one.
     */
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        if (this.mViewPager != null && mPageListenerWrapper != null) {
            this.mViewPager.removeOnPageChangeListener(mPageListenerWrapper);
        }
        this.mViewPager = viewPager;
        if (mOnPageChangeListener == null) {
            mOnPageChangeListener = new WeakTabSegmentListener(this);
        }
        // The wrapper registered by a previous call is removed first, so page events are
        // delivered once.
        mPageListenerWrapper = new TabIndicatorPageListenerWrapper(mOnPageChangeListener);
        viewPager.addOnPageChangeListener(mPageListenerWrapper);
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            this.populateFromPagerAdapter(adapter);
        }

    }

    /**
     * Replaces all tabs with one per page; a null adapter only clears the tabs.
     */
    public void populateFromPagerAdapter(PagerAdapter adapter) {
        if (adapter == null) {
            reset();
        } else {
            int adapterCount = adapter.getCount();
            reset();
            for (int i = 0; i < adapterCount; i++) {
                Context context = getContext();
                CharSequence pageTitle = adapter.getPageTitle(i);
                TabInfo tabData = new TabInfo();
                tabData.width = 0;
                tabData.left = 0;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                tabData.title = pageTitle;
                // measure the title at the normal and at the selected text size
                paint.setTextSize(DimenUtils.spToPx(mTabTextSize, context));
                // Titles are measured as plain text. A missing title counts as empty.
                String title = pageTitle == null ? "" : pageTitle.toString();
                // Example: a title 56 pixels wide at the normal size and 64 at the selected size
                // gets normalWidth 56, selectedWidth 64 and widthDiff 8. updateIndicatorPosition
                // uses these values while swiping.
                float normalWidth = tabData.normalWidth = paint.measureText(title);
                paint.setTextSize(DimenUtils.spToPx(mTabSelectTextSize, context));
                tabData.widthDiff = (tabData.selectedWidth = paint.measureText(title)) - normalWidth;
                addTab(tabData);
            }

            // reset left mSelectedIndex at MIN_VALUE, so the pager's current page, if in range,
            // goes through selectTab's first-selection path.
            if (mViewPager != null && adapterCount > 0) {
                int curItem = mViewPager.getCurrentItem();
                if (curItem != mSelectedIndex && curItem < adapterCount) {
                    selectTab(curItem, false);
                }
            }
        }
    }

    /**
     * Clears the tab items and marks nothing as selected; the pager listener stays registered.
     */
    public void reset() {
        mContentLayout.getTabAdapter().clear();
        mSelectedIndex = Integer.MIN_VALUE;
    }

    /**
     * Scroll sizes tabs to their text; Fixed splits the width evenly and sets the tab gap to 0.
     */
    public enum ScrollMode {
        Scroll,
        Fixed,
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
     * One tab: a RelativeLayout holding a centered, single-line title that is ellipsized in the
     * middle, with a click listener built from this view.
     */
    public class TabItemView extends RelativeLayout {
        final IQMUITabSegment segment = IQMUITabSegment.this;
        private GestureDetector mGestureDetector = null;
        private InnerTextView mTextView;

        public TabItemView(Context context) {
            super(context);
            mTextView = new InnerTextView(this.getContext());
            mTextView.setSingleLine(true);
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            mTextView.setId(R.id.qmui_tab_segment_item_id);

            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE, which turns the centering rules on.
            relativeParams.addRule(CENTER_HORIZONTAL, -1);
            relativeParams.addRule(CENTER_IN_PARENT, -1);
            Context itemContext = this.getContext();
            // The margin reads mIndicatorBottom when the tab is created, so later
            // setIndicatorBottom calls do not reach existing tabs.
            relativeParams.setMargins(0, 0, 0, DimenUtils.dpToPx(mIndicatorBottom, itemContext));
            addView(mTextView, relativeParams);

            bindClickListener();
        }

        private void bindClickListener() {
            this.setOnClickListener(new TabClickListener(this));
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
