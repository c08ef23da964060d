package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

/**
 * Binds the starred/deleted/spam folder page to OtherEmailVm (toolbar name, select count,
 * select-all label, empty view) and to OtherEmailFragment's click handlers.
 * Dirty bits: 0x1 vm.mToolBarName, 0x2 vm.mSelectNum, 0x4 vm.mSelectAllText, 0x8 vm.mIsNoDataShow, 0x10 page, 0x20 vm, 0x40 a full rebind.
 */
public class FragmentOtherEmailBindingImpl extends FragmentOtherEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controls, 16);
        sViewsWithIds.put(R.id.refreshLayoutView, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.bottom_layout, 19);
        sViewsWithIds.put(R.id.bottom_layout2, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickBackListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnClickCheckListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnClickSelectAllListener;
    @Nullable
    private OnClickListenerImpl3 mPageOnClickCancelSelectListener;
    @Nullable
    private OnClickListenerImpl4 mPageOnClickAllReadListener;
    @Nullable
    private OnClickListenerImpl5 mPageOnClickReadListener;
    @Nullable
    private OnClickListenerImpl6 mPageOnClickDeleteListener;
    @Nullable
    private OnClickListenerImpl7 mPageOnClickClearListener;
    @Nullable
    private OnClickListenerImpl8 mPageOnClickRecoverListener;
    @Nullable
    private OnClickListenerImpl9 mPageOnClickThoroughlyDeleteListener;
    @Nullable
    private OnClickListenerImpl10 mPageOnClickThoroughlyClearListener;
    @Nullable
    private OnClickListenerImpl11 mPageOnClickCreateListener;

    public FragmentOtherEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentOtherEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.barText.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.selectAll.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.other.OtherEmailFragment) variable);
        }
        else if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.other.OtherEmailVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.other.OtherEmailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.pelvanor.emailguru.module.other.OtherEmailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0(fieldId);
            case 1 :
                return onChangeLiveData1(fieldId);
            case 2 :
                return onChangeLiveData2(fieldId);
            case 3 :
                return onChangeLiveData3(fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvanor.emailguru.module.other.OtherEmailFragment page = mPage;
        com.pelvanor.emailguru.module.other.OtherEmailVm vm = mVm;
        if ((dirtyFlags & 0x50L) != 0 && page != null) {
            // read page::onClickBack
            mPageOnClickBackListener = ((mPageOnClickBackListener == null) ? (mPageOnClickBackListener = new OnClickListenerImpl()) : mPageOnClickBackListener).setValue(page);
            // read page::onClickCheck
            mPageOnClickCheckListener = ((mPageOnClickCheckListener == null) ? (mPageOnClickCheckListener = new OnClickListenerImpl1()) : mPageOnClickCheckListener).setValue(page);
            // read page::onClickSelectAll
            mPageOnClickSelectAllListener = ((mPageOnClickSelectAllListener == null) ? (mPageOnClickSelectAllListener = new OnClickListenerImpl2()) : mPageOnClickSelectAllListener).setValue(page);
            // read page::onClickCancelSelect
            mPageOnClickCancelSelectListener = ((mPageOnClickCancelSelectListener == null) ? (mPageOnClickCancelSelectListener = new OnClickListenerImpl3()) : mPageOnClickCancelSelectListener).setValue(page);
            // read page::onClickAllRead
            mPageOnClickAllReadListener = ((mPageOnClickAllReadListener == null) ? (mPageOnClickAllReadListener = new OnClickListenerImpl4()) : mPageOnClickAllReadListener).setValue(page);
            // read page::onClickRead
            mPageOnClickReadListener = ((mPageOnClickReadListener == null) ? (mPageOnClickReadListener = new OnClickListenerImpl5()) : mPageOnClickReadListener).setValue(page);
            // read page::onClickDelete
            mPageOnClickDeleteListener = ((mPageOnClickDeleteListener == null) ? (mPageOnClickDeleteListener = new OnClickListenerImpl6()) : mPageOnClickDeleteListener).setValue(page);
            // read page::onClickClear
            mPageOnClickClearListener = ((mPageOnClickClearListener == null) ? (mPageOnClickClearListener = new OnClickListenerImpl7()) : mPageOnClickClearListener).setValue(page);
            // read page::onClickRecover
            mPageOnClickRecoverListener = ((mPageOnClickRecoverListener == null) ? (mPageOnClickRecoverListener = new OnClickListenerImpl8()) : mPageOnClickRecoverListener).setValue(page);
            // read page::onClickThoroughlyDelete
            mPageOnClickThoroughlyDeleteListener = ((mPageOnClickThoroughlyDeleteListener == null) ? (mPageOnClickThoroughlyDeleteListener = new OnClickListenerImpl9()) : mPageOnClickThoroughlyDeleteListener).setValue(page);
            // read page::onClickThoroughlyClear
            mPageOnClickThoroughlyClearListener = ((mPageOnClickThoroughlyClearListener == null) ? (mPageOnClickThoroughlyClearListener = new OnClickListenerImpl10()) : mPageOnClickThoroughlyClearListener).setValue(page);
            // read page::onClickCreate
            mPageOnClickCreateListener = ((mPageOnClickCreateListener == null) ? (mPageOnClickCreateListener = new OnClickListenerImpl11()) : mPageOnClickCreateListener).setValue(page);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            CommonUtils.setClickListener(this.mboundView1, page != null ? mPageOnClickBackListener : null);
            CommonUtils.setClickListener(this.mboundView3, page != null ? mPageOnClickCheckListener : null);
            CommonUtils.setClickListener(this.selectAll, page != null ? mPageOnClickSelectAllListener : null);
            CommonUtils.setClickListener(this.mboundView6, page != null ? mPageOnClickCancelSelectListener : null);
            CommonUtils.setClickListener(this.mboundView8, page != null ? mPageOnClickAllReadListener : null);
            CommonUtils.setClickListener(this.mboundView9, page != null ? mPageOnClickReadListener : null);
            CommonUtils.setClickListener(this.mboundView10, page != null ? mPageOnClickDeleteListener : null);
            CommonUtils.setClickListener(this.mboundView11, page != null ? mPageOnClickClearListener : null);
            CommonUtils.setClickListener(this.mboundView12, page != null ? mPageOnClickRecoverListener : null);
            CommonUtils.setClickListener(this.mboundView13, page != null ? mPageOnClickThoroughlyDeleteListener : null);
            CommonUtils.setClickListener(this.mboundView14, page != null ? mPageOnClickThoroughlyClearListener : null);
            CommonUtils.setClickListener(this.mboundView15, page != null ? mPageOnClickCreateListener : null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> liveData0 = vm != null ? vm.getMToolBarName() : null;
            updateLiveDataRegistration(0, liveData0);
            java.lang.String value = liveData0 != null ? liveData0.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barText, value);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.lifecycle.LiveData<java.lang.String> liveData1 = vm != null ? vm.getMSelectNum() : null;
            updateLiveDataRegistration(1, liveData1);
            java.lang.String value = liveData1 != null ? liveData1.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, value);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> liveData2 = vm != null ? vm.getMSelectAllText() : null;
            updateLiveDataRegistration(2, liveData2);
            java.lang.Boolean value = liveData2 != null ? liveData2.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAll, androidx.databinding.ViewDataBinding.safeUnbox(value) ? "全选" : "取消全选");
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> liveData3 = vm != null ? vm.getMIsNoDataShow() : null;
            updateLiveDataRegistration(3, liveData3);
            java.lang.Boolean value = liveData3 != null ? liveData3.getValue() : null;
            CommonUtils.setVisible(this.mboundView7, androidx.databinding.ViewDataBinding.safeUnbox(value));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCheck(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl2 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSelectAll(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl3 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCancelSelect(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl4 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAllRead(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl5 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRead(arg0);
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl6 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDelete(arg0);
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl7 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClear(arg0);
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl8 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickRecover(arg0);
        }
    }
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl9 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickThoroughlyDelete(arg0);
        }
    }
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl10 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickThoroughlyClear(arg0);
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.other.OtherEmailFragment value;
        public OnClickListenerImpl11 setValue(com.pelvanor.emailguru.module.other.OtherEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCreate(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
