/*
 * Keeps the create-email screen's views in step with a CreateEmailVm and a CreateMailFragment.
 * Each change to the vm, the page or one of four observed LiveData values sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the collected bits, recomputes
 * only the values those bits cover and pushes them into the views. In the other direction, three
 * inverse listeners copy text typed into the addressee, subject and content fields back into the
 * vm. Four small listener classes forward view clicks to the fragment that was bound most
 * recently.
 */
package com.pelvanor.emailguru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.create.CreateEmailVm;
import com.pelvanor.emailguru.module.create.CreateMailFragment;
import com.pelvanor.emailguru.module.util.Attachment;
import com.pelvanor.emailguru.module.util.MessageBean;

import java.util.ArrayList;

import javax.mail.internet.InternetAddress;

public class FragmentCreateEmailBindingImpl extends FragmentCreateEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-bearing views fixed slots 12–18 in the 19-slot bindings array; the
        // constructor reads every view back out of that array by these indices, so slots and casts
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addressee_layout, 12);
        sViewsWithIds.put(R.id.chips_input, 13);
        sViewsWithIds.put(R.id.chips_input2, 14);
        sViewsWithIds.put(R.id.chips_input3, 15);
        sViewsWithIds.put(R.id.addresser_layout, 16);
        sViewsWithIds.put(R.id.theme_layout, 17);
        sViewsWithIds.put(R.id.recyclerView_file, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    // variables
    private OnClickListenerImpl mPageOnClickAddPersonAndroidViewViewOnClickListener;
    /**
     * Listener instances are created on first use and kept, so later passes re-point them at the
     * current page instead of allocating new ones.
     */
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickSendAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnSelectFileAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener inputContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the content EditText changes and copies its text into the current
        // MessageBean's send content.
        @Override
        public void onChange() {
            // Inverse of viewModel.mMessageBean.mEmailSendContent
            //         is viewModel.mMessageBean.setMEmailSendContent((java.lang.String) value)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputContent);
            // viewModel
            CreateEmailVm viewModel = mVm;
            // Each level is null-checked, so an edit made while the vm, its LiveData or the bean
            // is missing is dropped, not kept.
            if (viewModel != null) {
                // viewModel.mMessageBean
                LiveData<MessageBean> viewModelMMessageBean = viewModel.getMMessageBean();
                if (viewModelMMessageBean != null) {
                    // viewModel.mMessageBean.getValue()
                    MessageBean viewModelMMessageBeanGetValue = viewModelMMessageBean.getValue();
                    if (viewModelMMessageBeanGetValue != null) {
                        // Unlike the addressee listener, this writes through the bean's setter and
                        // does not call setValue on the LiveData.
                        viewModelMMessageBeanGetValue.setMEmailSendContent(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Copies the text of the addressee EditText (mboundView4) into vm.addressee.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.addressee
            //         is viewModel.addressee.setValue((java.lang.String) value)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            CreateEmailVm viewModel = mVm;
            if (viewModel != null) {
                // viewModel.addressee
                MutableLiveData<String> viewModelAddressee = viewModel.getAddressee();
                if (viewModelAddressee != null) {
                    // LiveData.setValue must be called on the main thread; it notifies observers,
                    // so the change comes back through slot 2 and flag 0x4 and rebinds
                    // mboundView4.
                    viewModelAddressee.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text of the subject EditText (mboundView7) into the current MessageBean's
     * subject, with the same null guards as the content listener.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mMessageBean.mEmailSubject
            //         is viewModel.mMessageBean.setMEmailSubject((java.lang.String) value)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel
            CreateEmailVm viewModel = mVm;
            if (viewModel != null) {
                // viewModel.mMessageBean
                LiveData<MessageBean> viewModelMMessageBean = viewModel.getMMessageBean();
                if (viewModelMMessageBean != null) {
                    // viewModel.mMessageBean.getValue()
                    MessageBean viewModelMMessageBeanGetValue = viewModelMMessageBean.getValue();
                    if (viewModelMMessageBeanGetValue != null) {
                        viewModelMMessageBeanGetValue.setMEmailSubject(callbackArg_0);
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 19-slot array, one slot for each bound view,
     * which the private constructor unpacks.
     */
    public FragmentCreateEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCreateEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots (0–3) used by updateLiveDataRegistration
        // and onFieldChange; the array entries passed here become fields of the base binding
        // class.
        super(bindingComponent, root, 4
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[13]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[14]
            , (com.tylersuehr.chips.ChipsInputLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[17]
            );
        // Once each view has been captured, its binding tag is set to null because the view is no
        // longer looked up by tag.
        this.barText.setTag(null);
        this.bottomLayout.setTag(null);
        this.fileLayout.setTag(null);
        this.inputContent.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view so a later bind() on the same root can find it.
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings pass fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask in executeBindings includes 0x40, so
                // each section still runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flag change until executeBindings clears mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 selects the vm and 15 the page, the same ids these setters pass to
        // notifyPropertyChanged; any other id returns false so the caller knows this layout has no
        // such variable.
        if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.create.CreateEmailVm) variable);
        }
        else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.create.CreateMailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.pelvanor.emailguru.module.create.CreateEmailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 is in each LiveData mask (0x51, 0x52, 0x54, 0x58), so a new vm re-reads
            // all four LiveData and moves the observers onto the new vm's instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setPage(@Nullable com.pelvanor.emailguru.module.create.CreateMailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Flag 0x20 is covered only by mask 0x60, so a new page rebinds the four click
            // listeners and nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 raises 0x1, 1
        // raises 0x2, 2 raises 0x4, 3 raises 0x8; true asks for a rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMToolBarName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMAttachmentList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelvanor.emailguru.module.util.Attachment>>) object, fieldId);
            case 2 :
                return onChangeVmAddressee((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMMessageBean((androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.MessageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMToolBarName(androidx.lifecycle.MutableLiveData<java.lang.String> VmMToolBarName, int fieldId) {
        // fieldId 0 is a change of the whole LiveData value; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMAttachmentList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<com.pelvanor.emailguru.module.util.Attachment>> VmMAttachmentList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressee(androidx.lifecycle.MutableLiveData<java.lang.String> VmAddressee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMMessageBean(androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.MessageBean> VmMMessageBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmMToolBarNameGetValue = null;
        LiveData<String> vmMToolBarName = null;
        CreateEmailVm vm = mVm;
        MutableLiveData<String> vmAddressee = null;
        String vmAddresseeGetValue = null;
        LiveData<ArrayList<Attachment>> vmMAttachmentList = null;
        ArrayList<Attachment> vmMAttachmentListGetValue = null;
        int vmMAttachmentListSize = 0;
        boolean vmMAttachmentListNotEmpty = false;
        String vmMAttachmentListCountText = null;
        LiveData<MessageBean> vmMMessageBean = null;
        MessageBean vmMMessageBeanGetValue = null;
        String vmMMessageBeanMEmailSendContent = null;
        String vmMMessageBeanMEmailSubject = null;
        InternetAddress vmMMessageBeanMEmailSendAddress = null;
        String vmMMessageBeanMEmailSendAddressGetAddress = null;
        CreateMailFragment page = mPage;
        OnClickListenerImpl pageOnClickAddPersonAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnSelectFileAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickSendAndroidViewViewOnClickListener = null;

        // 0x5f covers the four LiveData flags, the vm flag and the full-refresh flag; a page-only
        // change (0x20) skips all of this.
        if ((dirtyFlags & 0x5fL) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {

                        if (vm != null) {
                            // read vm.mToolBarName
                            vmMToolBarName = vm.getMToolBarName();
                        }
                        // Called even when vm is null: a null LiveData removes the slot 0
                        // observer, and a new one moves the observer to it, so the views follow
                        // the vm in use.
                        updateLiveDataRegistration(0, vmMToolBarName);


                        if (vmMToolBarName != null) {
                            // read vm.mToolBarName.getValue()
                            vmMToolBarNameGetValue = vmMToolBarName.getValue();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (vm != null) {
                            // read vm.mAttachmentList
                            vmMAttachmentList = vm.getMAttachmentList();
                        }
                        updateLiveDataRegistration(1, vmMAttachmentList);


                        if (vmMAttachmentList != null) {
                            // read vm.mAttachmentList.getValue()
                            vmMAttachmentListGetValue = vmMAttachmentList.getValue();
                        }

                        // Size stays 0 when the list LiveData or its value is null, which gives a
                        // not-empty flag of false and a count of 0.
                        if (vmMAttachmentListGetValue != null) {
                            // read vm.mAttachmentList.getValue().size()
                            vmMAttachmentListSize = vmMAttachmentListGetValue.size();
                        }

                        // read vm.mAttachmentList.getValue().size() != 0
                        vmMAttachmentListNotEmpty = (vmMAttachmentListSize) != (0);
                        // The count text is the size followed by a fixed suffix; three attachments
                        // give "3" plus the suffix, and notEmpty is true.
                        vmMAttachmentListCountText = (vmMAttachmentListSize) + ("个附件");
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (vm != null) {
                            // read vm.addressee
                            vmAddressee = vm.getAddressee();
                        }
                        updateLiveDataRegistration(2, vmAddressee);


                        if (vmAddressee != null) {
                            // read vm.addressee.getValue()
                            vmAddresseeGetValue = vmAddressee.getValue();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (vm != null) {
                            // read vm.mMessageBean
                            vmMMessageBean = vm.getMMessageBean();
                        }
                        // Only the MessageBean LiveData is observed, so content, subject and
                        // sender refresh when it emits a new value, not when a field of the same
                        // bean is changed.
                        updateLiveDataRegistration(3, vmMMessageBean);


                        if (vmMMessageBean != null) {
                            // read vm.mMessageBean.getValue()
                            vmMMessageBeanGetValue = vmMMessageBean.getValue();
                        }

                        if (vmMMessageBeanGetValue != null) {
                            // read vm.mMessageBean.getValue().mEmailSendContent
                            vmMMessageBeanMEmailSendContent = vmMMessageBeanGetValue.getMEmailSendContent();
                            // read vm.mMessageBean.getValue().mEmailSubject
                            vmMMessageBeanMEmailSubject = vmMMessageBeanGetValue.getMEmailSubject();
                            // read vm.mMessageBean.getValue().mEmailSendAddress
                            vmMMessageBeanMEmailSendAddress = vmMMessageBeanGetValue.getMEmailSendAddress();
                        }

                        // The sender text stays null when the bean or its InternetAddress is null.
                        if (vmMMessageBeanMEmailSendAddress != null) {
                            // read vm.mMessageBean.getValue().mEmailSendAddress.address
                            vmMMessageBeanMEmailSendAddressGetAddress = vmMMessageBeanMEmailSendAddress.getAddress();
                        }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // With a null page the four listener locals stay null, and the apply step below
                // passes null for each of the four views.
                if (page != null) {
                    // read page::onClickAddPerson
                    pageOnClickAddPersonAndroidViewViewOnClickListener = (((mPageOnClickAddPersonAndroidViewViewOnClickListener == null) ? (mPageOnClickAddPersonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickAddPersonAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickBack
                    pageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(page));
                    // read page::onSelectFile
                    pageOnSelectFileAndroidViewViewOnClickListener = (((mPageOnSelectFileAndroidViewViewOnClickListener == null) ? (mPageOnSelectFileAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnSelectFileAndroidViewViewOnClickListener).setValue(page));
                    // read page::onClickSend
                    pageOnClickSendAndroidViewViewOnClickListener = (((mPageOnClickSendAndroidViewViewOnClickListener == null) ? (mPageOnClickSendAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnClickSendAndroidViewViewOnClickListener).setValue(page));
                }
        }

        // Each apply block reuses the mask of the compute block that filled its values, so it
        // never writes a value that was not recomputed in this pass.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barText, vmMToolBarNameGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // bottomLayout opens file selection, mboundView2 goes back, mboundView3 sends and
            // mboundView5 adds a person.
            CommonUtils.setClickListener(this.bottomLayout, pageOnSelectFileAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView2, pageOnClickBackAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView3, pageOnClickSendAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView5, pageOnClickAddPersonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            CommonUtils.setVisible(this.fileLayout, vmMAttachmentListNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmMAttachmentListCountText);
        }
        // Runs only on a full refresh: sets the content hint and hooks the three EditTexts to
        // their inverse listeners through text watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            // The hint is a fixed string set here, not read from the vm.
            this.inputContent.setHint("撰写邮件内容...");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Content, sender address and subject all come from the single MessageBean read above.
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputContent, vmMMessageBeanMEmailSendContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmMMessageBeanMEmailSendAddressGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmMMessageBeanMEmailSubject);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // Shows vm.addressee, the same LiveData the mboundView4 inverse listener writes to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAddresseeGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each page rebind.
         */
        private com.pelvanor.emailguru.module.create.CreateMailFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.create.CreateMailFragment value) {
            this.value = value;
            // Returns null for a null fragment so no listener is bound, though the instance keeps
            // the null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment; it is bound only after setValue has
            // returned this instance for a non-null fragment.
            this.value.onClickAddPerson(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.create.CreateMailFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.create.CreateMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onSelectFile.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.create.CreateMailFragment value;
        public OnClickListenerImpl2 setValue(com.pelvanor.emailguru.module.create.CreateMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectFile(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickSend.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.create.CreateMailFragment value;
        public OnClickListenerImpl3 setValue(com.pelvanor.emailguru.module.create.CreateMailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSend(arg0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.mToolBarName
//   flag 1 (0x2L): vm.mAttachmentList
//   flag 2 (0x4L): vm.addressee
//   flag 3 (0x8L): vm.mMessageBean
//   flag 4 (0x10L): vm
//   flag 5 (0x20L): page
//   flag 6 (0x40L): null
//  end
