/*
 * Shows one ListBean in the item_auspicious_day row. setItem stores it, sets bit 0x1 and requests
 * a rebind; executeBindings then reads five of its string fields and writes four texts. Three
 * fields go straight to text views, while the third view gets a string built from chong and sha
 * through StringUtils. The bean is read once per pass, so edits inside the same ListBean show only
 * after setItem or invalidateAll is called again.
 */
package com.pelvanor.emailguru.databinding;

import app.text.StringUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAuspiciousDayBindingImpl extends ItemAuspiciousDayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemAuspiciousDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root FrameLayout at index 0 and the four text views at indexes 1 to 4,
        // all found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAuspiciousDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. It lies inside mask 0x3, so the first pass after construction
                // fills all four texts.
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
        // 3: item
        if (3 == variableId) {
            // A value of the wrong type fails at this cast rather than being ignored.
            setItem((com.pelvanor.emailguru.data.bean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pelvanor.emailguru.data.bean.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observer is registered on the bean, so changes to its fields never
        // trigger a rebind by themselves.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvanor.emailguru.data.bean.ListBean item = mItem;
        java.lang.String itemChong = null;
        java.lang.String itemXishen = null;
        java.lang.String itemSha = null;
        java.lang.String itemTime = null;
        java.lang.String itemShi = null;
        java.lang.String textShaItemSha = null;
        java.lang.String textConcatChongItemChong = null;
        java.lang.String textChongItemChong = null;

        // The third text is built in three nested steps: the literal prefix is joined to chong,
        // the literal suffix is appended, then sha is appended. The result therefore reads prefix,
        // chong, suffix, sha.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all five fields stay null, yet the text building below still
                // runs, so StringUtils receives null for chong and sha.
                if (item != null) {
                    // read item.sha
                    itemSha = item.getSha();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.shi
                    itemShi = item.getShi();
                    // read item.xishen
                    itemXishen = item.getXishen();
                    // read item.chong
                    itemChong = item.getChong();
                }


                // read StringUtils.concat("冲", item.chong)
                textConcatChongItemChong = StringUtils.concat("冲", itemChong);


                // read StringUtils.plus(StringUtils.concat("冲", item.chong), "煞")
                textChongItemChong = StringUtils.plus(textConcatChongItemChong, "煞");


                // read StringUtils.plus(StringUtils.plus(StringUtils.concat("冲", item.chong), "煞"), item.sha)
                textShaItemSha = StringUtils.plus(textChongItemChong, itemSha);
        }
        // mboundView1 shows shi, mboundView2 time, mboundView3 the composed chong and sha text,
        // and mboundView4 xishen; each value is passed unchanged to setText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemShi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textShaItemSha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemXishen);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
