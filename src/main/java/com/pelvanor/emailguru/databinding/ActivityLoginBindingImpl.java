/*
 * Keeps the login screen's views in step with a LoginActivity and a WeChatLoginViewModel. Setters
 * and LiveData change callbacks each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose masks they touch. Two LiveData values, oIsAgree and oAppIcon, are observed through local
 * field slots 0 and 1. Clicks lead back along three paths: the back icon goes to the page, the
 * checkbox to the view model's agree handler, and the WeChat row to onClickLogin with the WECHAT
 * channel.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 5 is the only view looked up by id. Indexes 0 to 4 are found through their tags,
        // which is why the constructor clears those five tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The icon at index 1 has no id, so this private reference is the only way to reach it. It
     * receives the page's back listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * A single listener for the WeChat row that forwards clicks with id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mPageOnClickBackAndroidViewViewOnClickListener;
    /**
     * This field and the one above cache listener objects. executeBindings reuses them across
     * rebinds and only changes the target they call.
     */
    private OnClickListenerImpl1 mViewModelOnClickAgreeAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All six views are collected in one pass over the layout, producing the bindings array
        // indexed by tag order and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observation slots, which executeBindings uses for
        // oIsAgree (0) and oAppIcon (1).
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[4]
            );
        this.imgLogo.setTag(null);
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.wechatLogin.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces a full first bind. The dirty field's all-ones initial value is replaced by 0x10,
        // and every mask in executeBindings includes 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because each mask contains it; for example 0x10 & 0x19 is
                // non-zero, so every view is refreshed.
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
        // 15 and 26 are the ids that setPage and setViewModel report through
        // notifyPropertyChanged. Any other id returns false, so a caller can tell the variable
        // does not belong to this layout.
        if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.login.LoginActivity) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.welsalia.common.module.wechatlogin.WeChatLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.login.LoginActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 reaches only the back-icon listener. 0x4 & 0x14 is non-zero while 0x4 & 0x1b
            // is zero, so all view model work is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 hits every view model mask (0x1b, 0x19, 0x1a, 0x18). A new view model
            // therefore re-reads both LiveData values, re-registers their observers, and rebinds
            // the checkbox listener and the WeChat row's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOAppIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 then refreshes only the
        // checkbox state, through mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOAppIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOAppIcon, int fieldId) {
        // Bit 0x2 refreshes only the logo, through mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a flag set while this pass runs
        // is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOIsAgreeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue = false;
        com.pelvanor.emailguru.module.login.LoginActivity page = mPage;
        java.lang.Integer viewModelOAppIconGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOIsAgree = null;
        boolean roomCompatJavaUtilListContainsWECHAT = false;
        OnClickListenerImpl Page = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOAppIcon = null;
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        OnClickListenerImpl1 viewModelOnClickAgreeAndroidViewViewOnClickListener = null;
        java.util.List<com.welsalia.common.data.bean.LoginChannel> viewModelMSupportLoginType = null;

        // Reached for a new page or a full rebind. With a null page the local stays null, and the
        // back icon is given a null listener.
        if ((dirtyFlags & 0x14L) != 0) {

                if (page != null) {
                    // read Page.onClickBack(android.view.View)
                    Page = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.oIsAgree
                        viewModelOIsAgree = viewModel.getOIsAgree();
                    }
                    // Runs even when the LiveData is null, so slot 0 stops observing whatever it
                    // watched before, such as a previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelOIsAgree);


                    if (viewModelOIsAgree != null) {
                        // read ViewModel.oIsAgree.getValue()
                        viewModelOIsAgreeGetValue = viewModelOIsAgree.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing agreement value
                    // passes false to the checkbox adapter.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgreeGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.oAppIcon
                        viewModelOAppIcon = viewModel.getOAppIcon();
                    }
                    // Slot 1 is re-pointed the same way for the icon LiveData.
                    updateLiveDataRegistration(1, viewModelOAppIcon);


                    if (viewModelOAppIcon != null) {
                        // read ViewModel.oAppIcon.getValue()
                        viewModelOAppIconGetValue = viewModelOAppIcon.getValue();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.onClickAgree(android.view.View)
                        viewModelOnClickAgreeAndroidViewViewOnClickListener = (((mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClickAgreeAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel.mSupportLoginType
                        viewModelMSupportLoginType = viewModel.getMSupportLoginType();
                    }


                    // With no view model or no list, the flag stays false, and that false is what
                    // setGone receives.
                    if (viewModelMSupportLoginType != null) {
                        // read ViewModel.mSupportLoginType.contains(com.welsalia.common.data.bean.LoginChannel.WECHAT)
                        roomCompatJavaUtilListContainsWECHAT = viewModelMSupportLoginType.contains(com.welsalia.common.data.bean.LoginChannel.WECHAT);
                    }
            }
        }
        // View writes happen only after all values are read. Each write uses the same mask as its
        // read, so a view is written only when its inputs may have changed.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.pelvanor.emailguru.data.adapter.MainBindAdapterKt.bindDrawableToImageView(this.imgLogo, viewModelOAppIconGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            adapter.CheckableBindingAdapter.setChecked(this.ivCheckbox, androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            app.util.CommonUtils.setClickListener(this.ivCheckbox, viewModelOnClickAgreeAndroidViewViewOnClickListener);
            app.util.CommonUtils.setGone(this.wechatLogin, roomCompatJavaUtilListContainsWECHAT);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            app.util.CommonUtils.setClickListener(this.mboundView1, Page);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback1 never changes, so it is attached only on a full rebind. It looks up the
            // view model at click time instead.
            app.util.CommonUtils.setClickListener(this.wechatLogin, mCallback1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.login.LoginActivity value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.login.LoginActivity value) {
            this.value = value;
            // Returning null for a null target leaves the view without a listener instead of one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whichever page the last setValue call stored.
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value;
        public OnClickListenerImpl1 setValue(com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is whichever view model the last setValue call stored.
            this.value.onClickAgree(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.onClickLogin(LoginChannel.WECHAT)
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;



        // mViewModel is read at click time, not bind time, so the current view model is used, and
        // with none set the click does nothing. sourceId is not checked because mCallback1 is the
        // only callback.
        if ((viewModel) != (null)) {




            viewModel.onClickLogin(com.welsalia.common.data.bean.LoginChannel.WECHAT);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oIsAgree
        flag 1 (0x2L): viewModel.oAppIcon
        flag 2 (0x4L): Page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
