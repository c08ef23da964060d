/*
 * Keeps one TextView of a page layout in step with three LiveData values reached through a PageVm:
 * a no-data flag, an e-mail bean held by the view model's email helper, and a date-filter flag.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads the values and
 * re-registers the observed LiveData slots. It then passes one boolean to CommonUtils.setGone for
 * that TextView. The RecyclerView and refresh layout are located and handed to the superclass, but
 * no expression here drives them.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.page.PageFragment;
import com.pelvanor.emailguru.module.page.PageVm;

public class PageFragmentBindingImpl extends PageFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that have ids but no expressions to slots 2 and 3 of the array
        // mapBindings fills; slot 0 is the root FrameLayout and slot 1 the bound TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayoutView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Bits: 0x1 date-filter LiveData changed, 0x2 e-mail bean LiveData changed, 0x4 no-data
     * LiveData changed, 0x8 view model replaced, 0x20 full invalidation. Bits 0x40/0x80 and
     * 0x100/0x200 are only set on the local copy inside executeBindings, to record which branch
     * was taken. The field starts at -1 so every bit reads as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    public PageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers slots 0 to 3 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching localFieldId 0 to 2 in
        // onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the TextView gets a value before any variable is set; with
        // mVm still null every read falls back to null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing; 0x20 lies inside the 0x2f mask, so the next pass
                // recomputes everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves variableSet false, telling the caller the variable does not belong
        // to this layout.
        if (27 == variableId) {
            setVm((PageVm) variable);
        }
        else if (15 == variableId) {
            setPage((PageFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable PageVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks bit 0x8 and notifies listeners of id 27, the same id setVariable routes here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable PageFragment Page) {
        // Only stores the reference; executeBindings never reads mPage, so no dirty bit or rebind
        // is needed for it.
        this.mPage = Page;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 date filter, 1 e-mail
        // bean, 2 no-data flag. A true result tells the superclass to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDateFilterEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMEmailUtilMEmailBean((androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.EmailBean>) object, fieldId);
            case 2 :
                return onChangeVmMIsNoDataShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDateFilterEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDateFilterEmpty, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id is reported as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMEmailUtilMEmailBean(androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.EmailBean> VmMEmailUtilMEmailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMIsNoDataShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMIsNoDataShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean VmDateFilterEmpty = false;
        boolean VmEmailUtilEmailBeanRecordsNull_VmMIsNoDataShow = false;
        com.pelvanor.emailguru.module.util.EmailHelp VmMEmailUtil = null;
        boolean recordsNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmMIsNoDataShow = null;
        com.pelvanor.emailguru.module.page.PageVm Vm = mVm;
        androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.EmailBean> VmMEmailUtilEmailBean = null;
        boolean VmMIsNoDataShowGetValue_Vm_EmailUtil_EmailBean_Records_Null = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmDateFilterEmpty1 = null;
        java.lang.Boolean vmMIsNoDataShowGetValue = null;
        com.pelvanor.emailguru.module.util.EmailBean vmEmailUtilEmailBeanRecords = null;
        java.lang.Boolean vmDateFilterEmptyGetValue = null;

        // Any change to the view model, the no-data flag or the e-mail bean, or a full
        // invalidation, re-reads both values.
        if ((dirtyFlags & 0x2fL) != 0) {

                if (Vm != null) {
                    // read Vm.mIsNoDataShow
                    VmMIsNoDataShow = Vm.getMIsNoDataShow();
                    // read Vm.mEmailUtil
                    VmMEmailUtil = Vm.getMEmailUtil();
                }
                // Registers the current LiveData (or null) in slot 2 so the observer follows a
                // replaced view model or LiveData instance; slot 1 below does the same for the
                // bean.
                updateLiveDataRegistration(2, VmMIsNoDataShow);


                if (VmMIsNoDataShow != null) {
                    // read Vm.mIsNoDataShow.getValue()
                    vmMIsNoDataShowGetValue = VmMIsNoDataShow.getValue();
                }
                if (VmMEmailUtil != null) {
                    // read Vm.mEmailUtil.mEmailBean
                    VmMEmailUtilEmailBean = VmMEmailUtil.getMEmailBean();
                }
                updateLiveDataRegistration(1, VmMEmailUtilEmailBean);


                // read safeUnbox(Vm.mIsNoDataShow.getValue())
                VmMIsNoDataShowGetValue_Vm_EmailUtil_EmailBean_Records_Null = androidx.databinding.ViewDataBinding.safeUnbox(vmMIsNoDataShowGetValue);
                if (VmMEmailUtilEmailBean != null) {
                    // read Vm.mEmailUtil.mEmailBean.getValue()
                    vmEmailUtilEmailBeanRecords = VmMEmailUtilEmailBean.getValue();
                }


                // read (safeUnbox(Vm.mIsNoDataShow.getValue())) & ((Vm.mEmailUtil.mEmailBean.getValue()) != (null))
                VmEmailUtilEmailBeanRecordsNull_VmMIsNoDataShow = (VmMIsNoDataShowGetValue_Vm_EmailUtil_EmailBean_Records_Null) & (vmEmailUtilEmailBeanRecords != null);
            // The combined result is recorded as local bit 0x200 (true) or 0x100 (false); nothing
            // after this reads those bits.
            if((dirtyFlags & 0x2fL) != 0) {
                if(VmEmailUtilEmailBeanRecordsNull_VmMIsNoDataShow) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Example: no-data true with a non-null bean value gives true; no-data false with a
        // non-null bean value gives false; a null bean value gives true whatever the no-data flag
        // holds.
        if ((dirtyFlags & 0x2fL) != 0) {
            // no-data flag set with an e-mail loaded, or no e-mail loaded at all
            recordsNull = VmEmailUtilEmailBeanRecordsNull_VmMIsNoDataShow || (vmEmailUtilEmailBeanRecords == null);
        }
        if((dirtyFlags & 0x2fL) != 0) {
            if(recordsNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // The date-filter LiveData is read and registered only when recordsNull is false (bit
        // 0x40). When recordsNull is true its value cannot change the result, and slot 0 is left
        // as it was.
        if ((dirtyFlags & 0x40L) != 0) {

                if (Vm != null) {
                    // read Vm.dateFilterEmpty
                    VmDateFilterEmpty1 = Vm.getDateFilterEmpty();
                }
                updateLiveDataRegistration(0, VmDateFilterEmpty1);


                if (VmDateFilterEmpty1 != null) {
                    // read Vm.dateFilterEmpty.getValue()
                    vmDateFilterEmptyGetValue = VmDateFilterEmpty1.getValue();
                }


                // read safeUnbox(Vm.dateFilterEmpty.getValue())
                VmDateFilterEmpty = androidx.databinding.ViewDataBinding.safeUnbox(vmDateFilterEmptyGetValue);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            // Passes true when recordsNull holds, otherwise the date-filter value. Example: bean
            // loaded, no-data false and date filter true gives true; the same with the date filter
            // false or unset gives false.
            CommonUtils.setGone(this.mboundView1, recordsNull?true:VmDateFilterEmpty);
        }
    }

}
