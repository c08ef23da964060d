/*
 * Pushes toolbar values into views: name becomes barName's text, show goes to CommonUtils.setGone
 * for imageClose, and the listener goes to imageClose through CommonUtils.setClickListener. The
 * name, listener and show setters set bits 0x1, 0x2 and 0x8 and then request a rebind. setTime
 * only stores its value, and executeBindings never reads mTime. Nothing is observed, so a new
 * value reaches the views only through a setter or invalidateAll.
 */
package com.pelvanor.emailguru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.CommonUtils;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty bits: 0x1 name, 0x2 onClickShowPage, 0x8 show, 0x10 full rebind
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the ConstraintLayout root, 1 is barName and 2 is imageClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is registered, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.barName.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone drives a full pass because every mask in executeBindings (0x11, 0x18,
                // 0x12) includes it.
                mDirtyFlags = 0x10L;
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
        // Each ID matches the one its setter reports; time (23) is routed to setTime like the
        // others, and any other ID returns false.
        if (6 == variableId) {
            setName((String) variable);
        }
        else if (12 == variableId) {
            setOnClickShowPage((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setTime((String) variable);
        }
        else if (21 == variableId) {
            setShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnClickShowPage(@Nullable android.view.View.OnClickListener OnClickShowPage) {
        this.mOnClickShowPage = OnClickShowPage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock so setters called during binding schedule another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        android.view.View.OnClickListener onClickShowPage = mOnClickShowPage;
        java.lang.Boolean show = mShow;
        boolean showUnboxed = false;

        if ((dirtyFlags & 0x18L) != 0) {
                // safeUnbox maps null to false; setShow(null) therefore passes false to setGone
                // for imageClose.
                showUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(show);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.barName, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Visibility and listener use separate masks, so changing only the listener (0x2)
            // leaves the visibility call alone, and changing only show (0x8) leaves the listener
            // alone.
            CommonUtils.setGone(this.imageClose, showUnboxed);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            CommonUtils.setClickListener(this.imageClose, onClickShowPage);
        }
    }
}
