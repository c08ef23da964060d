/*
 * Pushes a DateData into a day cell. Two text views receive dayEx and day2Ex. The root
 * LinearLayout's background switches between the selected and unselected calendar drawables, and
 * its alpha is 1 when mOffset is 0 and 0.5 otherwise. setViewModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2; executeBindings reads every value only when either bit is set, then
 * writes all four view properties together. A null view model yields null texts, the unselected
 * background and full alpha, because the offset then stays 0.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.data.bean.DateData;

public class ItemDayBindingImpl extends ItemDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup: all three bound views come from the layout's tags, so
        // mapBindings is asked for exactly 3 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No DateData fields are observed, so changes made inside the same DateData object reach
        // the views only after setViewModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first pass draws the cell even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it in is enough, because the 0x3 mask in
                // executeBindings treats either bit as a full rebind.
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
        // 26 is the variable id of viewModel
        if (26 == variableId) {
            // An object passed with id 26 that is not a DateData throws ClassCastException at this
            // cast.
            setViewModel((DateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DateData ViewModel) {
        // The field is stored before the dirty bit is set, so any pass that sees the bit also sees
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            // The flags are snapshotted and reset under the lock; a setViewModel call arriving
            // during the pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int delegateMOffset = 0;
        android.graphics.drawable.Drawable androidXAppCompatContentResCompatGetDrawableContextMboundView0ContextDelegateSelectedMboundView0ContextDrawableCalendarSelectBgDrawableCalendarNoselectBg = null;
        boolean delegateSelected = false;
        boolean delegateMOffsetJavaLangInteger0 = false;
        DateData delegate = mViewModel;
        float delegateMOffsetFloat05FDelegateMOffsetFloat10F = 0f;
        java.lang.String delegateDay2Ex = null;
        java.lang.String delegateDayEx = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model, the defaults declared above stay in place: selected false and
                // offset 0.
                if (delegate != null) {
                    // read delegate.day2Ex
                    delegateDay2Ex = delegate.getDay2Ex();
                    // read delegate.dayEx
                    delegateDayEx = delegate.getDayEx();
                    // read delegate.selected
                    delegateSelected = delegate.getSelected();
                    // read delegate.mOffset
                    delegateMOffset = delegate.getMOffset();
                }

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), delegate.selected ? R.drawable.calendar_select_bg : R.drawable.calendar_noselect_bg)
                androidXAppCompatContentResCompatGetDrawableContextMboundView0ContextDelegateSelectedMboundView0ContextDrawableCalendarSelectBgDrawableCalendarNoselectBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), delegateSelected ? R.drawable.calendar_select_bg :
                        R.drawable.calendar_noselect_bg);

                // read delegate.mOffset == 0
                delegateMOffsetJavaLangInteger0 = (delegateMOffset) == (0);
            // Bits 0x8 and 0x4 record which side of mOffset == 0 was taken. Only the local copy of
            // the flags changes, so mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(delegateMOffsetJavaLangInteger0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bits 0x20 and 0x10 likewise record whether the day is selected.
            if((dirtyFlags & 0x3L) != 0) {
                if(delegateSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read delegate.mOffset == 0 ? 1f : 0.5f
                delegateMOffsetFloat05FDelegateMOffsetFloat10F = ((delegateMOffsetJavaLangInteger0) ? (1f) : (0.5f));
        }

        // All view writes happen only after every value has been computed, so a single pass
        // updates background, alpha and both texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            // setAlpha exists only from API 11, so on older builds the alpha write is skipped. For
            // example, mOffset 3 gives 0.5f, and mOffset 0 gives 1f.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.mboundView0.setAlpha(delegateMOffsetFloat05FDelegateMOffsetFloat10F);
            }

            // The drawable was chosen above from selected: calendar_select_bg when true,
            // calendar_noselect_bg when false.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidXAppCompatContentResCompatGetDrawableContextMboundView0ContextDelegateSelectedMboundView0ContextDrawableCalendarSelectBgDrawableCalendarNoselectBg);
            // dayEx goes to the first text view and day2Ex to the second.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, delegateDayEx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, delegateDay2Ex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
