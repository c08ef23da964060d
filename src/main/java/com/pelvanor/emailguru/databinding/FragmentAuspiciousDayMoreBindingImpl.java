/*
 * Binds a fragment layout to a page object and a view model: one ImageView gets a click listener
 * that forwards to the page, a TextView gets a title built from view-model data, and twelve
 * included item bindings get fixed month labels. The setters and child-change callbacks set bits
 * in mDirtyFlags under synchronized(this) and request a rebind. executeBindings copies and clears
 * those bits, updates only the views whose bits are set, and then runs each item's own bindings.
 * The constructor's invalidateAll has to run before the first bind, because the month labels are
 * set only under its 0x4000 bit.
 */
package com.pelvanor.emailguru.databinding;

import app.text.StringUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

/**
 * Views reach this class through an 18-slot bindings array filled by mapBindings. Slots 0 to 4 are
 * the root and its four bound children, slots 5 to 16 are the twelve included items, and slot 17
 * is the mine_top_bg image.
 */
public class FragmentAuspiciousDayMoreBindingImpl extends FragmentAuspiciousDayMoreBinding  {

    /**
     * Eighteen slots in all. Slot 1 hosts eleven included item layouts at slots 5 to 15, and slot
     * 2 hosts one more at slot 16, so mapBindings creates a child binding for each of the twelve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the mine_top_bg view id to slot 17 so mapBindings can find that view by its id; it
     * reaches the superclass as the final ImageView argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more", "item_auspicious_day_more"},
            new int[] {5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
            new int[] {R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more, R.layout.item_auspicious_day_more});
        sIncludes.setIncludes(2, 
            new String[] {"item_auspicious_day_more"},
            new int[] {16},
            new int[] {R.layout.item_auspicious_day_more});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_top_bg, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are the containers the included items sit in. mboundView3
     * receives the page click listener and mboundView4 the computed title text, both in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Created on the first bind that has a non-null page and then reused; each later bind only
     * repoints it at the current page through setValue.
     */
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;

    public FragmentAuspiciousDayMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAuspiciousDayMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observed local fields, one per item binding, matching
        // localFieldId 0 to 11 in onFieldChange. Slots are cast in the order the superclass
        // constructor takes the items: item1 from slot 5, item10 to item12 from slots 14 to 16,
        // then item2 to item9 from slots 6 to 13.
        super(bindingComponent, root, 12
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[5]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[14]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[15]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[16]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[6]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[7]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[8]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[9]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[10]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[11]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[12]
            , (com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) bindings[13]
            , (android.widget.ImageView) bindings[17]
            );
        // Registers each item as a contained binding of this one, so a rebind the item requests is
        // handled through this parent and its executeBindings.
        setContainedBinding(this.item1);
        setContainedBinding(this.item10);
        setContainedBinding(this.item11);
        setContainedBinding(this.item12);
        setContainedBinding(this.item2);
        setContainedBinding(this.item3);
        setContainedBinding(this.item4);
        setContainedBinding(this.item5);
        setContainedBinding(this.item6);
        setContainedBinding(this.item7);
        setContainedBinding(this.item8);
        setContainedBinding(this.item9);
        // Each bound view's tag is cleared after lookup, so the tags mapBindings used to locate
        // views do not stay on them.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Schedules the first full bind. Without it the month labels would never be set, because
        // only invalidateAll sets bit 0x4000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR. Bit 0x4000 alone is enough because every mask tested in
        // executeBindings (0x5000, 0x6000, 0x4000) contains it, so a full bind recomputes the
        // listener, the title and the labels. Per-item bits are dropped here because each item is
        // invalidated directly below.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Each child is invalidated too, so its own bindings rerun when executeBindingsOn reaches
        // it in the next pass.
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        item5.invalidateAll();
        item6.invalidateAll();
        item7.invalidateAll();
        item8.invalidateAll();
        item9.invalidateAll();
        item10.invalidateAll();
        item11.invalidateAll();
        item12.invalidateAll();
        // Queues the bind rather than running it, so several invalidations before the next bind
        // lead to one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags is locked; the children are queried afterwards
        // without holding this lock. Checking stops at the first dirty source, so one pending item
        // is enough to return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        if (item5.hasPendingBindings()) {
            return true;
        }
        if (item6.hasPendingBindings()) {
            return true;
        }
        if (item7.hasPendingBindings()) {
            return true;
        }
        if (item8.hasPendingBindings()) {
            return true;
        }
        if (item9.hasPendingBindings()) {
            return true;
        }
        if (item10.hasPendingBindings()) {
            return true;
        }
        if (item11.hasPendingBindings()) {
            return true;
        }
        if (item12.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 15 and 26 are the same ids the page and view-model setters pass to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong to this layout. An object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreFragment Page) {
        // The field is assigned before the lock is taken; only the dirty-bit update is
        // synchronized. Bit 0x1000 together with the full-bind bit forms the 0x5000 mask that
        // rebuilds the click listener.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 feeds the 0x6000 mask, so a new view model recomputes only the title
            // text, not the click listener or the month labels.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to every item so their bindings observe with the same lifecycle owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
        item5.setLifecycleOwner(lifecycleOwner);
        item6.setLifecycleOwner(lifecycleOwner);
        item7.setLifecycleOwner(lifecycleOwner);
        item8.setLifecycleOwner(lifecycleOwner);
        item9.setLifecycleOwner(lifecycleOwner);
        item10.setLifecycleOwner(lifecycleOwner);
        item11.setLifecycleOwner(lifecycleOwner);
        item12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are not in item order: id 0 is item12, id 1 is item2, and id 7 is item1.
        // An id outside 0 to 11 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem12((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 1 :
                return onChangeItem2((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 2 :
                return onChangeItem6((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 3 :
                return onChangeItem4((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 4 :
                return onChangeItem9((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 5 :
                return onChangeItem7((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 6 :
                return onChangeItem10((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 7 :
                return onChangeItem1((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 8 :
                return onChangeItem5((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 9 :
                return onChangeItem3((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 10 :
                return onChangeItem8((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
            case 11 :
                return onChangeItem11((com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem12(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item12, int fieldId) {
        // Only fieldId 0 marks the item's bit, and any other field id returns false. No check in
        // executeBindings reads bits 0x1 to 0x800. They only make hasPendingBindings true, and
        // they are cleared with the rest when a bind starts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem2(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem6(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem4(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem9(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem7(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem10(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem1(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem5(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem3(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem8(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x800 is the highest per-item bit. Bits 0x1000, 0x2000 and 0x4000 belong to page, viewModel
     * and the full-bind flag.
     */
    private boolean onChangeItem11(com.pelvanor.emailguru.databinding.ItemAuspiciousDayMoreBinding item11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setter that runs while this pass is binding sets a
        // fresh bit that survives to the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass uses one page and one view
        // model even if a setter replaces them meanwhile.
        com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreFragment page = mPage;
        com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreViewModel viewModel = mViewModel;
        java.lang.String p0StringUtilsP0Year = null;
        OnClickListenerImpl pageOnClickBackAndroidViewViewOnClickListener = null;

        // Runs when the page changed (0x1000) or on a full bind (0x4000). With a null page the
        // listener stays null, and null is what the view receives below.
        if ((dirtyFlags & 0x5000L) != 0) {



                // The cached listener is created only once and then repointed. setValue returns
                // the listener itself here because page is non-null.
                if (page != null) {
                    // read page::onClickBack(android.view.View)
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Runs for a view-model change (0x2000) or a full bind. Each getter is called only when
        // its owner is non-null, so a null view model, ByDay or ItemDay leaves the dependent value
        // null instead of throwing.
        if ((dirtyFlags & 0x6000L) != 0) {
                com.pelvanor.emailguru.data.bean.ByDay viewModelMByDay = null;
                com.pelvanor.emailguru.data.bean.ItemDay viewModelMText = null;
                // read viewModel.getMByDay().getNian()
                java.lang.Integer viewModelMByDayNian = null;
                // read viewModel.getMText().getR()
                java.lang.String viewModelMTextR = null;

                if (viewModel != null) {
                    // read viewModel.getMByDay()
                    viewModelMByDay = viewModel.getMByDay();
                    // read viewModel.getMText()
                    viewModelMText = viewModel.getMText();
                }

                if (viewModelMByDay != null) {
                    // read viewModel.getMByDay().getNian()
                    viewModelMByDayNian = viewModelMByDay.getNian();
                }
                // The title is composed in three steps: the getNian value plus a fixed suffix,
                // then joined with getR() through StringUtils.plus, then joined with a second
                // fixed suffix. The result goes to mboundView4.
                if (viewModelMText != null) {
                    // read viewModel.getMText().getR()
                    viewModelMTextR = viewModelMText.getR();
                }

                // read viewModel.getMByDay().getNian() + "年"
                java.lang.String p0StringUtilsP0Year1 = viewModelMByDayNian + "年";
                // read StringUtils.plus(viewModel.getMByDay().getNian() + "年", viewModel.getMText().getR())
                java.lang.String p0StringUtilsP0YearViewModelMTextR = StringUtils.plus(p0StringUtilsP0Year1, viewModelMTextR);
                // read StringUtils.plus(StringUtils.plus(viewModel.getMByDay().getNian() + "年", viewModel.getMText().getR()), "吉日")
                p0StringUtilsP0Year = StringUtils.plus(p0StringUtilsP0YearViewModelMTextR, "吉日");
        }
        // The month labels are constants, so they are written only on a full bind; setting the
        // page or view model never rewrites them.
        if ((dirtyFlags & 0x4000L) != 0) {

            item1.setMonthStr("2024年1月");
            item10.setMonthStr("2024年10月");
            item11.setMonthStr("2024年11月");
            item12.setMonthStr("2024年12月");
            item2.setMonthStr("2024年2月");
            item3.setMonthStr("2024年3月");
            item4.setMonthStr("2024年4月");
            item5.setMonthStr("2024年5月");
            item6.setMonthStr("2024年6月");
            item7.setMonthStr("2024年7月");
            item8.setMonthStr("2024年8月");
            item9.setMonthStr("2024年9月");
        }
        // Passes the listener, which is null when there is no page, to CommonUtils.setOnClick for
        // mboundView3.
        if ((dirtyFlags & 0x5000L) != 0) {

            CommonUtils.setOnClick(this.mboundView3, pageOnClickBackAndroidViewViewOnClickListener);
        }
        // Tests the same 0x6000 mask as the block that builds the title, so the text set here is
        // always the one just computed.
        if ((dirtyFlags & 0x6000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, p0StringUtilsP0Year);
        }
        // Children run last, so the month strings set above are applied to their views in this
        // same pass.
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
        executeBindingsOn(item5);
        executeBindingsOn(item6);
        executeBindingsOn(item7);
        executeBindingsOn(item8);
        executeBindingsOn(item9);
        executeBindingsOn(item10);
        executeBindingsOn(item11);
        executeBindingsOn(item12);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the page this listener forwards to. One instance is reused across binds, and only
         * its target changes.
         */
        private com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreFragment value;
        /**
         * Returning null for a null page lets the caller turn "no page" into "no listener" in a
         * single expression.
         */
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.almanac.auspicious.more.AuspiciousDayMoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the page's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item12
        flag 1 (0x2L): item2
        flag 2 (0x4L): item6
        flag 3 (0x8L): item4
        flag 4 (0x10L): item9
        flag 5 (0x20L): item7
        flag 6 (0x40L): item10
        flag 7 (0x80L): item1
        flag 8 (0x100L): item5
        flag 9 (0x200L): item3
        flag 10 (0x400L): item8
        flag 11 (0x800L): item11
        flag 12 (0x1000L): page
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
