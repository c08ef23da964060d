/*
 * Binds one search row: a TextView shows a string, a delete ImageView is passed to
 * CommonUtils.setGone with an observed Boolean, and the row container gets a click listener. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose bits are set. The Boolean
 * LiveData is registered as local field 0, so a new value from it reaches onFieldChange and sets
 * the same bit as calling setSearchDelete.
 */
package com.pelvanor.emailguru.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand inside this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null means no view is found by ID alone; all three bound views are located through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 searchDelete, 0x2 bean, 0x4 onItemClick, 0x8 full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mboundView1;

    public ItemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the rounded root layout, slot 1 the text
        // view and slot 2 the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the searchDelete LiveData.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // use.
        this.content.setTag(null);
        this.delete.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough because 0x8 appears in every mask tested in
                // executeBindings (0x9, 0xc, 0xa).
                mDirtyFlags = 0x8L;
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
        // These IDs match the ones each setter passes to notifyPropertyChanged; any other ID is
        // rejected by returning false.
        if (18 == variableId) {
            setSearchDelete((MutableLiveData<Boolean>) variable);
        }
        else if (1 == variableId) {
            setBean((String) variable);
        }
        else if (13 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchDelete(@Nullable MutableLiveData<Boolean> SearchDelete) {
        // Moves the observer in slot 0 to the new LiveData before the field is replaced, so later
        // emissions of that LiveData mark bit 0x1.
        updateLiveDataRegistration(0, (MutableLiveData<Boolean>) SearchDelete);
        this.mSearchDelete = SearchDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable String Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observer, so any other localFieldId reports no
                // change.
                return onChangeSearchDelete((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchDelete(MutableLiveData<Boolean> SearchDelete, int fieldId) {
        // Only fieldId 0 marks the row dirty and returns true; any other fieldId is ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> searchDelete = mSearchDelete;
        boolean searchDeleteGetValue = false;
        java.lang.String bean = mBean;
        android.view.View.OnClickListener onItemClick = mOnItemClick;

        if ((dirtyFlags & 0x9L) != 0) {
                // safeUnbox turns a missing LiveData or a null value into false. For example, with
                // searchDelete null, setGone receives false.
                searchDeleteGetValue = ViewDataBinding.safeUnbox(searchDelete != null ? searchDelete.getValue() : null);
        }
        // 0xc is onItemClick (0x4) or a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            CommonUtils.setClickListener(this.content, onItemClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CommonUtils.setGone(this.delete, searchDeleteGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is bean (0x2) or a full rebind (0x8); a null bean is passed through to the text
            // adapter.
            TextViewBindingAdapter.setText(this.mboundView1, bean);
        }
    }
}
