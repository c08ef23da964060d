/*
 * Binds the GoodInfo nested in a GoodInfoWrap into a goods row. The name and the realPrice
 * rendered as text go into two text views, and bottomCopy goes into a third, whose emptiness flag
 * is passed to CommonUtils.setGone. maxGood is visible when selectedSwitch is true and invisible
 * otherwise. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings snapshots
 * and clears the flags under the lock, computes the values only when either bit is set, and then
 * writes all five view properties. A null wrap or a null goodInfo gives null texts, the price text
 * "0.0", an invisible maxGood, and a bottom copy treated as empty.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.welsalia.common.data.bean.GoodInfo;
import com.welsalia.common.data.bean.GoodInfoWrap;

public class ItemGoodBindingImpl extends ItemGoodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup is needed: the root, three text views and maxGood are all tagged views,
        // which fill the 5 slots passed to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // maxGood comes from slot 4 and is handed to the base class, which stores it in its public
        // field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        // maxGood is assigned by the super constructor, so its tag is cleared through the
        // inherited field.
        this.maxGood.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This marks everything dirty, so the first pass fills the row even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // A non-GoodInfoWrap passed with id 26 fails at this cast with ClassCastException; any
            // other id returns false.
            setViewModel((GoodInfoWrap) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoodInfoWrap ViewModel) {
        // The model is stored before its dirty bit is set, so a pass that sees the bit reads the
        // new model.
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
            // A setViewModel call that arrives during the pass re-sets its bit after this clear,
            // and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodInfoRealPriceJavaLangString = null;
        java.lang.Boolean goodInfoSelectedSwitch = null;
        boolean goodInfoSelectedSwitchSafeUnbox = false;
        boolean goodInfoBottomCopyJavaLangString0 = false;
        boolean goodInfoBottomCopyJavaLangStringNull = false;
        boolean goodInfoBottomCopyEmpty = false;
        GoodInfoWrap delegate = mViewModel;
        GoodInfo delegateGoodInfo = null;
        double goodInfoRealPrice = 0.0d;
        java.lang.String goodInfoBottomCopy = null;
        java.lang.String goodInfoName = null;
        int androidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Two null checks follow. Missing either the wrap or its goodInfo leaves every
                // derived value at the defaults declared above.
                if (delegate != null) {
                    // read delegate.goodInfo
                    delegateGoodInfo = delegate.getGoodInfo();
                }


                if (delegateGoodInfo != null) {
                    // read delegate.goodInfo.name
                    goodInfoName = delegateGoodInfo.getName();
                    // read delegate.goodInfo.selectedSwitch
                    goodInfoSelectedSwitch = delegateGoodInfo.getSelectedSwitch();
                    // read delegate.goodInfo.realPrice
                    goodInfoRealPrice = delegateGoodInfo.getRealPrice();
                    // read delegate.goodInfo.bottomCopy
                    goodInfoBottomCopy = delegateGoodInfo.getBottomCopy();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.goodInfo.selectedSwitch)
                goodInfoSelectedSwitchSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(goodInfoSelectedSwitch);
                // read delegate.goodInfo.realPrice + ""
                goodInfoRealPriceJavaLangString = (goodInfoRealPrice) + ("");
                // read delegate.goodInfo.bottomCopy == null
                goodInfoBottomCopyJavaLangStringNull = (goodInfoBottomCopy) == (null);
            // safeUnbox turns a null selectedSwitch into false. Bits 0x8 and 0x4 record the
            // visible or invisible branch on the local flag copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(goodInfoSelectedSwitchSafeUnbox) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x10 is set only when bottomCopy is non-null, and it gates the equals check that
            // follows.
            if((dirtyFlags & 0x3L) != 0) {
                if(goodInfoBottomCopyJavaLangStringNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(delegate.goodInfo.selectedSwitch) ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                androidViewViewVISIBLEAndroidViewViewINVISIBLE = ((goodInfoSelectedSwitchSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // For example, bottomCopy "" reaches this check and gives true, while bottomCopy "Sale"
        // gives false.
        if ((dirtyFlags & 0x10L) != 0) {
                // read "".equals(delegate.goodInfo.bottomCopy)
                goodInfoBottomCopyJavaLangString0 = "".equals(goodInfoBottomCopy);
        }
        // A null bottomCopy counts as empty without the equals check, so null and "" both end up
        // as true here.
        if ((dirtyFlags & 0x3L) != 0) {
                // read delegate.goodInfo.bottomCopy == null ? true : "".equals(delegate.goodInfo.bottomCopy)
                goodInfoBottomCopyEmpty = ((goodInfoBottomCopyJavaLangStringNull) ? (true) : (goodInfoBottomCopyJavaLangString0));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // When selectedSwitch is false or null, maxGood becomes INVISIBLE, so it still takes
            // up layout space.
            this.maxGood.setVisibility(androidViewViewVISIBLEAndroidViewViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodInfoName);
            // realPrice is a double joined to an empty string, so 19.9 shows "19.9", 20 shows
            // "20.0", and a missing goodInfo shows "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodInfoRealPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodInfoBottomCopy);
            // The emptiness flag is written after the text, so the view receives its text even
            // when the flag is true.
            CommonUtils.setGone(this.mboundView3, goodInfoBottomCopyEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
