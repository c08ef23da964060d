/*
 * Keeps the add-email screen's views in step with an AddEmailVm and an AddEmailFragment by way of
 * a bit set of dirty flags. The setters and the LiveData callback set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, and
 * refreshes only the groups the bits select: the three texts drawn from the view model's
 * EmailBean, the four click listeners drawn from the page, and, on a full invalidation, the text
 * watchers. The two inverse listeners carry edits in the username and password fields back into
 * the current EmailBean. Every read and write of the flags happens under the instance lock.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

public class FragmentAddEmailBindingImpl extends FragmentAddEmailBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bar_text is found by id. It lands in binding slot 7 and is handed to the
        // superclass, while slots 0 to 6 are found through their tags.
        sViewsWithIds.put(R.id.bar_text, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1 gets the listener that calls onClickBack. Slots 2 and 4 are the two-way username and
     * password fields. Slot 3 shows EndText and gets the spinner listener. Slot 5 gets the doc
     * listener, and slot 6 gets the login listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.hjq.shape.view.ShapeButton mboundView6;
    /**
     * Each listener object is created on the first pass that has a non-null page. Later passes
     * reuse it and point it at the current page through setValue.
     */
    private OnClickListenerImpl mPageOnClickDocAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickSpinnerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickLoginAndroidViewViewOnClickListener;
    /**
     * Runs when the text of the slot 2 field changes and copies that text into the current
     * EmailBean through setUsername. If vm, its LiveData or the LiveData's value is null, the edit
     * is not stored. The existing bean is changed in place and no new LiveData value is set.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getMEmailBean().getUsername()
            //         is vm.getMEmailBean().setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.pelvanor.emailguru.module.mail.AddEmailVm vm = mVm;
            // vm.getMEmailBean()
            androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.EmailBean> vmMEmailBean = null;
            // vm.getMEmailBean() != null
            boolean vmMEmailBeanJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMEmailBean = vm.getMEmailBean();

                vmMEmailBeanJavaLangObjectNull = (vmMEmailBean) != (null);
                if (vmMEmailBeanJavaLangObjectNull) {




                    com.pelvanor.emailguru.module.util.EmailBean vmMEmailBeanGetValue = vmMEmailBean.getValue();

                    if (vmMEmailBeanGetValue != null) {
                            vmMEmailBeanGetValue.setUsername(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Works like the username listener but for the slot 4 field and setUserPassword. The same null
     * chain applies: a missing vm, LiveData or bean means the typed password is not stored.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getMEmailBean().getUserPassword()
            //         is vm.getMEmailBean().setUserPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.pelvanor.emailguru.module.mail.AddEmailVm vm = mVm;
            // vm.getMEmailBean()
            androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.EmailBean> vmMEmailBean = null;
            // vm.getMEmailBean() != null
            boolean vmMEmailBeanJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMEmailBean = vm.getMEmailBean();

                vmMEmailBeanJavaLangObjectNull = (vmMEmailBean) != (null);
                if (vmMEmailBeanJavaLangObjectNull) {




                    com.pelvanor.emailguru.module.util.EmailBean vmMEmailBeanGetValue = vmMEmailBean.getValue();

                    if (vmMEmailBeanGetValue != null) {
                            vmMEmailBeanGetValue.setUserPassword(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x10
     * before any pass runs. The bits are used as follows: 0x1 means the EmailBean LiveData
     * changed, 0x2 means the vm was replaced, 0x8 means the page was replaced, and 0x10 means a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;
    public FragmentAddEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's views into an array of 8 slots, 0 to 7, which the private constructor
        // then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which executeBindings uses for the
        // EmailBean LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag was needed only to find this view during mapping, so it is cleared once the view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.hjq.shape.view.ShapeButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the texts, listeners and watchers are all set before
        // the screen is used.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone matches every mask in executeBindings (0x13,
                // 0x18 and 0x10), so the next pass refreshes all groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes the snapshot and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: vm, 14: onclickAdd, 15: page
        if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.mail.AddEmailVm) variable);
        }
        else if (14 == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.mail.AddEmailFragment) variable);
        }
        else {
            // Any id other than 27, 14 or 15 returns false, so the caller learns the variable does
            // not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvanor.emailguru.module.mail.AddEmailVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the mask 0x13 but not 0x18. The next pass therefore rereads the
            // EmailBean and its three texts and leaves the click listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        // Only stores the listener. It sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.mOnclickAdd = OnclickAdd;
    }
    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.mail.AddEmailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x8 falls inside the mask 0x18 but not 0x13. The next pass rebuilds the click
            // listeners for the new page without touching the texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the EmailBean LiveData registered in executeBindings. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMEmailBean((androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.EmailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMEmailBean(androidx.lifecycle.MutableLiveData<com.pelvanor.emailguru.module.util.EmailBean> VmMEmailBean, int fieldId) {
        // Setting 0x1 and returning true makes the next pass reread the bean and rewrite the three
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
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
            // The snapshot and the reset happen under one lock. A change that arrives while this
            // method runs sets a fresh bit and gets its own pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMEmailBeanUsername = null;
        java.lang.String vmMEmailBeanEndText = null;
        com.pelvanor.emailguru.module.mail.AddEmailVm vm = mVm;
        java.lang.String vmMEmailBeanUserPassword = null;
        androidx.lifecycle.LiveData<com.pelvanor.emailguru.module.util.EmailBean> vmMEmailBean = null;
        com.pelvanor.emailguru.module.mail.AddEmailFragment page = mPage;
        com.pelvanor.emailguru.module.util.EmailBean vmMEmailBeanGetValue = null;
        OnClickListenerImpl pageOnClickDocAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnClickSpinnerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnClickLoginAndroidViewViewOnClickListener = null;

        // For example, after setVm the snapshot is 0x2. 0x2 & 0x13 = 0x2, so this block runs,
        // while 0x2 & 0x18 = 0 skips both listener blocks.
        if ((dirtyFlags & 0x13L) != 0) {



                if (vm != null) {
                    // read vm.getMEmailBean()
                    vmMEmailBean = vm.getMEmailBean();
                }
                // Registers under local field id 0 even when vmMEmailBean is null. This keeps the
                // single observed slot matched to the LiveData of the vm currently set.
                updateLiveDataRegistration(0, vmMEmailBean);


                if (vmMEmailBean != null) {
                    // read vm.getMEmailBean().getValue()
                    vmMEmailBeanGetValue = vmMEmailBean.getValue();
                }


                // If vm, its LiveData or its value is null, the three strings stay null and null
                // is written to the fields below.
                if (vmMEmailBeanGetValue != null) {
                    // read vm.getMEmailBean().getUsername()
                    vmMEmailBeanUsername = vmMEmailBeanGetValue.getUsername();
                    // read vm.getMEmailBean().getEndText()
                    vmMEmailBeanEndText = vmMEmailBeanGetValue.getEndText();
                    // read vm.getMEmailBean().getUserPassword()
                    vmMEmailBeanUserPassword = vmMEmailBeanGetValue.getUserPassword();
                }
        }
        // Listeners are rebuilt only when the page is replaced or on a full invalidation. With a
        // null page, all four locals stay null.
        if ((dirtyFlags & 0x18L) != 0) {

            if (page != null) {
                {
                    {
                        if (mPageOnClickDocAndroidViewViewOnClickListener == null) {
                            mPageOnClickDocAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        {
                            pageOnClickDocAndroidViewViewOnClickListener = mPageOnClickDocAndroidViewViewOnClickListener.setValue(page);
                        }
                        {
                            if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                                mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            }
                            {
                                pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
                            }
                            {
                                if (mPageOnClickSpinnerAndroidViewViewOnClickListener == null) {
                                    mPageOnClickSpinnerAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                                }
                                {
                                    pageOnClickSpinnerAndroidViewViewOnClickListener = mPageOnClickSpinnerAndroidViewViewOnClickListener.setValue(page);
                                }
                                {
                                    if (mPageOnClickLoginAndroidViewViewOnClickListener == null) {
                                        mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                                    }
                                    {
                                        pageOnClickLoginAndroidViewViewOnClickListener = mPageOnClickLoginAndroidViewViewOnClickListener.setValue(page);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Uses the same mask as the block above, so each view gets the listener just computed, or
        // null when the page is null.
        if ((dirtyFlags & 0x18L) != 0) {

            CommonUtils.setClickListener(this.mboundView1, pageOnClickBackAndroidViewViewOnClickListener);
            // The slot 3 text view takes part in two groups: it gets this click listener here and
            // the bean's EndText further down.
            CommonUtils.setClickListener(this.mboundView3, pageOnClickSpinnerAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView5, pageOnClickDocAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView6, pageOnClickLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmMEmailBeanUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMEmailBeanEndText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmMEmailBeanUserPassword);
        }
        // Only a full invalidation installs the watchers, so they are attached once and not on
        // every rebind. They route edits to the two inverse listeners declared above.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the page that receives clicks, and forwards each click to that page's onClickDoc.
         */
        private com.pelvanor.emailguru.module.mail.AddEmailFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.mail.AddEmailFragment value) {
            this.value = value;
            // Returns null for a null page, so the caller installs no listener instead of one with
            // no target. Otherwise it returns itself, so one instance serves every pass.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDoc(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Holds the page and forwards each click to its onClickBack. setValue follows the same
         * null rule as the doc listener.
         */
        private com.pelvanor.emailguru.module.mail.AddEmailFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.mail.AddEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Holds the page and forwards each click to its onClickSpinner. setValue follows the same
         * null rule as the doc listener.
         */
        private com.pelvanor.emailguru.module.mail.AddEmailFragment value;
        public OnClickListenerImpl2 setValue(com.pelvanor.emailguru.module.mail.AddEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSpinner(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        /**
         * Holds the page and forwards each click to its onClickLogin. setValue follows the same
         * null rule as the doc listener.
         */
        private com.pelvanor.emailguru.module.mail.AddEmailFragment value;
        public OnClickListenerImpl3 setValue(com.pelvanor.emailguru.module.mail.AddEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0);
        }
    }
}
