/*
 * Binds the VIP fragment layout to a VipVm and a VipFragment. Setters and the observable-list
 * callback set bits in mDirtyFlags and request a rebind, and executeBindings later reads and
 * clears those bits to decide which views to update. The vm's pay-channel list decides what is
 * passed to CommonUtils.setInvisible for the aliPay and wxPay views. The page supplies click
 * handlers for the close image and the pay text. Taps on the two pay views go through
 * _internalCallbackOnClick, which forwards the chosen PayChannel to the vm.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

/**
 * Implements the callback Listener so both pay-view callbacks built in the constructor come back
 * into _internalCallbackOnClick, each with its own source id.
 */
public class FragmentVipBindingImpl extends FragmentVipBinding implements com.pelvanor.emailguru.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 5 to 10 are found by resource id and stored at these indexes of the bindings
        // array; indexes 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.recyclerview_goods, 6);
        sViewsWithIds.put(R.id.pay_type_layout, 7);
        sViewsWithIds.put(R.id.image_we, 8);
        sViewsWithIds.put(R.id.image_ali, 9);
        sViewsWithIds.put(R.id.url, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * Each listener is created once by executeBindings and then kept, with later passes only
     * swapping the fragment inside it through setValue.
     */
    private OnClickListenerImpl1 mPageOnClickAndroidViewViewOnClickListener;
    // wxPay click, source id 1
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // aliPay click, source id 2
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexes 0 to 10: the root, the four tagged views and the six id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can watch; slot 0 is used for the vm's
        // pay-channel list.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[2]
            );
        // Tags are cleared once the views are captured, and setRootTag then links the root view to
        // this binding.
        this.aliPay.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.wxPay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pelvanor.emailguru.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.pelvanor.emailguru.generated.callback.OnClickListener(this, 2);
        // Construction ends with a full refresh request, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 lies inside both masks 0xb and 0xc, so the next
                // pass runs every branch, including the one that attaches the pay-view callbacks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change recorded by a setter, the list callback or invalidateAll has
            // not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: vm, 15: page
        if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.mine.vip.VipVm) variable);
        }
        else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.mine.vip.VipFragment) variable);
        }
        else {
            // An id matching neither variable leaves the binding untouched and reports false; a
            // matching id with a wrong-typed object fails at the cast instead.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvanor.emailguru.module.mine.vip.VipVm Vm) {
        // Only bit 0x2 is set, which is in mask 0xb. The next pass rereads the pay-channel list
        // and re-registers its observer, but leaves the page listeners alone.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.mine.vip.VipFragment Page) {
        // Bit 0x4 is only in mask 0xc, so a new page rebuilds the close and pay click listeners
        // without touching the pay-view visibility calls.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only watched slot, matching the updateRegistration call in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOPayChannelEnableList((androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOPayChannelEnableList(androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> VmOPayChannelEnableList, int fieldId) {
        // 0: the whole list changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the list as changed so the next pass recomputes both contains checks;
                    // returning true tells the base class that a rebind is needed.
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
            // Copy-and-clear under the lock. A change that arrives while views are being updated
            // sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welsalia.common.module.mine.vip.AhzyVipViewModel vm = mVm;
        com.pelvanor.emailguru.module.mine.vip.VipFragment page = mPage;
        boolean vmOPayChannelEnableListAlipayBoolean = false;
        androidx.databinding.ObservableArrayList<com.welsalia.common.data.bean.PayChannel> vmOPayChannelEnableList = null;
        boolean vmOPayChannelEnableListWepayBoolean = false;
        boolean pageNotNull = false;
        com.pelvanor.emailguru.module.mine.vip.VipFragment pageOnClickPayPage = null;
        com.pelvanor.emailguru.module.mine.vip.VipFragment pageOnClickPage = null;
        OnClickListenerImpl pageOnClickPayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickAndroidViewViewOnClickListener = null;

        // Runs when the list, the vm or a full refresh is pending (0x1 | 0x2 | 0x8). With a null
        // vm or a null list, both booleans stay false.
        if ((dirtyFlags & 0xbL) != 0) {



            if (vm != null) {
                // read vm.OPayChannelEnableList
                vmOPayChannelEnableList = vm.getOPayChannelEnableList();
            }
            // Runs even when the list is null, so a list observed through an earlier vm stops
            // being watched. A new list, if any, then reports through onFieldChange.
            updateRegistration(0, vmOPayChannelEnableList);


            if (vmOPayChannelEnableList != null) {
                // read vmOPayChannelEnableList.contains(PayChannel.ALIPAY)
                vmOPayChannelEnableListAlipayBoolean = vmOPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                // read vmOPayChannelEnableList.contains(PayChannel.WEPAY)
                vmOPayChannelEnableListWepayBoolean = vmOPayChannelEnableList.contains(com.welsalia.common.data.bean.PayChannel.WEPAY);
            }
        }
        // Runs for a page change or a full refresh. After setPage(null), both listener locals stay
        // null, and that null is what reaches CommonUtils.setClickListener for the close image and
        // the pay text.
        if ((dirtyFlags & 0xcL) != 0) {



                // read page != null
                pageNotNull = (page) != (null);
            if (pageNotNull) {


                // read page::onClickPay
                pageOnClickPayPage = page;
            if (pageOnClickPayPage != null) {
                if (mPageOnClickPayAndroidViewViewOnClickListener == null) {
                    mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue hands back the same cached instance whenever the fragment is non-null,
                // which it always is inside this block.
                pageOnClickPayAndroidViewViewOnClickListener = mPageOnClickPayAndroidViewViewOnClickListener.setValue(pageOnClickPayPage);
            }

                // read page::onClick
                pageOnClickPage = page;
            if (pageOnClickPage != null) {
                if (mPageOnClickAndroidViewViewOnClickListener == null) {
                    mPageOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                pageOnClickAndroidViewViewOnClickListener = mPageOnClickAndroidViewViewOnClickListener.setValue(pageOnClickPage);
            }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CommonUtils.setInvisible(this.aliPay, vmOPayChannelEnableListAlipayBoolean);
            CommonUtils.setInvisible(this.wxPay, vmOPayChannelEnableListWepayBoolean);
        }
        // Only a full refresh reaches this branch. The pay-view callbacks are fixed objects that
        // read mVm at tap time, so a vm change does not need to re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {

            CommonUtils.setClickListener(this.aliPay, mCallback3);
            CommonUtils.setClickListener(this.wxPay, mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommonUtils.setClickListener(this.imageClose, pageOnClickAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView4, pageOnClickPayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to, replaced on each rebind through setValue.
         */
        private com.pelvanor.emailguru.module.mine.vip.VipFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.mine.vip.VipFragment value) {
            this.value = value;
            // Returning null for a null fragment means the caller passes null rather than a
            // listener whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickPay; this instance is attached to the pay text view, mboundView4.
            this.value.onClickPay(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.mine.vip.VipFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.mine.vip.VipFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClick; this instance is attached to the close image.
            this.value.onClick(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the wxPay callback and selects WEPAY; id 2 is the aliPay callback and
        // selects ALIPAY. With no vm set, the tap does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.welsalia.common.module.mine.vip.AhzyVipViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Because mVm was read once into a local, a concurrent setVm(null) cannot null the
                // value between this check and the call.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickSelectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.welsalia.common.module.mine.vip.AhzyVipViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onClickSelectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.OPayChannelEnableList
        flag 1 (0x2L): vm
        flag 2 (0x4L): page
        flag 3 (0x8L): null
    flag mapping end*/
}
