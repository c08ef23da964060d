/*
 * Binds the search screen's views to a SearchVm and a SearchFragment. The search text flows both
 * ways between the EditText and the view model's MutableLiveData, and the back, cancel and delete
 * views get click listeners that forward to the fragment. Setters and LiveData change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only the views whose inputs changed. The constructor's invalidateAll call
 * makes the first pass set the text, the click listeners and the text watcher together.
 */
package com.pelvanor.emailguru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final android.widget.TextView cancelText;
    @NonNull
    private final android.widget.TextView deleteText;
    private BackClickListener mPageOnClickBackAndroidViewViewOnClickListener;
    private DeleteClickListener mPageOnClickDeleteAndroidViewViewOnClickListener;

    /**
     * Runs from the text watcher installed in executeBindings whenever the EditText's text
     * changes; it reads mVm at that moment, so the watcher does not need reinstalling when the
     * view model is swapped.
     */
    private InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vm.mSearchText
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            com.pelvanor.emailguru.module.search.SearchVm vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mSearchText
            androidx.lifecycle.MutableLiveData<java.lang.String> vmMSearchText = null;
            // vm.mSearchText != null
            boolean vmMSearchTextJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            // If either vm or its LiveData is null, the edited text is dropped and nothing is
            // written.
            if (vmJavaLangObjectNull) {
                vmMSearchText = vm.getMSearchText();

                vmMSearchTextJavaLangObjectNull = (vmMSearchText) != (null);
                if (vmMSearchTextJavaLangObjectNull) {
                    // While this LiveData is registered in slot 0, this write can come back
                    // through onFieldChange as bit 0x1, and the next executeBindings then puts the
                    // same text into the EditText.
                    vmMSearchText.setValue(((java.lang.String) text));
                }
            }
        }
    };
    // dirty flags: 0x1 vm.mSearchText, 0x2 vm, 0x8 page, 0x10 rebind all
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps view ids to binding indices 5 to 8, which the constructor casts to the flow layout,
        // refresh layout, recycler view and search bar; indices 0 to 4 are filled by mapBindings
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 5);
        sViewsWithIds.put(R.id.id_flowlayout, 6);
        sViewsWithIds.put(R.id.refreshLayoutView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, matching indices 0 to 8 of the bindings array read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots; slot 0 holds vm.mSearchText, both in
        // updateLiveDataRegistration and in onFieldChange case 0.
        super(bindingComponent, root, 1
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.EditText) bindings[2]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[3];
        this.cancelText.setTag(null);
        this.deleteText = (android.widget.TextView) bindings[4];
        this.deleteText.setTag(null);
        this.searchInput.setTag(null);
        setRootTag(root);
        // The text watcher is installed only when bit 0x10 is set, so without this call edits
        // would never be written back, since setVm and setPage set only 0x2 and 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits, which loses nothing because
            // 0x10 passes both the 0x13 and the 0x18 masks in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set; executeBindings clears them under the same
        // lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id not listed returns false; a matched id with an object of the wrong type throws
        // ClassCastException from the cast instead.
        boolean variableSet = true;
        // variable ids: 27 vm, 14 onclickAdd, 15 page
        if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.search.SearchVm) variable);
        } else if (14 == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        } else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.search.SearchFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvanor.emailguru.module.search.SearchVm Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The dirty bit is set before the rebind is requested, so the coming executeBindings sees
        // it.
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.search.SearchFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 passed to super; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmMSearchText, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a setter running during the pass
            // leaves fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMSearchTextGet = null;
        com.pelvanor.emailguru.module.search.SearchVm vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMSearchText = null;
        com.pelvanor.emailguru.module.search.SearchFragment page = mPage;
        DeleteClickListener pageOnClickDeleteListener = null;
        BackClickListener pageOnClickBackListener = null;

        // 0x13 is 0x10, 0x2 and 0x1: a full rebind, a new vm or a changed LiveData value. For
        // example, after only setPage the flags are 0x8, and 0x8 & 0x13 is 0, so the text is left
        // alone.
        if ((dirtyFlags & 0x13L) != 0) {
                    if (vm != null) {
                        // read vm.mSearchText
                        vmMSearchText = vm.getMSearchText();
                    }
                    // Runs even when vmMSearchText is null, so a null vm puts null in slot 0 and
                    // the EditText is given null text.
                    updateLiveDataRegistration(0, vmMSearchText);

                    if (vmMSearchText != null) {
                        // read vm.mSearchText.getValue()
                        vmMSearchTextGet = vmMSearchText.getValue();
                    }
        }
        // 0x18 is 0x10 or 0x8: a full rebind or a new page.
        if ((dirtyFlags & 0x18L) != 0) {
                    if (page != null) {
                        // Each listener object is created once and reused; later passes only
                        // repoint it at the current page.
                        if (mPageOnClickDeleteAndroidViewViewOnClickListener == null) {
                            mPageOnClickDeleteAndroidViewViewOnClickListener = new DeleteClickListener();
                        }
                        // setValue returns null for a null page, and both locals stay null when
                        // page is null, so the three views then receive null listeners.
                        pageOnClickDeleteListener = mPageOnClickDeleteAndroidViewViewOnClickListener.setValue(page);
                        if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                            mPageOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
                        }
                        pageOnClickBackListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            CommonUtils.setOnClick(this.backIcon, pageOnClickBackListener);
            CommonUtils.setOnClick(this.cancelText, pageOnClickBackListener);
            CommonUtils.setOnClick(this.deleteText, pageOnClickDeleteListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, vmMSearchTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the inverse listener is passed; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
    }

    /**
     * Forwards clicks to the page's onClickBack; executeBindings gives the same instance to both
     * the back icon and the cancel text.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.search.SearchFragment value;
        @Override
        public void onClick(android.view.View view) {
            // executeBindings calls setValue only with a non-null page, so value is set before any
            // view holds this listener.
            this.value.onClickBack(view); 
        }
        public BackClickListener setValue(com.pelvanor.emailguru.module.search.SearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as BackClickListener, forwarding the delete text's clicks to onClickDelete.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.search.SearchFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickDelete(view); 
        }
        public DeleteClickListener setValue(com.pelvanor.emailguru.module.search.SearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
