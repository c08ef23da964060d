/*
 * Keeps the calendar fragment's views in step with a CalenderFragment page and a
 * CalenderViewModel. Setters and change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, then rewrites only the views whose input
 * bits are set. The view model's year, day and month ObservableFields and its ByDay LiveData are
 * registered as local fields 0–3, so their changes come back through onFieldChange into the same
 * flags. Click handling goes through three reusable holder classes that forward to the page's
 * handler methods.
 */
package com.pelvanor.emailguru.databinding;

import app.text.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.util.CommonUtils;

import com.welsalia.common.util.AdSwitchUtil;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.data.bean.ByDay;
import com.pelvanor.emailguru.data.bean.DiMu;
import com.pelvanor.emailguru.data.bean.XingQi;
import com.pelvanor.emailguru.data.bean.XingXiu_Jx;
import com.pelvanor.emailguru.data.bean.YinLi;
import com.pelvanor.emailguru.module.calendar.CalenderFragment;
import com.pelvanor.emailguru.module.calendar.CalenderViewModel;

import java.util.List;

/**
 * Fills the view fields and the mPage and mViewModel fields inherited from
 * FragmentCalenderBinding, and decides from dirty bits which views to refresh.
 */
public class FragmentCalenderBindingImpl extends FragmentCalenderBinding {

    /**
     * Null, so mapBindings looks for no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go in slots 17–24 of the bindings array;
        // slots 0–16 are the root and the views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.week_bar, 17);
        sViewsWithIds.put(R.id.calendarLayout, 18);
        sViewsWithIds.put(R.id.calendarView, 19);
        sViewsWithIds.put(R.id.nestedScrollView, 20);
        sViewsWithIds.put(R.id.calender_nativeAdView, 21);
        sViewsWithIds.put(R.id.constellation_tv1, 22);
        sViewsWithIds.put(R.id.goodOrIllLuck_tv1, 23);
        sViewsWithIds.put(R.id.through_tv1, 24);
    }

    /**
     * Listener holders are created lazily in executeBindings and reused on every later rebind,
     * with only their page reference swapped.
     */
    private OnClickListenerImpl mPageOnClickCheckCalendarSoloAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnCLickDetailsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnCLickHourAndroidViewViewOnClickListener;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final com.welsalia.base.widget.ShadowLayout mboundView10;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final TextView mboundView8;

    /**
     * The 25 passed to mapBindings is the size of the bindings array, covering indices 0–24 used
     * below.
     */
    public FragmentCalenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCalenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, matching onFieldChange cases 0–3 and the
        // ids passed to updateRegistration and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (com.haibin.calendarview.CalendarLayout) bindings[18]
            , (com.haibin.calendarview.CalendarView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.calenderDetailsNext.setTag(null);
        this.calenderDetailsTv1.setTag(null);
        this.calenderDetailsTv2.setTag(null);
        this.calenderDetailsTv3.setTag(null);
        this.calenderTopIc1.setTag(null);
        this.constellationTv2.setTag(null);
        this.goodOrIllLuckTv2.setTag(null);
        this.goodOrIllLuckTv3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.welsalia.base.widget.ShadowLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.throughTv2.setTag(null);
        this.throughTv3.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value with the
                // full-refresh bit 0x40. Every mask tested in executeBindings (0x50, 0x6f, 0x6d,
                // 0x62, 0x40, 0x69) contains 0x40, so all views are rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter or an observable change, counts as a
            // pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 15 and 26 are the ones setPage and setViewModel report through notifyPropertyChanged;
     * any other id leaves the binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.calendar.CalenderFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.pelvanor.emailguru.module.calendar.CalenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The page bit 0x10 appears only in mask 0x50, so swapping the page rewires the three click
     * listeners and recomputes no text.
     */
    public void setPage(@Nullable com.pelvanor.emailguru.module.calendar.CalenderFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in 0x6f, 0x6d, 0x62 and 0x69, so a new view model makes the next pass re-read
     * all four observables and move the registrations to its fields.
     */
    public void setViewModel(@Nullable com.pelvanor.emailguru.module.calendar.CalenderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration in executeBindings; ids outside 0–3 are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOTextYear((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOByDay((androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.data.bean.ByDay>) object, fieldId);
            case 2 :
                return onChangeViewModelOTextDay((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelOTextMonth((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeViewModelOTextYear(androidx.databinding.ObservableField<java.lang.Integer> oTextYear, int fieldId) {
        // Only fieldId 0, the whole value being replaced, marks the year dirty with 0x1; returning
        // true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ByDay bit 0x2 is in mask 0x62 only, so a new ByDay re-reads the almanac texts without
     * rebuilding the date texts.
     */
    private boolean onChangeViewModelOByDay(androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.data.bean.ByDay> oByDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The day bit 0x4 is in 0x6d but not 0x69, so a day change rewrites calenderDetailsTv3's full
     * date and leaves the year-month view alone.
     */
    private boolean onChangeViewModelOTextDay(androidx.databinding.ObservableField<java.lang.Integer> oTextDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The month bit 0x8 is in both 0x6d and 0x69, so a month change refreshes the full date and
     * the year-month text.
     */
    private boolean onChangeViewModelOTextMonth(androidx.databinding.ObservableField<java.lang.Integer> oTextMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works with one page and one view
        // model.
        CalenderFragment page = mPage;
        CalenderViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnClickCheckCalendarSolo = null;
        OnClickListenerImpl1 pageOnCLickDetails = null;
        OnClickListenerImpl2 pageOnCLickHour = null;
        java.lang.String yearMonthText = null;
        java.lang.String dateText = null;
        java.lang.String viewModelOByDayGanzhi = null;
        java.lang.String viewModelOByDayXingxiu_jxIntro = null;
        java.lang.String viewModelOByDayLuoshu0 = null;
        java.lang.String viewModelOByDayLuoshu1 = null;
        java.lang.String timesPlusWeek = null;
        java.lang.String lunarDateText = null;
        java.lang.String constellationText = null;
        java.lang.String poemText = null;
        java.lang.String divinationText = null;

        // Skipped when page is null, which leaves the three listener locals null for the
        // setClickListener calls below; listeners are only rebuilt around a non-null page.
        if ((dirtyFlags & 0x50L) != 0 && page != null) {
            if (mPageOnClickCheckCalendarSoloAndroidViewViewOnClickListener == null) {
                mPageOnClickCheckCalendarSoloAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            pageOnClickCheckCalendarSolo = mPageOnClickCheckCalendarSoloAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnCLickDetailsAndroidViewViewOnClickListener == null) {
                mPageOnCLickDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            pageOnCLickDetails = mPageOnCLickDetailsAndroidViewViewOnClickListener.setValue(page);
            if (mPageOnCLickHourAndroidViewViewOnClickListener == null) {
                mPageOnCLickHourAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            pageOnCLickHour = mPageOnCLickHourAndroidViewViewOnClickListener.setValue(page);
        }
        // 0x6f is exactly 0x6d OR 0x62, the two masks tested inside.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x6dL) != 0) {
                ObservableField<Integer> viewModelOTextYear = null;
                ObservableField<Integer> viewModelOTextDay = null;
                ObservableField<Integer> viewModelOTextMonth = null;
                if (viewModel != null) {
                    // read viewModel.oTextYear
                    viewModelOTextYear = viewModel.getOTextYear();
                    // read viewModel.oTextDay
                    viewModelOTextDay = viewModel.getOTextDay();
                    // read viewModel.oTextMonth
                    viewModelOTextMonth = viewModel.getOTextMonth();
                }
                // Registration runs even when viewModel is null; passing null drops the observer
                // from an earlier model's field so its changes no longer mark this binding dirty.
                updateRegistration(0, viewModelOTextYear);
                updateRegistration(2, viewModelOTextDay);
                updateRegistration(3, viewModelOTextMonth);

                Integer viewModelGetOTextYear = viewModelOTextYear != null ? viewModelOTextYear.get() : null;
                Integer viewModelGetOTextDay = viewModelOTextDay != null ? viewModelOTextDay.get() : null;
                Integer viewModelGetOTextMonth = viewModelOTextMonth != null ? viewModelOTextMonth.get() : null;

                // dateText is built on top of yearMonthText by adding the day and 日, which is why
                // both are computed under the same mask.
                java.lang.String yearText = viewModelGetOTextYear + "年";
                yearMonthText = StringUtils.concat(yearText + viewModelGetOTextMonth, "月");
                dateText = StringUtils.concat(yearMonthText + viewModelGetOTextDay, "日");
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<ByDay> viewModelOByDay2 = null;
                if (viewModel != null) {
                    // read viewModel.oByDay
                    viewModelOByDay2 = viewModel.getOByDay();
                }
                // Registering the LiveData as local field 1 is what routes ByDay changes to
                // onChangeViewModelOByDay.
                updateLiveDataRegistration(1, viewModelOByDay2);

                ByDay viewModelOByDay = null;
                if (viewModelOByDay2 != null) {
                    // read viewModel.oByDay.getValue()
                    viewModelOByDay = viewModelOByDay2.getValue();
                }

                List<String> viewModelOByDayLuoshu = null;
                XingXiu_Jx viewModelOByDayXingxiu_jx = null;
                YinLi viewModelOByDayYinli = null;
                XingQi viewModelOByDayXingqi = null;
                DiMu viewModelOByDayDimu = null;
                if (viewModelOByDay != null) {
                    viewModelOByDayLuoshu = viewModelOByDay.getLuoshu();
                    viewModelOByDayXingxiu_jx = viewModelOByDay.getXingxiu_jx();
                    viewModelOByDayGanzhi = viewModelOByDay.getGanzhi();
                    viewModelOByDayYinli = viewModelOByDay.getYinli();
                    viewModelOByDayXingqi = viewModelOByDay.getXingqi();
                    viewModelOByDayDimu = viewModelOByDay.getDimu();
                }

                // A non-null luoshu list is read at indices 0 and 1, so it must hold at least two
                // entries; each entry goes to its own goodOrIllLuck view.
                if (viewModelOByDayLuoshu != null) {
                    viewModelOByDayLuoshu1 = viewModelOByDayLuoshu.get(1);
                    viewModelOByDayLuoshu0 = viewModelOByDayLuoshu.get(0);
                }
                java.lang.String viewModelOByDayXingxiu_jxFangwei = null;
                java.lang.String viewModelOByDayXingxiu_jxJx = null;
                java.lang.String viewModelOByDayXingxiu_jxXingxiu = null;
                if (viewModelOByDayXingxiu_jx != null) {
                    viewModelOByDayXingxiu_jxFangwei = viewModelOByDayXingxiu_jx.getFangwei();
                    viewModelOByDayXingxiu_jxJx = viewModelOByDayXingxiu_jx.getJx();
                    viewModelOByDayXingxiu_jxIntro = viewModelOByDayXingxiu_jx.getIntro();
                    viewModelOByDayXingxiu_jxXingxiu = viewModelOByDayXingxiu_jx.getXingxiu();
                }
                java.lang.String viewModelOByDayYinliCyue = null;
                java.lang.String viewModelOByDayYinliCri = null;
                if (viewModelOByDayYinli != null) {
                    viewModelOByDayYinliCyue = viewModelOByDayYinli.getCyue();
                    viewModelOByDayYinliCri = viewModelOByDayYinli.getCri();
                }
                java.lang.String viewModelOByDayXingqiC = null;
                if (viewModelOByDayXingqi != null) {
                    viewModelOByDayXingqiC = viewModelOByDayXingqi.getC();
                }
                java.lang.String viewModelOByDayDimuShi = null;
                java.lang.String viewModelOByDayDimuBu = null;
                if (viewModelOByDayDimu != null) {
                    viewModelOByDayDimuShi = viewModelOByDayDimu.getShi();
                    viewModelOByDayDimuBu = viewModelOByDayDimu.getBu();
                }

                // Each part stays null when the ByDay or the sub-object it comes from is missing;
                // how StringUtils renders null decides the shown text.
                java.lang.String fangweiText = StringUtils.concat(viewModelOByDayXingxiu_jxFangwei, "方");
                java.lang.String cyueText = StringUtils.concat(viewModelOByDayYinliCyue, "月");
                timesPlusWeek = StringUtils.join("星期", viewModelOByDayXingqiC);
                poemText = StringUtils.join("诗曰：", viewModelOByDayDimuShi);
                divinationText = StringUtils.join("卜曰：", viewModelOByDayDimuBu);
                java.lang.String xingxiuText = StringUtils.concat(fangweiText, viewModelOByDayXingxiu_jxXingxiu);
                lunarDateText = StringUtils.concat(cyueText, viewModelOByDayYinliCri);
                // The constellation text nests in this order: direction plus 方, the xingxiu name,
                // " - ", the jx value, then " 值日星宿".
                constellationText = StringUtils.concat(StringUtils.concat(StringUtils.concat(xingxiuText, " - "), viewModelOByDayXingxiu_jxJx), " 值日星宿");
            }
        }
        // Only invalidateAll sets 0x40, so the ad switch is read once per full refresh and a later
        // change to it shows only after the next invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            CommonUtils.setGone(this.calenderDetailsNext, AdSwitchUtil.isAdDisabled());
            CommonUtils.setGone(this.calenderTopIc1, AdSwitchUtil.isAdDisabled());
            CommonUtils.setGone(this.mboundView10, AdSwitchUtil.isAdDisabled());
        }
        // Each view is written under the same mask that computed its value, so a view is never
        // overwritten with a local that stayed null because its block was skipped.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.calenderDetailsTv1, lunarDateText);
            TextViewBindingAdapter.setText(this.calenderDetailsTv2, viewModelOByDayGanzhi);
            TextViewBindingAdapter.setText(this.constellationTv2, constellationText);
            // Each view gets its own luoshu entry.
            TextViewBindingAdapter.setText(this.goodOrIllLuckTv2, viewModelOByDayLuoshu0);
            TextViewBindingAdapter.setText(this.goodOrIllLuckTv3, viewModelOByDayLuoshu1);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelOByDayXingxiu_jxIntro);
            TextViewBindingAdapter.setText(this.mboundView8, timesPlusWeek);
            TextViewBindingAdapter.setText(this.throughTv2, poemText);
            TextViewBindingAdapter.setText(this.throughTv3, divinationText);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            TextViewBindingAdapter.setText(this.calenderDetailsTv3, dateText);
        }
        // When page was null these three locals are still null, so the views get a null listener.
        if ((dirtyFlags & 0x50L) != 0) {
            CommonUtils.setClickListener(this.calenderTopIc1, pageOnCLickHour);
            CommonUtils.setClickListener(this.mboundView1, pageOnClickCheckCalendarSolo);
            CommonUtils.setClickListener(this.mboundView4, pageOnCLickDetails);
        }
        // 0x69 leaves out the day bit 0x4 because yearMonthText does not depend on the day.
        if ((dirtyFlags & 0x69L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, yearMonthText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.calendar.CalenderFragment value;
        /**
         * Returns null for a null page so the view gets no listener, and returns itself otherwise
         * so the result can be assigned in one step.
         */
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.calendar.CalenderFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only hands out this listener after
            // setValue with a non-null page.
            this.value.onClickCheckCalendarSolo(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the page's onCLickDetails.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.calendar.CalenderFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.calendar.CalenderFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCLickDetails(arg0); 
        }
    }
    /**
     * Same holder pattern, forwarding clicks to the page's onCLickHour.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.calendar.CalenderFragment value;
        public OnClickListenerImpl2 setValue(com.pelvanor.emailguru.module.calendar.CalenderFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCLickHour(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
