/*
 * Keeps the person-list views in step with a PersonListVm and a PersonListFragment. Setters and
 * LiveData changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. The
 * search field is two-way: the view model's mInputSearch LiveData is observed and written into the
 * EditText, and edits typed into the EditText flow back into that LiveData through an
 * InverseBindingListener. Two ImageViews get click listeners that forward to the page's
 * onClickClose and onClickOver.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.person.PersonListFragment;
import com.pelvanor.emailguru.module.person.PersonListVm;

public class FragmentPersonListBindingImpl extends FragmentPersonListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression take slots 4 to 6 here; slots 0 to 3 are
        // the bound views, which the constructor finds in the array and whose tags it then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_text, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.right_side, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // cached click listeners for the page callbacks
    private OnClickListenerImpl1 mPageOnClickCloseAndroidViewViewOnClickListener;
    /**
     * Each listener is created on first need and afterwards only re-pointed at the current page
     * through setValue, so rebinding with a new page allocates nothing.
     */
    private OnClickListenerImpl mPageOnClickOverAndroidViewViewOnClickListener;
    // two-way binding: pushes the search text back into the view model
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(searchInput);
            PersonListVm vm = mVm;
            if (vm != null) {
                MutableLiveData<String> inputSearch = vm.getMInputSearch();
                if (inputSearch != null) {
                    inputSearch.setValue(textString);
                }
            }
        }
    };

    public FragmentPersonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6, are resolved into one array before the private constructor unpacks
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPersonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the single observed local field, id 0, which is vm.mInputSearch in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lzj.sidebar.SideBarLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // Runs the first full binding pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 0x8, which has no variable behind
                // it. Because both masks 0xb and 0xc include 0x8, one pass refreshes the text, the
                // click listeners and the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment a change is recorded until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 selects the view model and 15 the page; any other id returns false so the caller
        // learns this layout has no such variable.
        if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.person.PersonListVm) variable);
        }
        else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.person.PersonListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvanor.emailguru.module.person.PersonListVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x2 lies inside mask 0xb, so the next pass re-reads mInputSearch from the new
            // view model and moves the LiveData observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPage(@Nullable com.pelvanor.emailguru.module.person.PersonListFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 0x4 lies inside mask 0xc only, so a new page rebuilds just the two click
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.mInputSearch, the only field observed here; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMInputSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMInputSearch(androidx.lifecycle.MutableLiveData<java.lang.String> VmMInputSearch, int fieldId) {
        // Only fieldId 0 sets flag 0x1, which falls inside mask 0xb, so the next pass copies the
        // new LiveData value into the EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change recorded while views are being
        // updated sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInputSearchGetValue = null;
        OnClickListenerImpl pageOnClickOverAndroidViewViewOnClickListener = null;
        com.pelvanor.emailguru.module.person.PersonListVm Vm = mVm;
        OnClickListenerImpl1 pageOnClickCloseAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmMInputSearch = null;
        com.pelvanor.emailguru.module.person.PersonListFragment Page = mPage;

        // Mask 0xb covers flags 0x1, 0x2 and 0x8. For example, after setVm alone dirtyFlags is
        // 0x2, and 0x2 & 0xb = 0x2, so the text branch runs; 0x2 & 0xc = 0, so the listener
        // branches are skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Vm != null) {
                    // read Vm.mInputSearch
                    VmMInputSearch = Vm.getMInputSearch();
                }
                // Registration under id 0 still runs when VmMInputSearch is null, so the observer
                // follows the current LiveData or is dropped, and a replaced view model's LiveData
                // stops reaching this binding.
                updateLiveDataRegistration(0, VmMInputSearch);


                if (VmMInputSearch != null) {
                    // read Vm.mInputSearch.getValue()
                    vmInputSearchGetValue = VmMInputSearch.getValue();
                }
        }
        // Mask 0xc covers a page change (0x4) or a full invalidation (0x8); with a null page both
        // listeners stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Page != null) {
                    // read Page::onClickOver
                    pageOnClickOverAndroidViewViewOnClickListener = (((mPageOnClickOverAndroidViewViewOnClickListener == null) ? (mPageOnClickOverAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickOverAndroidViewViewOnClickListener).setValue(Page));
                    // read Page::onClickClose
                    pageOnClickCloseAndroidViewViewOnClickListener = (((mPageOnClickCloseAndroidViewViewOnClickListener == null) ? (mPageOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickCloseAndroidViewViewOnClickListener).setValue(Page));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommonUtils.setClickListener(this.mboundView1, pageOnClickCloseAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView2, pageOnClickOverAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // vmInputSearchGetValue stays null when the view model, its LiveData or the value
            // itself is null, and the EditText is then given null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmInputSearchGetValue);
        }
        // Flag 0x8 is set by invalidateAll and by no setter, so the watcher that drives
        // searchInputandroidTextAttrChanged is attached on full invalidations and not on each text
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
    }

    /**
     * Forwards a click to the page's onClickClose. setValue returns null for a null page, so
     * executeBindings then hands null to the view; otherwise it returns itself, which allows
     * reuse.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PersonListFragment value;

        @Override
        public void onClick(View view) {
            value.onClickClose(view);
        }

        public OnClickListenerImpl1 setValue(PersonListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Same pattern as OnClickListenerImpl1, but it forwards clicks to the page's onClickOver.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PersonListFragment value;

        @Override
        public void onClick(View view) {
            value.onClickOver(view);
        }

        public OnClickListenerImpl setValue(PersonListFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.mInputSearch
        flag 1 (0x2L): Vm
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
