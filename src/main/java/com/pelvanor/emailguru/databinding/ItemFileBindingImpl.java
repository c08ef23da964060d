/*
 * Shows an Attachment in a file row. The name goes into mailName and sizeEx into a second text
 * view, and an icon shows mail_down when isDownOrDelete is true and file_delete otherwise. setBean
 * sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings snapshots and clears the flags
 * under the lock, computes values only if either bit is set, and then writes all three views. A
 * null bean leaves both texts null and shows file_delete. The image_fujian view is only located
 * and handed to the base class.
 */
package com.pelvanor.emailguru.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.util.Attachment;

public class ItemFileBindingImpl extends ItemFileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // image_fujian goes into slot 4. Slots 0 to 3 hold the root and the three tagged views, so
        // mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.image_fujian, 4);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;

    public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 4 as imageFujian and slot 1 as mailName; slot 1 is both
        // tagged for binding and exposed publicly.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // mailName is already assigned by the super constructor, so its tag is cleared through the
        // inherited field.
        this.mailName.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first pass fills the row even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either bit under the 0x3 mask triggers a full rebind, so plain assignment is
                // enough here.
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
        // 1 is the variable id of bean
        if (1 == variableId) {
            // A non-Attachment passed with id 1 fails at this cast with ClassCastException; any
            // other id returns false.
            setBean((Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Attachment Bean) {
        // The bean is stored before its dirty bit is set, so a pass that sees the bit reads the
        // new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setBean call that runs during the pass re-sets its bit after this clear and is
            // handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean delegateIsDownOrDelete = false;
        com.pelvanor.emailguru.module.util.Attachment delegate = mBean;
        java.lang.String delegateName = null;
        java.lang.String delegateSizeEx = null;
        Drawable delegateIsDownOrDeleteMboundView3ContextDrawableMailDownMboundView3ContextDrawableFileDelete = null;
        Context delegateIsDownOrDeleteMboundView3ContextDrawableMailDownMboundView3ContextDrawableFileDeleteContext = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a bean, the defaults stay in place: null texts and isDownOrDelete false.
                if (delegate != null) {
                    // read delegate.name
                    delegateName = delegate.getName();
                    // read delegate.sizeEx
                    delegateSizeEx = delegate.getSizeEx();
                    // read delegate.isDownOrDelete
                    delegateIsDownOrDelete = delegate.getMIsDownOrDelete();
                }


            // Bits 0x8 and 0x4 mark the two icon branches on the local copy only; mDirtyFlags
            // itself is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(delegateIsDownOrDelete) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read mboundView3.getContext()
                delegateIsDownOrDeleteMboundView3ContextDrawableMailDownMboundView3ContextDrawableFileDeleteContext = mboundView3.getContext();

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), delegate.isDownOrDelete ? R.drawable.mail_down : R.drawable.file_delete)
                delegateIsDownOrDeleteMboundView3ContextDrawableMailDownMboundView3ContextDrawableFileDelete = AppCompatResources.getDrawable(delegateIsDownOrDeleteMboundView3ContextDrawableMailDownMboundView3ContextDrawableFileDeleteContext, delegateIsDownOrDelete ? R.drawable.mail_down : R.drawable.file_delete);
        }

        // All three writes happen only after both texts and the drawable have been resolved.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailName, delegateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateSizeEx);

            // For example, isDownOrDelete true shows mail_down, while false, or a null bean, shows
            // file_delete.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, delegateIsDownOrDeleteMboundView3ContextDrawableMailDownMboundView3ContextDrawableFileDelete);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
