/*
 * Binds the reply-email layout to a ReplyEmailVm and a ReplyMailFragment page. The vm's toolbar
 * name, attachment list and message bean are observed as LiveData. Each change sets a bit in
 * mDirtyFlags and requests a rebind, and executeBindings then pushes only the affected values into
 * the views. Edits in the content, name and subject text views flow the other way, through three
 * inverse listeners that write into the current MessageBean. Four cached click listeners forward
 * add person, back, select file and send clicks to the page.
 */
package com.pelvanor.emailguru.databinding;

import app.text.StringUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

/**
 * 回复邮件
 */
public class FragmentReplyEmailBindingImpl extends FragmentReplyEmailBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 17 of the bindings array, so those views are found by id. Slots
     * 0 to 12 are found through view tags, which is why the constructor clears those tags
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressee_layout, 13);
        sViewsWithIds.put(R.id.chips_input, 14);
        sViewsWithIds.put(R.id.addresser_layout, 15);
        sViewsWithIds.put(R.id.theme_layout, 16);
        sViewsWithIds.put(R.id.recyclerView_file, 17);
    }
    // views

        @NonNull
        private final android.widget.FrameLayout mboundView0;

        /**
         * mboundView2, 3 and 4 receive the back, send and add-person click listeners.
         */
        @NonNull
        private final android.widget.TextView mboundView2;

        @NonNull
        private final android.widget.TextView mboundView3;

        @NonNull
        private final android.widget.ImageView mboundView4;

        /**
         * mboundView5 and mboundView6 are two-way bound to the bean's name and subject.
         * mboundView9 shows the attachment count.
         */
        @NonNull
        private final android.widget.TextView mboundView5;

        @NonNull
        private final android.widget.TextView mboundView6;

        @NonNull
        private final android.widget.TextView mboundView9;

        // variables
        private FragmentReplyEmailBindingImpl.OnClickListenerImpl mPageOnClickAddPersonAndroidViewViewOnClickListener;

        /**
         * Each listener field is created lazily in executeBindings, reused on later passes and
         * rebound to the current page through setValue.
         */
        private FragmentReplyEmailBindingImpl.OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;

        private FragmentReplyEmailBindingImpl.OnClickListenerImpl3 mPageOnClickSendAndroidViewViewOnClickListener;

        private FragmentReplyEmailBindingImpl.OnClickListenerImpl2 mPageOnSelectFileAndroidViewViewOnClickListener;

        // Inverse Binding Event Handlers
            private androidx.databinding.InverseBindingListener inputContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                // Runs when inputContent's text changes. It reads the text and stores it as the
                // send content of the MessageBean the vm currently holds.
                @Override
                public void onChange() {
                    // Inverse of vm.mMessageBean.mEmailSendContent
                    //         is vm.getMMessageBean().mEmailSendContent((java.lang.String) textString)
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputContent);
                    // localize variables for thread safety
                    com.pelvanor.emailguru.module.reply.ReplyEmailVm vm = mVm;
                    // The write is dropped silently if the vm, its LiveData or the LiveData's
                    // value is null, so typing before a bean is posted changes nothing in the
                    // model.
                    androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.MessageBean> mMessageBean = null;
                    // vm
                    if (vm != null) {
                        // vm.getMMessageBean()
                        mMessageBean = vm.getMMessageBean();

                if (mMessageBean != null) {
                    // read vm.getMMessageBean()
                    com.pelvanor.emailguru.module.util.MessageBean vmGetMMessageBeanJavaLangObjectNull = mMessageBean.getValue();

                    // The bean is changed in place and the LiveData is never given a new value, so
                    // this write does not come back as an onFieldChange that would reset the text.
                    if (vmGetMMessageBeanJavaLangObjectNull != null) {
                        // vm.getMMessageBean().mEmailSendContent = ((java.lang.String) textString)
                        vmGetMMessageBeanJavaLangObjectNull.setMEmailSendContent((java.lang.String) textString);
                    }
                }

                    }
                }
            };
            /**
             * Same pattern as the content listener, but it copies mboundView5's text into the
             * bean's name.
             */
            private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.mMessageBean.mEmailName
                    //         is vm.getMMessageBean().mEmailName((java.lang.String) textString)
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
                    // localize variables for thread safety
                    com.pelvanor.emailguru.module.reply.ReplyEmailVm vm = mVm;
                    androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.MessageBean> mMessageBean = null;
                    // vm
                    if (vm != null) {
                        // vm.getMMessageBean()
                        mMessageBean = vm.getMMessageBean();

                if (mMessageBean != null) {
                    // read vm.getMMessageBean()
                    com.pelvanor.emailguru.module.util.MessageBean vmGetMMessageBeanJavaLangObjectNull = mMessageBean.getValue();

                    if (vmGetMMessageBeanJavaLangObjectNull != null) {
                        // vm.getMMessageBean().mEmailName = ((java.lang.String) textString)
                        vmGetMMessageBeanJavaLangObjectNull.setMEmailName((java.lang.String) textString);
                    }
                }

                    }
                }
            };
            /**
             * Same pattern again, copying mboundView6's text into the bean's subject.
             */
            private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
                @Override
                public void onChange() {
                    // Inverse of vm.mMessageBean.mEmailSubject
                    //         is vm.getMMessageBean().mEmailSubject((java.lang.String) textString)
                    java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
                    // localize variables for thread safety
                    com.pelvanor.emailguru.module.reply.ReplyEmailVm vm = mVm;
                    androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.MessageBean> mMessageBean = null;
                    // vm
                    if (vm != null) {
                        // vm.getMMessageBean()
                        mMessageBean = vm.getMMessageBean();

                if (mMessageBean != null) {
                    // read vm.getMMessageBean()
                    com.pelvanor.emailguru.module.util.MessageBean vmGetMMessageBeanJavaLangObjectNull = mMessageBean.getValue();

                    if (vmGetMMessageBeanJavaLangObjectNull != null) {
                        // vm.getMMessageBean().mEmailSubject = ((java.lang.String) textString)
                        vmGetMMessageBeanJavaLangObjectNull.setMEmailSubject((java.lang.String) textString);
                    }
                }

                    }
                }
            };
    // End Inverse Binding Event Handlers

    public FragmentReplyEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17 (tagged views plus the five
        // id views mapped in the static block).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentReplyEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. They are the LiveData ids 0, 1 and 2 that
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.webkit.WebView) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the lookup tags mapBindings used to find each view, so they are not read again as
        // binding tags.
        this.barText.setTag(null);
        this.bottomLayout.setTag(null);
        this.fileLayout.setTag(null);
        this.htmlContent.setTag(null);
        this.inputContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textContent.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Sets only the 0x20 bit, so the first executeBindings runs every block, including the one
        // that attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-ones start value is replaced by 0x20, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a variable, a LiveData change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 15 are the same ids that setVm and setPage pass to notifyPropertyChanged.
        if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.reply.ReplyEmailVm) variable);
        }
        else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.reply.ReplyMailFragment) variable);
        }
        else {
            // Unknown ids are refused by returning false, so the caller can tell the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvanor.emailguru.module.reply.ReplyEmailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks the vm as changed. Every vm-derived mask (0x29, 0x2a, 0x2c) includes
            // it, so a new vm re-reads all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.reply.ReplyMailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x10 marks the page as changed. Only the 0x30 blocks that build and attach click
            // listeners test it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 is the toolbar name, 1 the
        // attachment list, 2 the message bean.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMToolBarName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMAttachmentList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelvanor.emailguru.module.util.Attachment>>) object, fieldId);
            case 2 :
                return onChangeVmMMessageBean((androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.MessageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMToolBarName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMToolBarName, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id returns false and does not mark
        // anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMAttachmentList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelvanor.emailguru.module.util.Attachment>> VmMAttachmentList, int fieldId) {
        // Sets bit 0x2, so only the attachment block (mask 0x2a) runs. For example, a new list
        // value re-reads its size and does not touch the toolbar or message views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMMessageBean(androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.MessageBean> VmMMessageBean, int fieldId) {
        // Sets bit 0x4, so only the message bean block (mask 0x2c) refreshes the content, name,
        // subject and HTML views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false, and each view receives those defaults when the vm
        // or a LiveData value is missing.
        java.lang.String vmConcatBar1EnLangObjectNullBar2 = null;
        java.util.ArrayList<com.pelvanor.emailguru.module.util.Attachment> vmMAttachmentListGetValue = null;
        java.lang.String attachmentCountText = null;
        java.lang.String vmMEmailSendContent = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelvanor.emailguru.module.util.Attachment>> vmMAttachmentList = null;
        com.pelvanor.emailguru.module.reply.ReplyEmailVm vm = mVm;
        java.lang.String vmGetToolBardata = null;
        int vmMAttachmentListGetValueSize = 0;
        boolean vmMAttachmentListGetValueSize0 = false;
        androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.MessageBean> vmMMessageBean = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMToolBarName = null;
        java.lang.String vmMEmailNameJavaLangStringJavaLangString = null;
        com.pelvanor.emailguru.module.util.MessageBean vmMMessageBeanGetValue = null;
        com.pelvanor.emailguru.module.reply.ReplyMailFragment page = mPage;
        java.lang.String vmMEmailSubject = null;
        FragmentReplyEmailBindingImpl.OnClickListenerImpl pageOnClickAddPersonListener = null;
        FragmentReplyEmailBindingImpl.OnClickListenerImpl1 pageOnClickBackListener = null;
        FragmentReplyEmailBindingImpl.OnClickListenerImpl2 pageOnSelectFileListener = null;
        FragmentReplyEmailBindingImpl.OnClickListenerImpl3 pageOnClickSendListener = null;

        // 0x2f covers all vm-related bits. When only the page changed (0x10), none of the vm's
        // LiveData is read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Runs for toolbar name (0x1), vm (0x8) or full rebind (0x20). The hint is a fixed
            // prefix, then the toolbar name, then a fixed suffix.
            if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.mToolBarName
                            vmMToolBarName = vm.getMToolBarName();
                        }
                        // Observes the toolbar LiveData under id 0. When the vm is null this
                        // passes null and stops any earlier observation.
                        updateLiveDataRegistration(0, vmMToolBarName);


                        if (vmMToolBarName != null) {
                            // read vm.mToolBarName.getValue()
                            vmGetToolBardata = vmMToolBarName.getValue();
                        }


                                // read ("请输入您要") + (vm.mToolBarName.getValue())
                                vmConcatBar1EnLangObjectNullBar2 = StringUtils.plus(StringUtils.concat("请输入您要", vmGetToolBardata), "的内容");
            }
            // Runs for attachment list (0x2), vm or full rebind.
            if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.mAttachmentList
                            vmMAttachmentList = vm.getMAttachmentList();
                        }
                        updateLiveDataRegistration(1, vmMAttachmentList);


                        if (vmMAttachmentList != null) {
                            // read vm.mAttachmentList.getValue()
                            vmMAttachmentListGetValue = vmMAttachmentList.getValue();
                        }


                        // A null list leaves the size at 0. For example, 3 attachments give a flag
                        // of true and the text "3个附件", while no list gives false and "0个附件".
                        if (vmMAttachmentListGetValue != null) {
                            // read vm.mAttachmentList.getValue().size()
                            vmMAttachmentListGetValueSize = vmMAttachmentListGetValue.size();
                        }


                            // read vm.mAttachmentList.getValue().size() != 0
                            vmMAttachmentListGetValueSize0 = (vmMAttachmentListGetValueSize) != (0);
                            // read vm.mAttachmentList.getValue().size() + ("个附件")
                            attachmentCountText = vmMAttachmentListGetValueSize + ("个附件");
            }
            // Runs for message bean (0x4), vm or full rebind. All three text fields and both HTML
            // views are refreshed together from one bean.
            if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.mMessageBean
                            vmMMessageBean = vm.getMMessageBean();
                        }
                        updateLiveDataRegistration(2, vmMMessageBean);


                        if (vmMMessageBean != null) {
                            // read vm.mMessageBean.getValue()
                            vmMMessageBeanGetValue = vmMMessageBean.getValue();
                        }


                        // With a null bean, content, subject and name stay null and the text views
                        // receive null.
                        if (vmMMessageBeanGetValue != null) {
                            // read vm.mMessageBean.getValue().mEmailSendContent
                            vmMEmailSendContent = vmMMessageBeanGetValue.getMEmailSendContent();
                            // read vm.mMessageBean.getValue().mEmailSubject
                            vmMEmailSubject = vmMMessageBeanGetValue.getMEmailSubject();
                            // read vm.mMessageBean.getValue().mEmailName
                            vmMEmailNameJavaLangStringJavaLangString = vmMMessageBeanGetValue.getMEmailName();
                        }
            }
        }
        // Runs for page changes (0x10) or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {

                // When the page is null the listener locals stay null, so each view gets a null
                // listener. The cached listeners keep their previous page.
                if (page != null) {
                    // reuse the cached click listeners, bound to the current page
                    if (mPageOnClickAddPersonAndroidViewViewOnClickListener == null) {
                        mPageOnClickAddPersonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the same cached instance because page is non-null here.
                    pageOnClickAddPersonListener = mPageOnClickAddPersonAndroidViewViewOnClickListener.setValue(page);
                    if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                        mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    pageOnClickBackListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
                    if (mPageOnSelectFileAndroidViewViewOnClickListener == null) {
                        mPageOnSelectFileAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    pageOnSelectFileListener = mPageOnSelectFileAndroidViewViewOnClickListener.setValue(page);
                    if (mPageOnClickSendAndroidViewViewOnClickListener == null) {
                        mPageOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    pageOnClickSendListener = mPageOnClickSendAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            // The toolbar text and the input hint share the 0x29 mask, so they always update
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barText, vmGetToolBardata);
            this.inputContent.setHint(vmConcatBar1EnLangObjectNullBar2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // bottomLayout opens file selection. mboundView2 is back, mboundView3 is send and
            // mboundView4 adds a person.
            CommonUtils.setOnClick(this.bottomLayout, pageOnSelectFileListener);
            CommonUtils.setOnClick(this.mboundView2, pageOnClickBackListener);
            CommonUtils.setOnClick(this.mboundView3, pageOnClickSendListener);
            CommonUtils.setOnClick(this.mboundView4, pageOnClickAddPersonListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The nonzero-size flag is passed to CommonUtils.setGone for fileLayout.
            CommonUtils.setGone(this.fileLayout, vmMAttachmentListGetValueSize0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, attachmentCountText);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // htmlContent (a WebView) and textContent receive the same whole bean through
            // bindTextToHtml.
            com.pelvanor.emailguru.data.adapter.BindAadpterKt.bindTextToHtml(this.htmlContent, vmMMessageBeanGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputContent, vmMEmailSendContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmMEmailNameJavaLangStringJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMEmailSubject);
            com.pelvanor.emailguru.data.adapter.BindAadpterKt.bindTextToHtml(this.textContent, vmMMessageBeanGetValue);
        }
        // Only the full-rebind bit triggers this, so the three text watchers are attached once,
        // after invalidateAll, and not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.reply.ReplyMailFragment value;
        /**
         * Returns null for a null page so the view is given no listener. Otherwise it returns this
         * instance.
         */
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.reply.ReplyMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the page held by the last setValue. The same pattern appears
            // in OnClickListenerImpl1, 2 and 3, forwarding to onClickBack, onSelectFile and
            // onClickSend.
            this.value.onClickAddPerson(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.reply.ReplyMailFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.reply.ReplyMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.reply.ReplyMailFragment value;
        public OnClickListenerImpl2 setValue(com.pelvanor.emailguru.module.reply.ReplyMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSelectFile(view);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.reply.ReplyMailFragment value;
        public OnClickListenerImpl3 setValue(com.pelvanor.emailguru.module.reply.ReplyMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSend(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
