/*
 * Binds the show-email layout to a ShowEmailVm and a ShowMailFragment. Setters and observed-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and refreshes only the views whose inputs changed. It watches three sources: the
 * toolbar name LiveData (slot 0), the bean's ObservableBoolean (slot 1) and the message bean
 * LiveData (slot 2). Six clickable views forward to fragment methods through reusable listener
 * objects that hold the current page. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so a change that arrives during a pass still leaves its bit set.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

/**
 * Concrete binding that hands nine views to FragmentShowEmailBinding's constructor and keeps the
 * views it only updates itself in private fields.
 */
public class FragmentShowEmailBindingImpl extends FragmentShowEmailBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives three views that have ids but no expressions fixed slots 18, 19 and 20 in the
        // 21-entry array built by mapBindings. The private constructor reads those same indices,
        // so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_address, 18);
        sViewsWithIds.put(R.id.recyclerView_file, 19);
        sViewsWithIds.put(R.id.bottom_layout, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.TextView attachmentCountText;
    @NonNull
    private final android.widget.TextView replyView;
    @NonNull
    private final android.widget.TextView shareView;
    @NonNull
    private final android.widget.TextView deleteView;
    @NonNull
    private final android.widget.LinearLayout clearView;
    @NonNull
    private final android.widget.ImageView garbageIconView;
    @NonNull
    private final android.widget.TextView garbageLabelView;
    @NonNull
    private final android.widget.ImageView backView;
    @NonNull
    private final android.widget.ImageView moreView;
    @NonNull
    private final android.widget.TextView sendAddressText;
    @NonNull
    private final android.widget.TextView addresseeText;
    // listeners
    private OnClickListenerImpl mPageOnClickShareAndroidViewViewOnClickListener;
    /**
     * Listener instances are created the first time a non-null page is bound and reused on later
     * passes; each one keeps the page it forwards clicks to.
     */
    private OnClickListenerImpl1 mPageOnClickMoreAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickReplyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mPageOnClickClearAndroidViewViewOnClickListener;

    public FragmentShowEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 21 slots, 0 to 20, which the private
        // constructor then casts to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentShowEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-field slots, matching the slots 0 to 2 used by
        // onFieldChange and the registrations in executeBindings. Every bindings index below must
        // match the slot mapBindings filled, or the cast fails.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.webkit.WebView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            );
        // Resets the tag of each mapped view to null once mapBindings has used it to find the
        // views.
        this.barText.setTag(null);
        this.emailName.setTag(null);
        this.emailTime.setTag(null);
        this.fileLayout.setTag(null);
        this.htmlContent.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attachmentCountText = (android.widget.TextView) bindings[11];
        this.attachmentCountText.setTag(null);
        this.replyView = (android.widget.TextView) bindings[12];
        this.replyView.setTag(null);
        this.shareView = (android.widget.TextView) bindings[13];
        this.shareView.setTag(null);
        this.deleteView = (android.widget.TextView) bindings[14];
        this.deleteView.setTag(null);
        this.clearView = (android.widget.LinearLayout) bindings[15];
        this.clearView.setTag(null);
        this.garbageIconView = (android.widget.ImageView) bindings[16];
        this.garbageIconView.setTag(null);
        this.garbageLabelView = (android.widget.TextView) bindings[17];
        this.garbageLabelView.setTag(null);
        this.backView = (android.widget.ImageView) bindings[2];
        this.backView.setTag(null);
        this.moreView = (android.widget.ImageView) bindings[3];
        this.moreView.setTag(null);
        this.sendAddressText = (android.widget.TextView) bindings[6];
        this.sendAddressText.setTag(null);
        this.addresseeText = (android.widget.TextView) bindings[7];
        this.addresseeText.setTag(null);
        this.textContent.setTag(null);
        // Attaches this binding to the root view so the binding can be found from the view later.
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first pass refreshes every view even before a vm or
        // page is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x20 alone already selects every branch: each
                // mask tested in executeBindings (0x2f, 0x29, 0x2e, 0x2c, 0x30) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 15 are the same ids that setVm and setPage report through notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.show.ShowEmailVm) variable);
        }
        else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.show.ShowMailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvanor.emailguru.module.show.ShowEmailVm Vm) {
        // The field is stored before the bit is set, so a pass triggered by 0x8 reads the new vm.
        // Bit 0x8 re-runs both the toolbar branch and the message-bean branch.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.show.ShowMailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 only affects the 0x30 listener branch; no text or image is recomputed for a
            // page change.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used when executeBindings registered the source: 0 for
        // the toolbar LiveData, 1 for the ObservableBoolean, 2 for the bean LiveData. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMToolBarName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMMessageBeanMIsGarbage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMMessageBean((androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.MessageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMToolBarName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMToolBarName, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true asks the caller to schedule a
        // rebind, and any other fieldId leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMMessageBeanMIsGarbage(androidx.databinding.ObservableBoolean VmMMessageBeanMIsGarbage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only the 0x2e branch, which refreshes the label, color and
                    // icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMMessageBean(androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.MessageBean> VmMMessageBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-reads the bean and refreshes all text, attachment and html views.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits and causes another pass, instead of having its bits wiped at
        // the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, 0 or false and keep those values when vm, the bean or a
        // nested value is null, so the views receive those defaults.
        java.lang.String vmMToolBarNameGetValue = null;
        androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.MessageBean> vmMMessageBean = null;
        int vmAttachmentsSize = 0;
        java.util.List<com.pelvanor.emailguru.module.util.Attachment> vmAttachments = null;
        java.lang.String vmMEmailSubject = null;
        com.pelvanor.emailguru.module.util.MessageBean vmMMessageBeanGetValue = null;
        java.lang.String vmMAddresseeText = null;
        com.pelvanor.emailguru.module.show.ShowEmailVm vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmMToolBarName = null;
        javax.mail.internet.InternetAddress vmMEmailSendAddress = null;
        java.lang.String vmMEmailSendAddressGetAddress = null;
        com.pelvanor.emailguru.module.show.ShowMailFragment page = mPage;
        androidx.databinding.ObservableBoolean vmMMessageBeanMIsGarbage = null;
        java.lang.String vmMEmailTime = null;
        java.lang.String vmAttachmentsSizeAttachment = null;
        android.graphics.drawable.Drawable vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageGarbageIconViewAndroidDrawableShowMailBiaoqianSGarbageIconViewAndroidDrawableShowMailBiaoqian = null;
        int vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageLabelViewAndroidColor3D3D3DLabelViewAndroidColor3388FF = 0;
        boolean vmMMessageBeanMIsGarbageGet = false;
        java.lang.String vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageLabelViewAndroidStr5282UU6807U8bb0U4e3aU5783U573eU90aeU4ef6U5783U573eU90aeU4ef6 = null;
        OnClickListenerImpl pageOnClickShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickMoreAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickReplyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 pageOnClickDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 pageOnClickClearAndroidViewViewOnClickListener = null;

        // bits 0x1-0x4: observed fields, 0x8: vm, 0x10: page, 0x20: invalidate all
        if ((dirtyFlags & 0x2fL) != 0) {
            // Trace: if only the garbage flag changed (0x2), this branch is skipped because 0x29
            // lacks 0x2, so the toolbar text is neither re-read nor set.
            if ((dirtyFlags & 0x29L) != 0) {
                if (vm != null) {
                    vmMToolBarName = vm.getMToolBarName();
                }
                // Re-registering on every toolbar pass keeps slot 0 observing the LiveData of
                // whichever vm is current after setVm swaps it.
                updateLiveDataRegistration(0, vmMToolBarName);

                if (vmMToolBarName != null) {
                    // read vm.mToolBarName.getValue()
                    vmMToolBarNameGetValue = vmMToolBarName.getValue();
                }
            }
            // Also entered when only 0x2 is set, because the ObservableBoolean can only be reached
            // by re-reading the bean.
            if ((dirtyFlags & 0x2eL) != 0) {
                if (vm != null) {
                    vmMMessageBean = vm.getMMessageBean();
                }
                updateLiveDataRegistration(2, vmMMessageBean);

                if (vmMMessageBean != null) {
                    // read vm.mMessageBean.getValue()
                    vmMMessageBeanGetValue = vmMMessageBean.getValue();
                }
                // 0x2c leaves out 0x2, so a change to the garbage flag alone skips the subject,
                // time, address, attachment and html updates.
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (vmMMessageBeanGetValue != null) {
                        vmAttachments = vmMMessageBeanGetValue.getAttachments();
                        vmMEmailSubject = vmMMessageBeanGetValue.getMEmailSubject();
                        vmMAddresseeText = vmMMessageBeanGetValue.getMAddresseeText();
                        vmMEmailTime = vmMMessageBeanGetValue.getMEmailTime();
                        vmMEmailSendAddress = vmMMessageBeanGetValue.getMEmailSendAddress();
                    }
                    // The count stays 0 when the bean or its attachment list is null.
                    if (vmAttachments != null) {
                        // read vm.mMessageBean.getValue().getAttachments().size()
                        vmAttachmentsSize = vmAttachments.size();
                    }
                    if (vmMEmailSendAddress != null) {
                        // read vm.mMessageBean.getValue().mEmailSendAddress.getAddress()
                        vmMEmailSendAddressGetAddress = vmMEmailSendAddress.getAddress();
                    }
                    // Example: 3 attachments give "3" followed by the fixed suffix; with no bean
                    // or no list the text becomes "0" plus the suffix.
                    vmAttachmentsSizeAttachment = (vmAttachmentsSize) + ("个附件");
                }
                if (vmMMessageBeanGetValue != null) {
                    // read vm.mMessageBean.getValue().getMIsGarbage()
                    vmMMessageBeanMIsGarbage = vmMMessageBeanGetValue.getMIsGarbage();
                }
                // Slot 1 is re-pointed at the current bean's ObservableBoolean, so replacing the
                // bean moves the observation to the new one.
                updateRegistration(1, vmMMessageBeanMIsGarbage);

                if(vmMMessageBeanMIsGarbage != null) {
                    // read vm.mMessageBean.getValue().getMIsGarbage().get()
                    vmMMessageBeanMIsGarbageGet = vmMMessageBeanMIsGarbage.get();
                }
                if((dirtyFlags & 0x2eL) != 0) {
                    if(vmMMessageBeanMIsGarbageGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }

                // Label, color and icon are all chosen from the same boolean, which stays false
                // when the bean or its ObservableBoolean is null.
                vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageLabelViewAndroidStr5282UU6807U8bb0U4e3aU5783U573eU90aeU4ef6U5783U573eU90aeU4ef6 = ((vmMMessageBeanMIsGarbageGet) ? ("已标记为垃圾邮件") : ("标记为垃圾邮件"));
                // "#3388FF" is used when the flag is true, "#3D3D3D" otherwise.
                vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageLabelViewAndroidColor3D3D3DLabelViewAndroidColor3388FF = ((vmMMessageBeanMIsGarbageGet) ? (android.graphics.Color.parseColor("#3388FF")) : (android.graphics.Color.parseColor("#3D3D3D")));
                // The drawable is loaded with the icon view's own context: show_mail_biaoqian_s
                // when the flag is true, show_mail_biaoqian otherwise.
                vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageGarbageIconViewAndroidDrawableShowMailBiaoqianSGarbageIconViewAndroidDrawableShowMailBiaoqian = ((vmMMessageBeanMIsGarbageGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(garbageIconView.getContext(), R.drawable.show_mail_biaoqian_s)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(garbageIconView.getContext(), R.drawable.show_mail_biaoqian)));
            }
        }
        // Runs when the page changed (0x10) or on a full refresh (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            if (page != null) {
                // Each cached listener is created once and then only has its page replaced by
                // setValue, which returns the same instance.
                if (mPageOnClickShareAndroidViewViewOnClickListener == null) {
                    mPageOnClickShareAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pageOnClickShareAndroidViewViewOnClickListener = mPageOnClickShareAndroidViewViewOnClickListener.setValue(page);
                mPageOnClickMoreAndroidViewViewOnClickListener = mPageOnClickMoreAndroidViewViewOnClickListener == null ? new OnClickListenerImpl1() : mPageOnClickMoreAndroidViewViewOnClickListener;
                pageOnClickMoreAndroidViewViewOnClickListener = mPageOnClickMoreAndroidViewViewOnClickListener.setValue(page);
                mPageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener == null ? new OnClickListenerImpl2() : mPageOnClickBackAndroidViewViewOnClickListener;
                pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
                mPageOnClickReplyAndroidViewViewOnClickListener = mPageOnClickReplyAndroidViewViewOnClickListener == null ? new OnClickListenerImpl3() : mPageOnClickReplyAndroidViewViewOnClickListener;
                pageOnClickReplyAndroidViewViewOnClickListener = mPageOnClickReplyAndroidViewViewOnClickListener.setValue(page);
                mPageOnClickDeleteAndroidViewViewOnClickListener = mPageOnClickDeleteAndroidViewViewOnClickListener == null ? new OnClickListenerImpl4() : mPageOnClickDeleteAndroidViewViewOnClickListener;
                pageOnClickDeleteAndroidViewViewOnClickListener = mPageOnClickDeleteAndroidViewViewOnClickListener.setValue(page);
                mPageOnClickClearAndroidViewViewOnClickListener = mPageOnClickClearAndroidViewViewOnClickListener == null ? new OnClickListenerImpl5() : mPageOnClickClearAndroidViewViewOnClickListener;
                pageOnClickClearAndroidViewViewOnClickListener = mPageOnClickClearAndroidViewViewOnClickListener.setValue(page);
            }
        }

        // Uses the same mask that computed the value, so barText is only written when its text was
        // just re-read.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barText, vmMToolBarNameGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailName, vmMEmailSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailTime, vmMEmailTime);
            // The flag passed to setGone is true only when at least one attachment exists.
            CommonUtils.setGone(this.fileLayout, vmAttachmentsSize != 0);
            // Both html targets receive the whole bean rather than a single field.
            com.pelvanor.emailguru.data.adapter.BindAadpterKt.bindTextToHtml(this.htmlContent, vmMMessageBeanGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentCountText, vmAttachmentsSizeAttachment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendAddressText, vmMEmailSendAddressGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addresseeText, vmMAddresseeText);
            com.pelvanor.emailguru.data.adapter.BindAadpterKt.bindTextToHtml(this.textContent, vmMMessageBeanGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CommonUtils.setClickListener(this.replyView, pageOnClickReplyAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.shareView, pageOnClickShareAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.deleteView, pageOnClickDeleteAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.clearView, pageOnClickClearAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.backView, pageOnClickBackAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.moreView, pageOnClickMoreAndroidViewViewOnClickListener);
        }
        // Refreshed on every 0x2e pass, which includes changes to the garbage flag alone.
        if ((dirtyFlags & 0x2eL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.garbageIconView, vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageGarbageIconViewAndroidDrawableShowMailBiaoqianSGarbageIconViewAndroidDrawableShowMailBiaoqian);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.garbageLabelView, vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageLabelViewAndroidStr5282UU6807U8bb0U4e3aU5783U573eU90aeU4ef6U5783U573eU90aeU4ef6);
            this.garbageLabelView.setTextColor(vmMMessageBeanMIsGarbageVmMMessageBeanMIsGarbageLabelViewAndroidColor3D3D3DLabelViewAndroidColor3388FF);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.show.ShowMailFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.show.ShowMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickShare(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.show.ShowMailFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.show.ShowMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickMore(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.show.ShowMailFragment value;
        public OnClickListenerImpl2 setValue(com.pelvanor.emailguru.module.show.ShowMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.show.ShowMailFragment value;
        public OnClickListenerImpl3 setValue(com.pelvanor.emailguru.module.show.ShowMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickReply(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.show.ShowMailFragment value;
        public OnClickListenerImpl4 setValue(com.pelvanor.emailguru.module.show.ShowMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickDelete(arg0);
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.show.ShowMailFragment value;
        public OnClickListenerImpl5 setValue(com.pelvanor.emailguru.module.show.ShowMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickClear(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
