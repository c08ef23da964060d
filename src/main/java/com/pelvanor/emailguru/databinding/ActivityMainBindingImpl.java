package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.main.MainActivity;
import com.pelvanor.emailguru.module.main.MainVm;
import com.pelvanor.emailguru.module.util.EmailBean;

/**
 * Binds the main activity layout: the drawer's account header to vm.mEmailBean, and the drawer
 * items to MainActivity's click handlers. Dirty bits: 0x1 vm.mEmailBean, 0x2 page, 0x4 vm, 0x8 a
 * full rebind.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.tabhost, 9);
        sViewsWithIds.put(android.R.id.tabcontent, 10);
        sViewsWithIds.put(R.id.top_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickAddEmailAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mPageOnClickStartAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mPageOnClickOrDeleteAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mPageOnClickGarbageAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mPageOnClickOutLoginAndroidViewViewOnClickListener;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (com.welsalia.base.widget.tab.StableFragmentTabHost) bindings[9]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.drawerLayout.setTag(null);
        this.imageUser.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (15 == variableId) {
            setPage((MainActivity) variable);
        }
        else if (27 == variableId) {
            setVm((MainVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MainActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MainVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMEmailBean((androidx.lifecycle.MutableLiveData<EmailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMEmailBean(androidx.lifecycle.MutableLiveData<EmailBean> VmMEmailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        MainActivity page = mPage;
        MainVm vm = mVm;
        View.OnClickListener pageOnClickAddEmailAndroidViewViewOnClickListener = null;
        View.OnClickListener pageOnClickStartAndroidViewViewOnClickListener = null;
        View.OnClickListener pageOnClickOrDeleteAndroidViewViewOnClickListener = null;
        View.OnClickListener pageOnClickGarbageAndroidViewViewOnClickListener = null;
        View.OnClickListener pageOnClickOutLoginAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<EmailBean> vmMEmailBean = null;
        EmailBean vmMEmailBeanGetValue = null;
        java.lang.String vmMEmailBeanUserNameEx = null;
        java.lang.String vmMEmailBeanUserNameExText = null;

        if ((dirtyFlags & 0xaL) != 0) {

                if (page != null) {
                    // read page::onClickAddEmail
                    pageOnClickAddEmailAndroidViewViewOnClickListener = (((mPageOnClickAddEmailAndroidViewViewOnClickListener == null) ? (mPageOnClickAddEmailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickAddEmailAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickStart
                    pageOnClickStartAndroidViewViewOnClickListener = (((mPageOnClickStartAndroidViewViewOnClickListener == null) ? (mPageOnClickStartAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickStartAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickOrDelete
                    pageOnClickOrDeleteAndroidViewViewOnClickListener = (((mPageOnClickOrDeleteAndroidViewViewOnClickListener == null) ? (mPageOnClickOrDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnClickOrDeleteAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickGarbage
                    pageOnClickGarbageAndroidViewViewOnClickListener = (((mPageOnClickGarbageAndroidViewViewOnClickListener == null) ? (mPageOnClickGarbageAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickGarbageAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickOutLogin
                    pageOnClickOutLoginAndroidViewViewOnClickListener = (((mPageOnClickOutLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickOutLoginAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPageOnClickOutLoginAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.mEmailBean
                    vmMEmailBean = vm.getMEmailBean();
                }
                updateLiveDataRegistration(0, vmMEmailBean);

                if (vmMEmailBean != null) {
                    // read vm.mEmailBean.getValue()
                    vmMEmailBeanGetValue = vmMEmailBean.getValue();
                }
                if (vmMEmailBeanGetValue != null) {
                    // read vm.mEmailBean.getValue().userNameEx
                    vmMEmailBeanUserNameEx = vmMEmailBeanGetValue.getUserNameEx();
                }
                // read vm.mEmailBean.getValue().userNameEx == null ? "请登录您的邮箱" : vm.mEmailBean.getValue().userNameEx
                vmMEmailBeanUserNameExText = ((vmMEmailBeanUserNameEx == null) ? ("请登录您的邮箱") : (vmMEmailBeanUserNameEx));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            com.pelvanor.emailguru.data.adapter.BindAadpterKt.bindHomeEmailIcon(this.imageUser, vmMEmailBeanUserNameEx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, vmMEmailBeanUserNameExText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CommonUtils.setClickListener(this.mboundView3, pageOnClickAddEmailAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView4, pageOnClickStartAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView5, pageOnClickOrDeleteAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView6, pageOnClickGarbageAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView7, pageOnClickOutLoginAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAddEmail(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl1 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStart(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl2 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOrDelete(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl3 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGarbage(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener{
        private MainActivity value;
        public OnClickListenerImpl4 setValue(MainActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickOutLogin(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
