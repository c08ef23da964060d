/*
 * Binds the home screen layout to a HomeVm and a HomeFragment. Four LiveData values from the view
 * model drive the account label and icon, a selected-count text, four tab-dependent icons and the
 * select-all label, while the fragment supplies click handlers for twelve views. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits, re-reads just the values whose bits are set, and writes just the
 * affected views. Bits 0x1 to 0x8 stand for the four LiveData slots, 0x10 for the view model, 0x20
 * for the fragment and 0x80 for a full refresh.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.home.HomeFragment;
import com.pelvanor.emailguru.module.home.HomeVm;
import com.pelvanor.emailguru.module.util.EmailBean;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout binds no included sub-layouts, so there are no child bindings to
     * create or to check for pending work.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the five views that are exposed as fields but carry no bound value here
        // to their slots 18 to 22 in the bindings array, so mapBindings can place them while
        // walking the hierarchy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_layout, 18);
        sViewsWithIds.put(R.id.controls, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.viewPager, 21);
        sViewsWithIds.put(R.id.bottom_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views with bound values but no field in the superclass; the number in each name is the slot
     * it was taken from, e.g. mboundView12 is bindings[12], a FrameLayout that receives the search
     * handler.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OpenClickListener mPageOnClickOpenAndroidViewViewOnClickListener;
    /**
     * These stubs are created on the first pass with a non-null fragment and then kept; later
     * passes only swap the fragment they forward to, so the same listener object stays attached to
     * each view.
     */
    private SelectAllClickListener mPageOnClickSelectAllAndroidViewViewOnClickListener;
    private DeleteClickListener mPageOnClickDeleteAndroidViewViewOnClickListener;
    private ClearClickListener mPageOnClickClearAndroidViewViewOnClickListener;
    private AllReadClickListener mPageOnClickAllReadAndroidViewViewOnClickListener;
    private CancelSelectClickListener mPageOnClickCancelSelectAndroidViewViewOnClickListener;
    private CreateClickListener mPageOnClickCreateAndroidViewViewOnClickListener;
    private DateSelectClickListener mPageOnClickDateSelectAndroidViewViewOnClickListener;
    private SearchClickListener mPageOnClickSearchAndroidViewViewOnClickListener;
    private ReadClickListener mPageOnClickReadAndroidViewViewOnClickListener;
    private CheckClickListener mPageOnClickCheckAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root hierarchy and fills an array of 23 slots, indexes 0 to 22, which
     * the private constructor then casts into the typed view fields.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed up is the number of observed LiveData slots, matching local field ids 0 to 3
     * used by updateLiveDataRegistration and onFieldChange; the eight views handed up become the
     * public fields of FragmentHomeBinding, such as barEmail and selectAll.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Each setTag(null) clears the marker that mapBindings used to find the view, leaving the
        // tag free once mapping is done.
        this.barEmail.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.selectAll.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view; without it the
        // views would keep their layout defaults until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing is enough: 0x80 sits inside every mask executeBindings
        // tests (0x91, 0x92, 0x94, 0x98, 0xa0), so this one bit makes every section re-read its
        // values.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since sIncludes is null and there are no
            // child bindings whose state would also count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 27 routes to setVm, 15 to setPage and 14 to setOnclickAdd; any other id returns false
        // so the caller knows the variable was not taken. A value of the wrong type fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (27 == variableId) {
            setVm((HomeVm) variable);
        }
        else if (15 == variableId) {
            setPage((HomeFragment) variable);
        }
        else if (14 == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeVm Vm) {
        // Bit 0x10 appears in all four LiveData masks, so a new view model makes the next pass
        // fetch and re-register every LiveData from it; with null, all four values fall back to
        // null, 0 or false.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable HomeFragment Page) {
        // Bit 0x20 is only in mask 0xa0, so changing the fragment rewires click handlers without
        // touching any text or visibility.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 the email bean, 1 the
        // selected count, 2 the tab index, 3 the select-all flag. Returning true tells the caller
        // a rebind is due; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMEmailBean((androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.EmailBean>) object, fieldId);
            case 1 :
                return onChangeVmMSelectNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmMSelectAllText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMEmailBean(androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.EmailBean> VmMEmailBean, int fieldId) {
        // fieldId 0 is the whole-object change id, which is what a LiveData emission reports; the
        // bit then makes the next pass re-read only the email bean section, the label and the
        // icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSelectNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmMSelectNum, int fieldId) {
        // Bit 0x2 limits the next pass to re-reading mSelectNum and rewriting mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTabIndex, int fieldId) {
        // Bit 0x4 limits the next pass to recomputing the four tab comparisons and the icon
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMSelectAllText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMSelectAllText, int fieldId) {
        // Bit 0x8 limits the next pass to re-reading the select-all flag and rewriting the
        // selectAll label.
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
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model and fragment are read once into locals so a setter running during the
        // pass cannot switch objects partway through.
        HomeVm vm = mVm;
        HomeFragment page = mPage;
        // Every local starts as null, false or 0; those defaults are what reach the views when the
        // view model, a LiveData or its value is null.
        androidx.lifecycle.LiveData<EmailBean> vmMEmailBean = null;
        EmailBean vmMEmailBeanGetValue = null;
        boolean vmMEmailBeanUserNameExIsNull = false;
        java.lang.String vmMEmailBeanUserNameEx = null;
        java.lang.String vmMEmailBeanUserNameExText = null;
        androidx.lifecycle.LiveData<java.lang.String> vmMSelectNum = null;
        java.lang.String vmMSelectNumGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmTabIndex = null;
        int tabIndex = 0;
        boolean tabIndexInt0 = false;
        boolean tabIndexInt1 = false;
        boolean tabIndexInt2 = false;
        boolean tabIndexInt3 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMSelectAllText = null;
        boolean vmMSelectAllTextGetValue = false;
        java.lang.String selectAllText = null;
        CreateClickListener mPageOnClickCreateAndroidViewViewOnClickListener = null;
        SelectAllClickListener mPageOnClickSelectAllAndroidViewViewOnClickListener = null;
        SearchClickListener mPageOnClickSearchAndroidViewViewOnClickListener = null;
        DeleteClickListener mPageOnClickDeleteAndroidViewViewOnClickListener = null;
        ReadClickListener mPageOnClickReadAndroidViewViewOnClickListener = null;
        CancelSelectClickListener mPageOnClickCancelSelectAndroidViewViewOnClickListener = null;
        ClearClickListener mPageOnClickClearAndroidViewViewOnClickListener = null;
        CheckClickListener mPageOnClickCheckAndroidViewViewOnClickListener = null;
        AllReadClickListener mPageOnClickAllReadAndroidViewViewOnClickListener = null;
        OpenClickListener mPageOnClickOpenAndroidViewViewOnClickListener = null;
        DateSelectClickListener mPageOnClickDateSelectAndroidViewViewOnClickListener = null;

        // 0x9f covers the full-refresh bit, the view-model bit and all four LiveData bits; when
        // only the fragment changed this whole block is skipped.
        if (((dirtyFlags & 0x9fL) != 0)) {


            // Runs when the email bean emitted, the view model was replaced, or a full refresh was
            // requested.
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (vm != null) {
                        // read vm.mEmailBean
                        vmMEmailBean = vm.getMEmailBean();
                    }
                    // Re-registers slot 0 against the current LiveData, or against null when there
                    // is none, so the observer follows the current view model.
                    updateLiveDataRegistration(0, vmMEmailBean);


                    if (vmMEmailBean != null) {
                        // read vm.mEmailBean.getValue()
                        vmMEmailBeanGetValue = vmMEmailBean.getValue();
                    }


                    // A null view model, a null LiveData or an unset value all leave userNameEx
                    // null and lead to the prompt branch below.
                    if (vmMEmailBeanGetValue != null) {
                        // read vm.mEmailBean.getValue().userNameEx
                        vmMEmailBeanUserNameEx = vmMEmailBeanGetValue.getUserNameEx();
                    }


                    // read vm.mEmailBean.getValue().userNameEx == null
                    vmMEmailBeanUserNameExIsNull = ((vmMEmailBeanUserNameEx) == (null));
                // Records in the local copy of the flags which branch of the null test was taken:
                // 0x200 when the name is null, 0x100 otherwise.
                if((dirtyFlags & 0x91L) != 0) {
                    if(vmMEmailBeanUserNameExIsNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.mEmailBean.getValue().userNameEx == null ? "请登录您的邮箱" : vm.mEmailBean.getValue().userNameEx
                    vmMEmailBeanUserNameExText = ((vmMEmailBeanUserNameExIsNull) ? ("请登录您的邮箱") : (vmMEmailBeanUserNameEx));
            }
            // Runs when the selected count emitted, the view model was replaced, or on full
            // refresh.
            if (((dirtyFlags & 0x92L) != 0)) {

                    if (vm != null) {
                        // read vm.mSelectNum
                        vmMSelectNum = vm.getMSelectNum();
                    }
                    // Slot 1 now observes the current view model's mSelectNum.
                    updateLiveDataRegistration(1, vmMSelectNum);


                    if (vmMSelectNum != null) {
                        // read vm.mSelectNum.getValue()
                        vmMSelectNumGetValue = vmMSelectNum.getValue();
                    }
            }
            // Runs when the tab index emitted, the view model was replaced, or on full refresh.
            if (((dirtyFlags & 0x94L) != 0)) {

                    if (vm != null) {
                        // read vm.tabIndex
                        vmTabIndex = vm.getTabIndex();
                    }
                    // Slot 2 now observes the current view model's tabIndex.
                    updateLiveDataRegistration(2, vmTabIndex);


                    // read vm.tabIndex.getValue()
                    tabIndex = androidx.databinding.ViewDataBinding.safeUnbox(vmTabIndex != null ? vmTabIndex.getValue() : null);
                    // safeUnbox turns a missing value into 0, so with no tab index mboundView8 is
                    // the icon marked visible. With tabIndex 3 only tabIndexInt3 is true; with 4
                    // or -1 all four stay false.
                    tabIndexInt1 = (tabIndex) == (1);
                    tabIndexInt3 = (tabIndex) == (3);
                    tabIndexInt0 = (tabIndex) == (0);
                    tabIndexInt2 = (tabIndex) == (2);
            }
            // Runs when the select-all flag emitted, the view model was replaced, or on full
            // refresh.
            if (((dirtyFlags & 0x98L) != 0)) {

                    if (vm != null) {
                        // read vm.mSelectAllText
                        vmMSelectAllText = vm.getMSelectAllText();
                    }
                    // Slot 3 now observes the current view model's mSelectAllText.
                    updateLiveDataRegistration(3, vmMSelectAllText);


                    // read vm.mSelectAllText.getValue()
                    vmMSelectAllTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMSelectAllText != null ? vmMSelectAllText.getValue() : null);
                // safeUnbox maps a null Boolean to false, so without a value the label takes the
                // second string. The branch is recorded as 0x800 for true, 0x400 for false.
                if((dirtyFlags & 0x98L) != 0) {
                    if(vmMSelectAllTextGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.mSelectAllText.getValue() ? "全选" : "全不选"
                    selectAllText = ((vmMSelectAllTextGetValue) ? ("全选") : ("全不选"));
            }
        }
        // Runs only when the fragment was set or on full refresh; view-model changes never rewire
        // the handlers.
        if ((dirtyFlags & 0xa0L) != 0) {

                // setValue stores the fragment and returns the stub, or null when handed null;
                // when page is null the local stays null and null is what gets passed to
                // setClickListener below.
                if (page != null) {
                    // read page::onClickOpen
                    mPageOnClickOpenAndroidViewViewOnClickListener = (((this.mPageOnClickOpenAndroidViewViewOnClickListener == null) ? (this.mPageOnClickOpenAndroidViewViewOnClickListener = new OpenClickListener()) : this.mPageOnClickOpenAndroidViewViewOnClickListener).setValue(page));
                }
                // Each remaining handler follows the same pattern: create the stub once, keep it
                // in the field, and point it at the current fragment.
                if (page != null) {
                    // read page::onClickSelectAll
                    mPageOnClickSelectAllAndroidViewViewOnClickListener = (((this.mPageOnClickSelectAllAndroidViewViewOnClickListener == null) ? (this.mPageOnClickSelectAllAndroidViewViewOnClickListener = new SelectAllClickListener()) : this.mPageOnClickSelectAllAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickDelete
                    mPageOnClickDeleteAndroidViewViewOnClickListener = (((this.mPageOnClickDeleteAndroidViewViewOnClickListener == null) ? (this.mPageOnClickDeleteAndroidViewViewOnClickListener = new DeleteClickListener()) : this.mPageOnClickDeleteAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickClear
                    mPageOnClickClearAndroidViewViewOnClickListener = (((this.mPageOnClickClearAndroidViewViewOnClickListener == null) ? (this.mPageOnClickClearAndroidViewViewOnClickListener = new ClearClickListener()) : this.mPageOnClickClearAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickAllRead
                    mPageOnClickAllReadAndroidViewViewOnClickListener = (((this.mPageOnClickAllReadAndroidViewViewOnClickListener == null) ? (this.mPageOnClickAllReadAndroidViewViewOnClickListener = new AllReadClickListener()) : this.mPageOnClickAllReadAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickCancelSelect
                    mPageOnClickCancelSelectAndroidViewViewOnClickListener = (((this.mPageOnClickCancelSelectAndroidViewViewOnClickListener == null) ? (this.mPageOnClickCancelSelectAndroidViewViewOnClickListener = new CancelSelectClickListener()) : this.mPageOnClickCancelSelectAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickCreate
                    mPageOnClickCreateAndroidViewViewOnClickListener = (((this.mPageOnClickCreateAndroidViewViewOnClickListener == null) ? (this.mPageOnClickCreateAndroidViewViewOnClickListener = new CreateClickListener()) : this.mPageOnClickCreateAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickDateSelect
                    mPageOnClickDateSelectAndroidViewViewOnClickListener = (((this.mPageOnClickDateSelectAndroidViewViewOnClickListener == null) ? (this.mPageOnClickDateSelectAndroidViewViewOnClickListener = new DateSelectClickListener()) : this.mPageOnClickDateSelectAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickSearch
                    mPageOnClickSearchAndroidViewViewOnClickListener = (((this.mPageOnClickSearchAndroidViewViewOnClickListener == null) ? (this.mPageOnClickSearchAndroidViewViewOnClickListener = new SearchClickListener()) : this.mPageOnClickSearchAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickRead
                    mPageOnClickReadAndroidViewViewOnClickListener = (((this.mPageOnClickReadAndroidViewViewOnClickListener == null) ? (this.mPageOnClickReadAndroidViewViewOnClickListener = new ReadClickListener()) : this.mPageOnClickReadAndroidViewViewOnClickListener).setValue(page));
                }
                if (page != null) {
                    // read page::onClickCheck
                    mPageOnClickCheckAndroidViewViewOnClickListener = (((this.mPageOnClickCheckAndroidViewViewOnClickListener == null) ? (this.mPageOnClickCheckAndroidViewViewOnClickListener = new CheckClickListener()) : this.mPageOnClickCheckAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // Both views here use values computed under mask 0x91. With userNameEx null, barEmail
        // shows the fixed prompt string and bindHomeEmailIcon receives null; with a name set, both
        // get that name.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barEmail, vmMEmailBeanUserNameExText);
            // The icon adapter gets the raw userNameEx, possibly null, not the text with the
            // prompt substituted.
            com.pelvanor.emailguru.data.adapter.BindAadpterKt.bindHomeEmailIcon(this.imageClose, vmMEmailBeanUserNameEx);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // barEmail and imageClose share the same Open stub, so a tap on either reaches
            // onClickOpen.
            CommonUtils.setClickListener(this.barEmail, mPageOnClickOpenAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.imageClose, mPageOnClickOpenAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView12, mPageOnClickSearchAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView13, mPageOnClickAllReadAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView14, mPageOnClickReadAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView15, mPageOnClickClearAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView16, mPageOnClickDeleteAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView17, mPageOnClickCreateAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView3, mPageOnClickCheckAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView4, mPageOnClickDateSelectAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView7, mPageOnClickCancelSelectAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.selectAll, mPageOnClickSelectAllAndroidViewViewOnClickListener);
        }
        // With tabIndex 2, only mboundView10 is passed true; the other three icons are passed
        // false.
        if ((dirtyFlags & 0x94L) != 0) {

            CommonUtils.setVisible(this.mboundView10, tabIndexInt2);
            CommonUtils.setVisible(this.mboundView11, tabIndexInt3);
            CommonUtils.setVisible(this.mboundView8, tabIndexInt0);
            CommonUtils.setVisible(this.mboundView9, tabIndexInt1);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The count string is written as is, null when the view model or value is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMSelectNumGetValue);
        }
        if ((dirtyFlags & 0x98L) != 0) {

            // Shows the first string when the flag is true and the second when it is false or
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAll, selectAllText);
        }
    }
    // Listener Stub Implementations
    public static class OpenClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment this stub forwards to; replaced on every pass that covers mask 0xa0.
         */
        private HomeFragment value;
        /**
         * Returning null for a null fragment lets the caller pass null on to the view instead of a
         * stub with no target.
         */
        public OpenClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onClickOpen on the stored fragment; this stub serves
            // both barEmail and imageClose.
            this.value.onClickOpen(arg0); 
        }
    }
    /**
     * Forwards taps on the selectAll view to onClickSelectAll of the current fragment.
     */
    public static class SelectAllClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public SelectAllClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectAll(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView16 to onClickDelete of the current fragment.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public DeleteClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDelete(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView15 to onClickClear of the current fragment.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public ClearClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView13 to onClickAllRead of the current fragment.
     */
    public static class AllReadClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public AllReadClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAllRead(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView7 to onClickCancelSelect of the current fragment.
     */
    public static class CancelSelectClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public CancelSelectClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelSelect(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView17 to onClickCreate of the current fragment.
     */
    public static class CreateClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public CreateClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCreate(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView4 to onClickDateSelect of the current fragment.
     */
    public static class DateSelectClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public DateSelectClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDateSelect(arg0); 
        }
    }
    /**
     * Forwards taps on the mboundView12 frame to onClickSearch of the current fragment.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public SearchClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView14 to onClickRead of the current fragment.
     */
    public static class ReadClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public ReadClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRead(arg0); 
        }
    }
    /**
     * Forwards taps on mboundView3 to onClickCheck of the current fragment.
     */
    public static class CheckClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public CheckClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCheck(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
