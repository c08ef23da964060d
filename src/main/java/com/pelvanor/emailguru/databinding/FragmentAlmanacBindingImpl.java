/*
 * Binds an almanac fragment layout to an AlmanacFragment, which supplies click handlers, and to an
 * AlmanacViewModel, whose oByDay LiveData supplies one ByDay record. Setters and LiveData
 * callbacks OR bits into a shared dirty-flag word under a lock and then request a rebind.
 * executeBindings takes and clears those bits and refreshes only the views the set bits cover: 0x1
 * is a change in the observed LiveData, 0x2 the page, 0x4 the view model and 0x8 a full
 * invalidation. Mask 0xa drives the click listeners, and mask 0xd drives every text and color,
 * which come from splitting the ByDay fields and joining them into display strings.
 */
package com.pelvanor.emailguru.databinding;

import app.text.StringUtils;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.util.CommonUtils;

import com.welsalia.common.util.AdSwitchUtil;
import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.data.bean.ByDay;
import com.pelvanor.emailguru.data.bean.Jian;
import com.pelvanor.emailguru.data.bean.YinLi;
import com.pelvanor.emailguru.module.almanac.AlmanacFragment;
import com.pelvanor.emailguru.module.almanac.AlmanacViewModel;

import java.util.List;

public class FragmentAlmanacBindingImpl extends FragmentAlmanacBinding  {

    /**
     * Always null, so mapBindings is told this layout has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 38 to 46 of the bindings array, after the 38 tagged views in
     * slots 0 to 37; these are the views handed to the superclass rather than kept here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must match the indices the private constructor casts, for example
        // bindings[38] as the RecyclerView registered for R.id.yi_rv.
        sViewsWithIds.put(R.id.yi_rv, 38);
        sViewsWithIds.put(R.id.ji_rv, 39);
        sViewsWithIds.put(R.id.almanac_nativeAdView1, 40);
        sViewsWithIds.put(R.id.almanac_ll_1, 41);
        sViewsWithIds.put(R.id.almanac_ll_2, 42);
        sViewsWithIds.put(R.id.almanac_ll_3, 43);
        sViewsWithIds.put(R.id.almanac_ll_4, 44);
        sViewsWithIds.put(R.id.almanac_ll_5, 45);
        sViewsWithIds.put(R.id.almanac_nativeAdView2, 46);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each mboundViewN holds bindings[N], the view tagged N in the layout; the number, not the
     * name, ties a field to the text or color assigned in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * A TextVertical rather than a TextView, but it is still filled through
     * TextViewBindingAdapter.setText with the jian value.
     */
    @NonNull
    private final com.pelvanor.emailguru.utils.TextVertical mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final com.pelvanor.emailguru.utils.TextVertical mboundView37;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * mboundView1, mboundView6 and mboundView7 are the only views whose visibility this class
     * changes, and only on a full invalidation.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnCLickShouldAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;

    /**
     * Walks the inflated view tree once with mapBindings into a 47-slot array, covering tags 0 to
     * 37 plus the nine id-mapped views, then delegates to the private constructor.
     */
    public FragmentAlmanacBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentAlmanacBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching the single
        // LiveData slot 0 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[40]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            );
        // Each tagged view gets its tag cleared after being captured, so the binding-time tag is
        // not left on the view once it is referenced from a field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (com.pelvanor.emailguru.utils.TextVertical) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (com.pelvanor.emailguru.utils.TextVertical) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replacing that with
        // 0x8, so the first executeBindings runs all three blocks because 0x8 falls in both 0xa
        // and 0xd.
        invalidateAll();
    }

    /**
     * Resets the dirty word to the single full-invalidation bit rather than ORing it in; any
     * pending 0x1, 0x2 or 0x4 bits are dropped, since 0x8 already selects every block they would.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, including the 0x8 left by the constructor until
     * the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 15 sets the page and 26 the view model, matching the ids each
     * setter passes to notifyPropertyChanged. Any other id leaves both untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.almanac.AlmanacFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.pelvanor.emailguru.module.almanac.AlmanacViewModel) variable);
        }
        else {
            // An unknown id leaves both variables unchanged; returning false lets the caller see
            // that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock, and only the 0x2 bit is set inside it, so the next
     * executeBindings rebuilds just the click listeners for this page, or clears them when Page is
     * null.
     */
    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.almanac.AlmanacFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 15 so observers of this binding see the page change, then schedules
        // the rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies in mask 0xd, so a new view model makes executeBindings re-read
     * oByDay, re-register the LiveData observer and rewrite every data-driven view.
     */
    @Override
    public void setViewModel(@Nullable com.pelvanor.emailguru.module.almanac.AlmanacViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; local field 0 is the oByDay LiveData registered
     * in executeBindings, and any other id is not tracked, so it returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOByDay((androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.data.bean.ByDay>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for field id 0 and returns true so a rebind follows; other field ids
     * leave the flags alone and return false.
     */
    private boolean onChangeViewModelOByDay(androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.data.bean.ByDay> ViewModelOByDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the whole view state from mPage, mViewModel and the current oByDay value, then writes
     * to views only in the blocks whose masks intersect the captured dirty bits.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the dirty word in one locked step, so a change arriving after this
        // point sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep this pass consistent even if setPage or setViewModel replaces the
        // fields while it runs.
        AlmanacFragment page = mPage;
        AlmanacViewModel viewModel = mViewModel;
        View.OnClickListener pageOnCLickShouldAndroidViewViewOnClickListener = null;
        View.OnClickListener pageOnClickBackAndroidViewViewOnClickListener = null;
        LiveData<ByDay> viewModelOByDay = null;
        ByDay viewModelOByDayGetValue = null;
        List<String> jx = null;
        List<String> bazi = null;
        List<String> pengzu = null;
        List<String> wuxing = null;
        YinLi yinli = null;
        Jian jian = null;
        String riqi = null;
        String xingxiu = null;
        String jishen = null;
        String xingzuo = null;
        String xiongshen = null;
        String chong = null;
        String shengxiao = null;
        String taishen = null;
        String ganzhi = null;
        String jx0 = null;
        String jx1 = null;
        String jx2 = null;
        String jx3 = null;
        String jx4 = null;
        String jx5 = null;
        String jx6 = null;
        String jx7 = null;
        String jx8 = null;
        String jx9 = null;
        String jx10 = null;
        String jx11 = null;
        String bazi0 = null;
        String bazi1 = null;
        String bazi2 = null;
        String bazi3 = null;
        String pengzu0 = null;
        String pengzu1 = null;
        String cyue = null;
        String cri = null;
        String wuxing0 = null;
        String wuxing1 = null;
        String wuxing2 = null;
        String wuxing3 = null;
        String jianC = null;
        String weekName = null;
        String weekDay = null;
        String bazi0ToString = null;
        String bazi1ToString = null;
        String bazi2ToString = null;
        String bazi3ToString = null;
        String pengzu0ToString = null;
        String pengzu1ToString = null;
        String wuxing0ToString = null;
        String wuxing1ToString = null;
        String wuxing2ToString = null;
        String wuxing3ToString = null;
        String monthText = null;
        String dateText = null;
        String lunarDate = null;
        String baziText0 = null;
        String baziText2 = null;
        String pengzuText1 = null;
        String wuxingText0 = null;
        String wuxingText2 = null;
        // These stay false unless a jx entry equals "0", so with no data every hour label becomes
        // "吉" with the second color. For example, a null view model yields "吉" in mboundView8
        // through mboundView19.
        boolean jx0IsZero = false;
        boolean jx1IsZero = false;
        boolean jx2IsZero = false;
        boolean jx3IsZero = false;
        boolean jx4IsZero = false;
        boolean jx5IsZero = false;
        boolean jx6IsZero = false;
        boolean jx7IsZero = false;
        boolean jx8IsZero = false;
        boolean jx9IsZero = false;
        boolean jx10IsZero = false;
        boolean jx11IsZero = false;
        String label0 = null;
        String label1 = null;
        String label2 = null;
        String label3 = null;
        String label4 = null;
        String label5 = null;
        String label6 = null;
        String label7 = null;
        String label8 = null;
        String label9 = null;
        String label10 = null;
        String label11 = null;
        // Every color is assigned by Color.parseColor before use whenever the 0xd block runs, and
        // is read only in that same block.
        int color0 = 0;
        int color1 = 0;
        int color2 = 0;
        int color3 = 0;
        int color4 = 0;
        int color5 = 0;
        int color6 = 0;
        int color7 = 0;
        int color8 = 0;
        int color9 = 0;
        int color10 = 0;
        int color11 = 0;

        // A page change (0x2) or full invalidation (0x8) rebuilds both listeners; with a null page
        // both stay null and the views get null listeners.
        if ((dirtyFlags & 0xaL) != 0) {

                // Each listener object is created once and then reused, with only its target
                // fragment swapped through setValue.
                if (page != null) {
                    // read page::onCLickShould
                    pageOnCLickShouldAndroidViewViewOnClickListener = (((mPageOnCLickShouldAndroidViewViewOnClickListener == null) ? (mPageOnCLickShouldAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnCLickShouldAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Entered for a LiveData change (0x1), a new view model (0x4) or a full invalidation
        // (0x8); all text and colors are recomputed together, never one field at a time.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.oByDay
                    viewModelOByDay = viewModel.getOByDay();
                }
                // Called even when viewModelOByDay is null, so switching to a null or different
                // view model replaces whatever LiveData slot 0 observed before.
                updateLiveDataRegistration(0, viewModelOByDay);

                // getValue reads the current value, which may be null before the view model has
                // posted a day; a null value leaves every derived string null.
                if (viewModelOByDay != null) {
                    // read viewModel.oByDay.getValue()
                    viewModelOByDayGetValue = viewModelOByDay.getValue();
                }

                // Pulls every ByDay field up front; the later steps then null-check each list or
                // object separately, because a non-null ByDay can still hold null parts.
                if (viewModelOByDayGetValue != null) {
                    jx = viewModelOByDayGetValue.getJx();
                    xingxiu = viewModelOByDayGetValue.getXingxiu();
                    bazi = viewModelOByDayGetValue.getBazi();
                    pengzu = viewModelOByDayGetValue.getPengzu();
                    yinli = viewModelOByDayGetValue.getYinli();
                    jishen = viewModelOByDayGetValue.getJishen();
                    xingzuo = viewModelOByDayGetValue.getXingzuo();
                    wuxing = viewModelOByDayGetValue.getWuxing();
                    xiongshen = viewModelOByDayGetValue.getXiongshen();
                    chong = viewModelOByDayGetValue.getChong();
                    shengxiao = viewModelOByDayGetValue.getShengxiao();
                    taishen = viewModelOByDayGetValue.getTaishen();
                    jian = viewModelOByDayGetValue.getJian();
                    ganzhi = viewModelOByDayGetValue.getGanzhi();
                    riqi = viewModelOByDayGetValue.getRiqi();
                    // A null xingqi leaves weekDay null instead of throwing; otherwise getC is
                    // called a second time for the value.
                    weekDay = viewModelOByDayGetValue.getXingqi() != null ? viewModelOByDayGetValue.getXingqi().getC() : null;
                }

                // A non-null jx must have at least 12 entries; indices 0 to 11 are read
                // unconditionally and a shorter list throws IndexOutOfBoundsException.
                if (jx != null) {
                    jx1 = jx.get(1);
                    jx3 = jx.get(3);
                    jx5 = jx.get(5);
                    jx7 = jx.get(7);
                    jx11 = jx.get(11);
                    jx0 = jx.get(0);
                    jx9 = jx.get(9);
                    jx2 = jx.get(2);
                    jx10 = jx.get(10);
                    jx4 = jx.get(4);
                    jx6 = jx.get(6);
                    jx8 = jx.get(8);
                }

                // bazi needs at least 4 entries, pengzu below at least 2, and wuxing at least 4,
                // or the matching get call throws.
                if (bazi != null) {
                    bazi1 = bazi.get(1);
                    bazi3 = bazi.get(3);
                    bazi0 = bazi.get(0);
                    bazi2 = bazi.get(2);
                }

                if (pengzu != null) {
                    pengzu0 = pengzu.get(0);
                    pengzu1 = pengzu.get(1);
                }

                if (yinli != null) {
                    cyue = yinli.getCyue();
                    cri = yinli.getCri();
                }

                // The four wuxing entries go to mboundView23 to mboundView26; entries 0 and 2 get
                // a trailing space appended later and entries 1 and 3 do not.
                if (wuxing != null) {
                    wuxing1 = wuxing.get(1);
                    wuxing3 = wuxing.get(3);
                    wuxing2 = wuxing.get(2);
                    wuxing0 = wuxing.get(0);
                }

                if (jian != null) {
                    jianC = jian.getC();
                }

                // dateText below appends the weekday (xingqi.c) to this, so the date line reads riqi,
                // then " 星期", then the weekday.
                weekName = StringUtils.plus(riqi, " 星期");

                // an entry of "0" in jx marks the hour as unlucky
                if (jx1 != null) {
                    jx1IsZero = jx1.equals("0");
                }
            // Each jx check ORs in one of two bit masks chosen by whether that entry equals "0";
            // the branch follows the same true or false value used for its label and color below.
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx1IsZero ? 134219776L : 67109888L;
            }
                if (jx3 != null) {
                    jx3IsZero = jx3.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx3IsZero ? 37383395344384L : 18691697672192L;
            }
                if (jx5 != null) {
                    jx5IsZero = jx5.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx5IsZero ? 8798240505856L : 4399120252928L;
            }
                if (jx7 != null) {
                    jx7IsZero = jx7.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx7IsZero ? 140737488363520L : 70368744181760L;
            }
                if (jx11 != null) {
                    jx11IsZero = jx11.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx11IsZero ? 8590065664L : 4295032832L;
            }
                if (jx0 != null) {
                    jx0IsZero = jx0.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx0IsZero ? 8388640L : 4194320L;
            }
                if (jx9 != null) {
                    jx9IsZero = jx9.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx9IsZero ? 2251799813685376L : 1125899906842688L;
            }
                if (jx2 != null) {
                    jx2IsZero = jx2.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx2IsZero ? 562949953945600L : 281474976972800L;
            }
                if (jx10 != null) {
                    jx10IsZero = jx10.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx10IsZero ? 549757911040L : 274878955520L;
            }
                if (jx4 != null) {
                    jx4IsZero = jx4.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx4IsZero ? 171798691840L : 85899345920L;
            }
                if (jx6 != null) {
                    jx6IsZero = jx6.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx6IsZero ? 570425344L : 285212672L;
            }
                if (jx8 != null) {
                    jx8IsZero = jx8.equals("0");
                }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= jx8IsZero ? 33280L : 16640L;
            }

                // The entries are already Strings, so these calls carry the value through
                // unchanged, with null kept as null.
                bazi1ToString = bazi1 != null ? bazi1.toString() : null;
                bazi3ToString = bazi3 != null ? bazi3.toString() : null;
                bazi0ToString = bazi0 != null ? bazi0.toString() : null;
                bazi2ToString = bazi2 != null ? bazi2.toString() : null;
                pengzu0ToString = pengzu0 != null ? pengzu0.toString() : null;
                pengzu1ToString = pengzu1 != null ? pengzu1.toString() : null;
                // The lunar month text is cyue followed by "月", and cri is appended after it below
                // to form lunarDate for mboundView3.
                monthText = StringUtils.plus(cyue, "月");
                dateText = StringUtils.plus(weekName, weekDay);
                wuxing1ToString = wuxing1 != null ? wuxing1.toString() : null;
                wuxing3ToString = wuxing3 != null ? wuxing3.toString() : null;
                wuxing2ToString = wuxing2 != null ? wuxing2.toString() : null;
                wuxing0ToString = wuxing0 != null ? wuxing0.toString() : null;

                // For each of the twelve jx entries, a "0" gives "凶" with the first color and any
                // other value, including null, gives "吉" with the second. For example, jx.get(1)
                // equal to "0" puts "凶" in mboundView9.
                label1 = jx1IsZero ? "凶" : "吉";
                color1 = Color.parseColor(jx1IsZero ? "#FFBD7623" : "#FFC42B21");
                color3 = Color.parseColor(jx3IsZero ? "#FFBD7623" : "#FFC42B21");
                label3 = jx3IsZero ? "凶" : "吉";
                color5 = Color.parseColor(jx5IsZero ? "#FFBD7623" : "#FFC42B21");
                label5 = jx5IsZero ? "凶" : "吉";
                label7 = jx7IsZero ? "凶" : "吉";
                color7 = Color.parseColor(jx7IsZero ? "#FFBD7623" : "#FFC42B21");
                color11 = Color.parseColor(jx11IsZero ? "#FFBD7623" : "#FFC42B21");
                label11 = jx11IsZero ? "凶" : "吉";
                color0 = Color.parseColor(jx0IsZero ? "#FFBD7623" : "#FFC42B21");
                label0 = jx0IsZero ? "凶" : "吉";
                color9 = Color.parseColor(jx9IsZero ? "#FFBD7623" : "#FFC42B21");
                label9 = jx9IsZero ? "凶" : "吉";
                label2 = jx2IsZero ? "凶" : "吉";
                color2 = Color.parseColor(jx2IsZero ? "#FFBD7623" : "#FFC42B21");
                color10 = Color.parseColor(jx10IsZero ? "#FFBD7623" : "#FFC42B21");
                label10 = jx10IsZero ? "凶" : "吉";
                color4 = Color.parseColor(jx4IsZero ? "#FFBD7623" : "#FFC42B21");
                label4 = jx4IsZero ? "凶" : "吉";
                color6 = Color.parseColor(jx6IsZero ? "#FFBD7623" : "#FFC42B21");
                label6 = jx6IsZero ? "凶" : "吉";
                label8 = jx8IsZero ? "凶" : "吉";
                color8 = Color.parseColor(jx8IsZero ? "#FFBD7623" : "#FFC42B21");

                // bazi entries 0 and 2 get a trailing space, so mboundView28 shows entry 0 plus "
                // " and mboundView30 shows entry 2 plus " ", while mboundView29 and mboundView31
                // show entries 1 and 3 as they are.
                baziText0 = StringUtils.plus(bazi0ToString, " ");
                baziText2 = StringUtils.plus(bazi2ToString, " ");
                // pengzu entry 1 gets a leading space through concat, unlike the trailing spaces
                // that plus adds for bazi and wuxing.
                pengzuText1 = StringUtils.concat(" ", pengzu1ToString);
                lunarDate = StringUtils.plus(monthText, cri);
                wuxingText2 = StringUtils.plus(wuxing2ToString, " ");
                wuxingText0 = StringUtils.plus(wuxing0ToString, " ");
        }

        // Runs only on a full invalidation, so AdSwitchUtil.isEnabled() is read when invalidateAll
        // is called, not when the page, view model or day data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            CommonUtils.setGone(this.mboundView1, AdSwitchUtil.isEnabled());
            CommonUtils.setGone(this.mboundView6, AdSwitchUtil.isEnabled());
            CommonUtils.setGone(this.mboundView7, AdSwitchUtil.isEnabled());
        }
        // Applies the listeners built above; mboundView1 gets the onCLickShould handler and
        // mboundView2 the onClickBack handler.
        if ((dirtyFlags & 0xaL) != 0) {

            CommonUtils.setClickListener(this.mboundView1, pageOnCLickShouldAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView2, pageOnClickBackAndroidViewViewOnClickListener);
        }
        // Writes all data views in one pass. Label N and color N go to mboundView(N + 8), so jx
        // index 0 maps to mboundView8 and index 11 to mboundView19.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, label2);
            this.mboundView10.setTextColor(color2);
            TextViewBindingAdapter.setText(this.mboundView11, label3);
            this.mboundView11.setTextColor(color3);
            TextViewBindingAdapter.setText(this.mboundView12, label4);
            this.mboundView12.setTextColor(color4);
            TextViewBindingAdapter.setText(this.mboundView13, label5);
            this.mboundView13.setTextColor(color5);
            TextViewBindingAdapter.setText(this.mboundView14, label6);
            this.mboundView14.setTextColor(color6);
            TextViewBindingAdapter.setText(this.mboundView15, label7);
            this.mboundView15.setTextColor(color7);
            TextViewBindingAdapter.setText(this.mboundView16, label8);
            this.mboundView16.setTextColor(color8);
            TextViewBindingAdapter.setText(this.mboundView17, label9);
            this.mboundView17.setTextColor(color9);
            TextViewBindingAdapter.setText(this.mboundView18, label10);
            this.mboundView18.setTextColor(color10);
            TextViewBindingAdapter.setText(this.mboundView19, label11);
            this.mboundView19.setTextColor(color11);
            // These ByDay string fields go straight to their views with no formatting, and a null
            // field is passed through as null.
            TextViewBindingAdapter.setText(this.mboundView20, shengxiao);
            TextViewBindingAdapter.setText(this.mboundView21, xingzuo);
            TextViewBindingAdapter.setText(this.mboundView22, xingxiu);
            TextViewBindingAdapter.setText(this.mboundView23, wuxingText0);
            TextViewBindingAdapter.setText(this.mboundView24, wuxing1ToString);
            TextViewBindingAdapter.setText(this.mboundView25, wuxingText2);
            TextViewBindingAdapter.setText(this.mboundView26, wuxing3ToString);
            TextViewBindingAdapter.setText(this.mboundView27, taishen);
            TextViewBindingAdapter.setText(this.mboundView28, baziText0);
            TextViewBindingAdapter.setText(this.mboundView29, bazi1ToString);
            // mboundView3 shows lunarDate, mboundView4 ganzhi and mboundView5 dateText; the three
            // header texts are set in different places in this list but come from the same 0xd
            // pass.
            TextViewBindingAdapter.setText(this.mboundView3, lunarDate);
            TextViewBindingAdapter.setText(this.mboundView30, baziText2);
            TextViewBindingAdapter.setText(this.mboundView31, bazi3ToString);
            TextViewBindingAdapter.setText(this.mboundView32, jianC);
            TextViewBindingAdapter.setText(this.mboundView33, jishen);
            TextViewBindingAdapter.setText(this.mboundView34, xiongshen);
            TextViewBindingAdapter.setText(this.mboundView35, pengzu0ToString);
            TextViewBindingAdapter.setText(this.mboundView36, pengzuText1);
            TextViewBindingAdapter.setText(this.mboundView37, chong);
            TextViewBindingAdapter.setText(this.mboundView4, ganzhi);
            TextViewBindingAdapter.setText(this.mboundView5, dateText);
            TextViewBindingAdapter.setText(this.mboundView8, label0);
            this.mboundView8.setTextColor(color0);
            TextViewBindingAdapter.setText(this.mboundView9, label1);
            this.mboundView9.setTextColor(color1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The fragment this listener forwards to; setValue replaces it on each page rebind, so one
         * instance serves successive pages.
         */
        private com.pelvanor.emailguru.module.almanac.AlmanacFragment value;
        /**
         * Returns this for a non-null fragment and null otherwise, so a null page leaves the view
         * with no listener instead of one that would dereference a null target.
         */
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.almanac.AlmanacFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current fragment's onCLickShould; it relies on
            // setValue having stored a non-null fragment.
            this.value.onCLickShould(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwarding to onClickBack; it is attached to
     * mboundView2 while the other goes to mboundView1, and both are swapped to a new page by
     * setValue on each 0x2 or 0x8 rebind.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.pelvanor.emailguru.module.almanac.AlmanacFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.almanac.AlmanacFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
