/*
 * Fills the single TextView of an item_should row from an ItemDay. executeBindings reads
 * item.getR(), appends a fixed suffix with StringUtils.plus and sets the result as the text.
 * setItem stores the item, sets bit 0x1 and requests a rebind. There are no observed fields, so
 * changes made inside an ItemDay are not shown until setItem or invalidateAll runs again.
 */
package com.pelvanor.emailguru.databinding;

import app.text.StringUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvanor.emailguru.data.bean.ItemDay;

public class ItemShouldBindingImpl extends ItemShouldBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 item, 0x2 full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemShouldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the FrameLayout root and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemShouldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone forces a full pass because the only mask used, 0x3, includes it.
                mDirtyFlags = 0x2L;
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
        // ID 3 is the one setItem reports through notifyPropertyChanged; any other ID returns
        // false.
        if (3 == variableId) {
            setItem((ItemDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemDay Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An empty switch, so every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock so that a setItem arriving mid-bind schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.pelvanor.emailguru.data.bean.ItemDay item = mItem;
        java.lang.String javaLangStringTextViewAndroidRString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the first argument of StringUtils.plus null, so the text then
                // depends on how plus treats null.
                if (item != null) {
                    javaLangStringTextViewAndroidRString = item.getR();
                }

                javaLangStringTextViewAndroidRString = StringUtils.plus(javaLangStringTextViewAndroidRString, "\u5409\u65e5");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs under the same 0x3 mask as the string it sets, so the string is always computed
            // before it is used.
            TextViewBindingAdapter.setText(this.mboundView1, javaLangStringTextViewAndroidRString);
        }
    }
}
