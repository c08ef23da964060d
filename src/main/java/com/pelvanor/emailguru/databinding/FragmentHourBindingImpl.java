/*
 * Fills a layout's views from two inputs, a HourFragment page and a HourViewModel. Each setter ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock, then refreshes only the groups of views they cover. The page bit
 * retargets the back-click listener on the image in slot 1. The view-model bit reads a ByDay
 * record and fills the text views, including twelve period labels whose text and color come from a
 * list of flags; invalidateAll sets a third bit that covers both groups, so the constructor's call
 * forces a full first bind.
 */
package com.pelvanor.emailguru.databinding;

import app.text.StringUtils;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.data.bean.ByDay;
import com.pelvanor.emailguru.data.bean.KongWang;
import com.pelvanor.emailguru.data.bean.Qisha;
import com.pelvanor.emailguru.data.bean.SanSha;
import com.pelvanor.emailguru.module.calendar.hour.HourFragment;
import com.pelvanor.emailguru.module.calendar.hour.HourViewModel;

import java.util.List;

/**
 * Keeps twenty views in superclass fields (slots 2 to 13 and 40 to 47) and the rest in the private
 * mboundView fields below, and tracks in mDirtyFlags which inputs changed since the last bind.
 */
public class FragmentHourBindingImpl extends FragmentHourBinding {

    /**
     * There are no included sub-layouts, so this stays null and mapBindings receives null for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to binding slots for views that have an id but no binding expression;
     * mapBindings places each such view at its slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 40 to 47 match the casts in the private constructor: slot 42 is a TextVertical and
        // the other seven are LinearLayouts.
        sViewsWithIds.put(R.id.hour_ll_1, 40);
        sViewsWithIds.put(R.id.hour_ll_2, 41);
        sViewsWithIds.put(R.id.tv_show_name, 42);
        sViewsWithIds.put(R.id.hour_ll_3, 43);
        sViewsWithIds.put(R.id.hour_ll_4, 44);
        sViewsWithIds.put(R.id.hour_ll_5, 45);
        sViewsWithIds.put(R.id.hour_ll_6, 46);
        sViewsWithIds.put(R.id.hour_ll_7, 47);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Back-button image in slot 1; executeBindings attaches its click listener whenever the page
     * bit or the full-invalidate bit is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slots 14 to 39 are plain text targets, and each field's number equals its slot number, so a
     * field can be traced back to bindings[n] in the constructor.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * One of the two TextVertical targets, with the other in slot 23; both are written through
     * TextViewBindingAdapter.setText, so TextVertical must be a TextView subtype.
     */
    @NonNull
    private final com.pelvanor.emailguru.utils.TextVertical mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final com.pelvanor.emailguru.utils.TextVertical mboundView23;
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
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.TextView mboundView35;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.widget.TextView mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    // variables
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 48-slot array (indices 0 to 47) with the tagged views and
     * those listed in sViewsWithIds; the private constructor then unpacks that array.
     */
    public FragmentHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.pelvanor.emailguru.utils.TextVertical) bindings[42]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears each bound view's tag; mapBindings located these views by their binding tags, and
        // the tag is no longer needed once the view is held in a field.
        this.chenHour.setTag(null);
        this.haiHour.setTag(null);
        this.maoHour.setTag(null);
        // Slot 0 is the root FrameLayout; no expression writes to it, but it is still held and its
        // tag cleared like the others.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.pelvanor.emailguru.utils.TextVertical) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.pelvanor.emailguru.utils.TextVertical) bindings[23];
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
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.shenHour.setTag(null);
        this.siHour.setTag(null);
        this.subHour.setTag(null);
        this.uglyHour.setTag(null);
        this.weiHour.setTag(null);
        this.wuHour.setTag(null);
        this.xuHour.setTag(null);
        this.yinHour.setTag(null);
        this.youHour.setTag(null);
        // Stores this binding on the root so the binding can be found again from the view.
        setRootTag(root);
        // Must come after every field above is assigned, because it schedules a rebind that reads
        // them; it also replaces the all-ones initial mask with 0x4.
        invalidateAll();
    }

    /**
     * Sets only the 0x4 bit; executeBindings tests its groups with the masks 0x5 and 0x6, and both
     * contain 0x4, so this single bit refreshes the listener and every text view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment rather than an OR drops any pending page or view-model bit,
                // which loses nothing because 0x4 already covers both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit set by a setter or by invalidateAll has not yet been consumed by
     * executeBindings.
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
     * Routes a generic variable id to the typed setter: 15 goes to setPage and 26 to setViewModel.
     * Any other id changes nothing and returns false, so the caller knows it was not handled; a
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setPage((HourFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((HourViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the page, marks bit 0x1, notifies property 15 and schedules a rebind. Only the 0x5
     * group in executeBindings contains 0x1, so setting the page reattaches the back listener but
     * leaves all text unchanged.
     */
    @Override
    public void setPage(@Nullable HourFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which reads and clears the
            // mask under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x2 and property 26. 0x2 falls only in the 0x6 group, so a new view
     * model refreshes text and colors but not the listener. Passing null leaves every local at its
     * default, so the ByDay text views receive null and all twelve labels take their non-"0" text
     * and color.
     */
    @Override
    public void setViewModel(@Nullable HourViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Returns false for every field: with no observed local fields, only the setters and
     * invalidateAll can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind pass. It snapshots and zeroes the mask under the lock, reads mPage and
     * mViewModel once, and computes every value before writing any view. A setter that runs during
     * the pass sets a fresh bit and requests another rebind, so its change is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after setViewModel alone the snapshot is 0x2. 0x2 & 0x5 is 0, so the
            // listener block is skipped, and 0x2 & 0x6 is 0x2, so the text block runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field once means both blocks use the same page and view model, even if a
        // setter replaces them during this pass.
        HourFragment page = mPage;
        HourViewModel viewModel = mViewModel;
        // Every output starts at a default (null text, false flag, color 0), so a missing page,
        // view model or ByDay part simply leaves these values in place.
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;
        ByDay mByDay = null;
        KongWang kongwang = null;
        Qisha qisha = null;
        SanSha sansha = null;
        List<String> jx = null;
        List<String> sanshaYue = null;
        List<String> sanshaNian = null;
        List<String> sanshaRi = null;
        String yuesha = null;
        String yangguishen = null;
        String yueling = null;
        String liuyao = null;
        String yinguishen = null;
        String wuhou = null;
        String fushen = null;
        String gengtian = null;
        String suisha = null;
        String yuexiang = null;
        String zhishui = null;
        String caishen = null;
        String fenbing = null;
        String xishen = null;
        String dejin = null;
        String jiuxing = null;
        String rilu = null;
        String kongwangNian = null;
        String kongwangYue = null;
        String kongwangRi = null;
        String qishaNian = null;
        String qishaYue = null;
        String qishaRi = null;
        String kongwangNianText = null;
        String qishaNianText = null;
        String qishaYueText = null;
        String qishaRiText = null;
        String sanshaNianText = null;
        String sanshaYueText = null;
        String sanshaRiText = null;
        String subJx = null;
        String uglyJx = null;
        String yinJx = null;
        String maoJx = null;
        String chenJx = null;
        String siJx = null;
        String wuJx = null;
        String weiJx = null;
        String shenJx = null;
        String youJx = null;
        String xuJx = null;
        String haiJx = null;
        boolean subBad = false;
        boolean uglyBad = false;
        boolean yinBad = false;
        boolean maoBad = false;
        boolean chenBad = false;
        boolean siBad = false;
        boolean wuBad = false;
        boolean weiBad = false;
        boolean shenBad = false;
        boolean youBad = false;
        boolean xuBad = false;
        boolean haiBad = false;
        String subText = null;
        String uglyText = null;
        String yinText = null;
        String maoText = null;
        String chenText = null;
        String siText = null;
        String wuText = null;
        String weiText = null;
        String shenText = null;
        String youText = null;
        String xuText = null;
        String haiText = null;
        int subColor = 0;
        int uglyColor = 0;
        int yinColor = 0;
        int maoColor = 0;
        int chenColor = 0;
        int siColor = 0;
        int wuColor = 0;
        int weiColor = 0;
        int shenColor = 0;
        int youColor = 0;
        int xuColor = 0;
        int haiColor = 0;

        // Listener group: runs when the snapshot holds the page bit 0x1 or the full-invalidate bit
        // 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                if (page != null) {
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Text group for bit 0x2 or 0x4. Every nested read is null-guarded, so a null view model,
        // ByDay or sub-part leaves its locals null instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mByDay
                    mByDay = viewModel.getMByDay();
                }

                // ByDay supplies plain strings for most views, the jx flag list, and three
                // composite parts (KongWang, Qisha and SanSha), each of which is split into nian,
                // yue and ri values.
                if (mByDay != null) {
                    yuesha = mByDay.getYuesha();
                    yangguishen = mByDay.getYangguishen();
                    yueling = mByDay.getYueling();
                    jx = mByDay.getJx();
                    liuyao = mByDay.getLiuyao();
                    yinguishen = mByDay.getYinguishen();
                    wuhou = mByDay.getWuhou();
                    fushen = mByDay.getFushen();
                    gengtian = mByDay.getGengtian();
                    suisha = mByDay.getSuisha();
                    yuexiang = mByDay.getYuexiang();
                    zhishui = mByDay.getZhishui();
                    caishen = mByDay.getCaishen();
                    kongwang = mByDay.getKongwang();
                    fenbing = mByDay.getFenbing();
                    qisha = mByDay.getQisha();
                    xishen = mByDay.getXishen();
                    dejin = mByDay.getDejin();
                    sansha = mByDay.getSansha();
                    jiuxing = mByDay.getJiuxing();
                    rilu = mByDay.getRilu();
                }

                // one entry per two-hour period, starting with zi at index 0
                if (jx != null) {
                    // jx must hold at least twelve entries, otherwise get throws
                    // IndexOutOfBoundsException and aborts the pass. The reads come in mixed
                    // order, but each index from 0 (subJx) to 11 (haiJx) is read exactly once.
                    wuJx = jx.get(6);
                    shenJx = jx.get(8);
                    uglyJx = jx.get(1);
                    maoJx = jx.get(3);
                    siJx = jx.get(5);
                    xuJx = jx.get(10);
                    weiJx = jx.get(7);
                    subJx = jx.get(0);
                    youJx = jx.get(9);
                    yinJx = jx.get(2);
                    haiJx = jx.get(11);
                    chenJx = jx.get(4);
                }

                // KongWang values are strings; yue and ri go to their views unchanged, and nian is
                // passed through StringUtils.concat further down.
                if (kongwang != null) {
                    kongwangNian = kongwang.getNian();
                    kongwangRi = kongwang.getRi();
                    kongwangYue = kongwang.getYue();
                }

                if (qisha != null) {
                    qishaNian = qisha.getNian();
                    qishaYue = qisha.getYue();
                    qishaRi = qisha.getRi();
                }

                // SanSha values are lists rather than strings; each list is read at positions 0
                // and 1 further down.
                if (sansha != null) {
                    sanshaYue = sansha.getYue();
                    sanshaNian = sansha.getNian();
                    sanshaRi = sansha.getRi();
                }

                // "0" marks an inauspicious period
                if (wuJx != null) {
                    // Only the exact string "0" sets the flag; null or any other value leaves it
                    // false.
                    wuBad = wuJx.equals("0");
                }
            // These bits go into the local snapshot, not into mDirtyFlags, so they never outlive
            // this pass. The same compute-then-mark pair repeats for each of the twelve periods.
            if((dirtyFlags & 0x6L) != 0) {
                if(wuBad) {
                        dirtyFlags |= 0x1000040000L;
                }
                else {
                        dirtyFlags |= 0x800020000L;
                }
            }
                if (shenJx != null) {
                    shenBad = shenJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(shenBad) {
                        dirtyFlags |= 0x11000L;
                }
                else {
                        dirtyFlags |= 0x8800L;
                }
            }
                if (uglyJx != null) {
                    uglyBad = uglyJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(uglyBad) {
                        dirtyFlags |= 0x4000010L;
                }
                else {
                        dirtyFlags |= 0x2000008L;
                }
            }
                if (maoJx != null) {
                    maoBad = maoJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(maoBad) {
                        dirtyFlags |= 0x40000004000L;
                }
                else {
                        dirtyFlags |= 0x20000002000L;
                }
            }
                if (siJx != null) {
                    siBad = siJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(siBad) {
                        dirtyFlags |= 0x110000000L;
                }
                else {
                        dirtyFlags |= 0x88000000L;
                }
            }
                if (xuJx != null) {
                    xuBad = xuJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(xuBad) {
                        dirtyFlags |= 0x40100000L;
                }
                else {
                        dirtyFlags |= 0x20080000L;
                }
            }
                if (weiJx != null) {
                    weiBad = weiJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(weiBad) {
                        dirtyFlags |= 0x10001000000L;
                }
                else {
                        dirtyFlags |= 0x8000800000L;
                }
            }
                // Index 0 of jx, the first period, drives subHour's label text and color.
                if (subJx != null) {
                    subBad = subJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(subBad) {
                        dirtyFlags |= 0x400400000L;
                }
                else {
                        dirtyFlags |= 0x200200000L;
                }
            }
                if (youJx != null) {
                    youBad = youJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(youBad) {
                        dirtyFlags |= 0x500000000000L;
                }
                else {
                        dirtyFlags |= 0x280000000000L;
                }
            }
                if (yinJx != null) {
                    yinBad = yinJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(yinBad) {
                        dirtyFlags |= 0x440L;
                }
                else {
                        dirtyFlags |= 0x220L;
                }
            }
                if (haiJx != null) {
                    haiBad = haiJx.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(haiBad) {
                        dirtyFlags |= 0x4000000100L;
                }
                else {
                        dirtyFlags |= 0x2000000080L;
                }
            }
                if (chenJx != null) {
                    chenBad = chenJx.equals("0");
                }
            // Index 4 of jx, read last, drives chenHour's label text and color.
            if((dirtyFlags & 0x6L) != 0) {
                if(chenBad) {
                        dirtyFlags |= 0x5000000000000L;
                }
                else {
                        dirtyFlags |= 0x2800000000000L;
                }
            }

                // Of the three KongWang values, only the nian value goes through
                // StringUtils.concat.
                kongwangNianText = StringUtils.concat(kongwangNian, "");
                // Each of the three Qisha values gets the same fixed one-character suffix
                // appended.
                qishaNianText = StringUtils.concat(qishaNian, "\u5c71");
                qishaYueText = StringUtils.concat(qishaYue, "\u5c71");
                qishaRiText = StringUtils.concat(qishaRi, "\u5c71");

                // Positions 1 and 0 of each SanSha list are read only when the list is non-null; a
                // list with fewer than two entries throws IndexOutOfBoundsException.
                String sanshaYueFirst = null;
                String sanshaYueSecond = null;
                if (sanshaYue != null) {
                    sanshaYueSecond = sanshaYue.get(1);
                    sanshaYueFirst = sanshaYue.get(0);
                }
                String sanshaNianFirst = null;
                String sanshaNianSecond = null;
                if (sanshaNian != null) {
                    sanshaNianFirst = sanshaNian.get(0);
                    sanshaNianSecond = sanshaNian.get(1);
                }
                String sanshaRiFirst = null;
                String sanshaRiSecond = null;
                if (sanshaRi != null) {
                    sanshaRiSecond = sanshaRi.get(1);
                    sanshaRiFirst = sanshaRi.get(0);
                }

                // Each period's text and color come from the same flag, so they always agree.
                // Example: if jx.get(6) is "0", wuBad is true and wuHour gets the first character
                // and the first color string; any other value gives the second pair.
                // Color.parseColor reads each string as #AARRGGBB.
                wuText = wuBad ? "凶" : "吉";
                wuColor = Color.parseColor(wuBad ? "#FFC42B21" : "#FF17C15D");
                shenText = shenBad ? "凶" : "吉";
                shenColor = Color.parseColor(shenBad ? "#FFC42B21" : "#FF17C15D");
                uglyColor = Color.parseColor(uglyBad ? "#FFC42B21" : "#FF17C15D");
                uglyText = uglyBad ? "凶" : "吉";
                maoColor = Color.parseColor(maoBad ? "#FFC42B21" : "#FF17C15D");
                maoText = maoBad ? "凶" : "吉";
                siText = siBad ? "凶" : "吉";
                siColor = Color.parseColor(siBad ? "#FFC42B21" : "#FF17C15D");
                xuText = xuBad ? "凶" : "吉";
                xuColor = Color.parseColor(xuBad ? "#FFC42B21" : "#FF17C15D");
                weiText = weiBad ? "凶" : "吉";
                weiColor = Color.parseColor(weiBad ? "#FFC42B21" : "#FF17C15D");
                subColor = Color.parseColor(subBad ? "#FFC42B21" : "#FF17C15D");
                subText = subBad ? "凶" : "吉";
                youColor = Color.parseColor(youBad ? "#FFC42B21" : "#FF17C15D");
                youText = youBad ? "凶" : "吉";
                yinText = yinBad ? "凶" : "吉";
                yinColor = Color.parseColor(yinBad ? "#FFC42B21" : "#FF17C15D");
                haiText = haiBad ? "凶" : "吉";
                haiColor = Color.parseColor(haiBad ? "#FFC42B21" : "#FF17C15D");
                chenText = chenBad ? "凶" : "吉";
                chenColor = Color.parseColor(chenBad ? "#FFC42B21" : "#FF17C15D");

                // Builds each SanSha line in two steps: the first entry followed by a space and a
                // fixed character, then the second entry appended to that.
                String sanshaYuePrefix = StringUtils.concat(sanshaYueFirst, " \u5360");
                String sanshaNianPrefix = StringUtils.concat(sanshaNianFirst, " \u5360");
                String sanshaRiPrefix = StringUtils.concat(sanshaRiFirst, " \u5360");
                sanshaYueText = StringUtils.concat(sanshaYuePrefix, sanshaYueSecond);
                sanshaNianText = StringUtils.concat(sanshaNianPrefix, sanshaNianSecond);
                sanshaRiText = StringUtils.concat(sanshaRiPrefix, sanshaRiSecond);
        }

        // Writes every text and color result, gated by the same 0x6 test as the block that
        // computed them. The two conditions must stay identical, or views would receive the null
        // defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text has the same
            // contents as the current text, so rebinding unchanged values leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chenHour, chenText);
            this.chenHour.setTextColor(chenColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.haiHour, haiText);
            this.haiHour.setTextColor(haiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maoHour, maoText);
            this.maoHour.setTextColor(maoColor);
            // Slots 14 to 28 take ByDay strings unchanged. Slots 29 to 37 take nian, yue and ri in
            // three rows, each ordered Qisha, SanSha, KongWang; slots 38 and 39 take rilu and
            // jiuxing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, liuyao);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, suisha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, yuesha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, yueling);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, wuhou);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, gengtian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, dejin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, zhishui);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, fenbing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, yuexiang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, xishen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, fushen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, caishen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, yangguishen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, yinguishen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, qishaNianText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView30, sanshaNianText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, kongwangNianText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView32, qishaYueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView33, sanshaYueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, kongwangYue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView35, qishaRiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView36, sanshaRiText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, kongwangRi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, rilu);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView39, jiuxing);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shenHour, shenText);
            this.shenHour.setTextColor(shenColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.siHour, siText);
            this.siHour.setTextColor(siColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHour, subText);
            this.subHour.setTextColor(subColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uglyHour, uglyText);
            this.uglyHour.setTextColor(uglyColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weiHour, weiText);
            this.weiHour.setTextColor(weiColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wuHour, wuText);
            this.wuHour.setTextColor(wuColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xuHour, xuText);
            this.xuHour.setTextColor(xuColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yinHour, yinText);
            this.yinHour.setTextColor(yinColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.youHour, youText);
            this.youHour.setTextColor(youColor);
        }
        // Attaches the listener only for bit 0x1 or 0x4, using the listener computed under the
        // same mask above.
        if ((dirtyFlags & 0x5L) != 0) {
            CommonUtils.setOnClick(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that receives clicks; setValue replaces it in place, so the one shared listener
         * always forwards to the latest page.
         */
        private HourFragment value;
        /**
         * Returns null for a null page, so the caller gets null instead of a listener with no
         * target; otherwise it returns this for chaining.
         */
        public OnClickListenerImpl setValue(HourFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the page's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
