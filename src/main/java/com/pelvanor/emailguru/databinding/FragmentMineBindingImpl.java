/*
 * Binds the fragment_mine layout to a MineFragment by giving five of its views click listeners
 * that forward each click to a handler on that fragment. The constructor takes the six views found
 * by mapBindings, clears their tags and calls invalidateAll; setPage then sets bit 0x2 of
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under the lock
 * and, when bit 0x2 or 0x4 is set, rebuilds the listeners for the current page and installs them.
 * Each listener object is created once per binding and then reused, with only its target fragment
 * replaced.
 */
package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.module.mine.MineFragment;
import com.pelvanor.emailguru.module.mine.MineVm;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts and no id-only views are mapped, so mapBindings collects only the tagged
     * views.
     */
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
    /**
     * Views 1 to 5 receive click listeners in executeBindings; view 0, the FrameLayout root, gets
     * none.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private OnClickListenerImpl mPageOnClickContactAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created on the first pass with a non-null page and reused
     * afterwards; each holds the fragment it forwards to.
     */
    private OnClickListenerImpl1 mPageOnClickAgreementAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnClickFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnClickPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mPageOnClickUpdateAndroidViewViewOnClickListener;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views, indices 0 to 5, out of the inflated hierarchy into the array the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker data binding used to find this view in the layout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones default of mDirtyFlags with 0x4 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because bit 0x4 alone makes executeBindings refresh
                // everything it binds.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 15 is the "page" variable id, 27 the "vm" variable id
        if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.mine.MineFragment) variable);
        }
        else if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.mine.MineVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MineFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 marks the page as changed; it is ORed in so a pending full invalidation
            // (0x4) is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 15, the page id, before the rebind is requested.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MineVm Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setPage call during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineFragment page = mPage;
        OnClickListenerImpl pageOnClickContact = null;
        OnClickListenerImpl1 pageOnClickAgreement = null;
        OnClickListenerImpl2 pageOnClickFeedback = null;
        OnClickListenerImpl3 pageOnClickPolicy = null;
        OnClickListenerImpl4 pageOnClickUpdate = null;
        // Mask 0x6 covers the page bit and the full-invalidation bit; after the constructor the
        // flags are 0x4, and 0x4 & 0x6 = 0x4, so listeners are built.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null page every listener stays null, so null is passed for all five views
            // below.
            if (page != null) {
                // read com.pelvanor.emailguru.module.mine.MineFragment::onClickContact
                pageOnClickContact = (((mPageOnClickContactAndroidViewViewOnClickListener == null)
                        ? (mPageOnClickContactAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mPageOnClickContactAndroidViewViewOnClickListener).setValue(page));
                // read com.pelvanor.emailguru.module.mine.MineFragment::onClickAgreement
                pageOnClickAgreement = (((mPageOnClickAgreementAndroidViewViewOnClickListener == null)
                        ? (mPageOnClickAgreementAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                        : mPageOnClickAgreementAndroidViewViewOnClickListener).setValue(page));
                // read com.pelvanor.emailguru.module.mine.MineFragment::onClickFeedback
                pageOnClickFeedback = (((mPageOnClickFeedbackAndroidViewViewOnClickListener == null)
                        ? (mPageOnClickFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl2())
                        : mPageOnClickFeedbackAndroidViewViewOnClickListener).setValue(page));
                // read com.pelvanor.emailguru.module.mine.MineFragment::onClickPolicy
                pageOnClickPolicy = (((mPageOnClickPolicyAndroidViewViewOnClickListener == null)
                        ? (mPageOnClickPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl3())
                        : mPageOnClickPolicyAndroidViewViewOnClickListener).setValue(page));
                // read com.pelvanor.emailguru.module.mine.MineFragment::onClickUpdate
                pageOnClickUpdate = (((mPageOnClickUpdateAndroidViewViewOnClickListener == null)
                        ? (mPageOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl4())
                        : mPageOnClickUpdateAndroidViewViewOnClickListener).setValue(page));
            }
        }
        // Views are matched to handlers as 1 agreement, 2 policy, 3 feedback, 4 (the LinearLayout)
        // contact and 5 update.
        if ((dirtyFlags & 0x6L) != 0) {

            CommonUtils.setClickListener(this.mboundView1, pageOnClickAgreement);
            CommonUtils.setClickListener(this.mboundView2, pageOnClickPolicy);
            CommonUtils.setClickListener(this.mboundView3, pageOnClickFeedback);
            CommonUtils.setClickListener(this.mboundView4, pageOnClickContact);
            CommonUtils.setClickListener(this.mboundView5, pageOnClickUpdate);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MineFragment value;
        /**
         * Points the cached listener at a new fragment and returns itself, or null when the
         * fragment is null, so the caller gets a null listener in that case.
         */
        public OnClickListenerImpl setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // In executeBindings setValue is only called with a non-null page, so value is set
            // whenever this listener has been installed.
            this.value.onClickContact(view);
        }
    }
    /**
     * Same contract as OnClickListenerImpl; the three classes below differ only in the fragment
     * handler they forward to.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MineFragment value;
        public OnClickListenerImpl1 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickAgreement(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MineFragment value;
        public OnClickListenerImpl2 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickFeedback(view);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MineFragment value;
        public OnClickListenerImpl3 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickPolicy(view);
        }
    }
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private MineFragment value;
        public OnClickListenerImpl4 setValue(MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onClickUpdate(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
