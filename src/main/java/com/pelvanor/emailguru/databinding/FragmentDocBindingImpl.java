package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

/**
 * Binds the mailbox setup help page: its title follows vm.docType (1 QQ, 2 163, else 126) and the
 * back arrow calls DocFragment.onClickBack. The PDF itself is loaded by the fragment.
 * Dirty bits: 0x1 onclickAdd, 0x2 page, 0x4 vm, 0x8 a full rebind.
 */
public class FragmentDocBindingImpl extends FragmentDocBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdf_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickBackListener;

    public FragmentDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.barText.setTag(null);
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
        if (14 == variableId) {
            setOnclickAdd((android.view.View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.doc.DocFragment) variable);
        }
        else if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.doc.DocVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclickAdd(@Nullable android.view.View.OnClickListener OnclickAdd) {
        this.mOnclickAdd = OnclickAdd;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.doc.DocFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.pelvanor.emailguru.module.doc.DocVm Vm) {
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
        android.view.View.OnClickListener onclickAdd = mOnclickAdd;
        com.pelvanor.emailguru.module.doc.DocFragment page = mPage;
        com.pelvanor.emailguru.module.doc.DocVm vm = mVm;
        if ((dirtyFlags & 0xaL) != 0 && page != null) {
            // read page::onClickBack
            mPageOnClickBackListener = ((mPageOnClickBackListener == null) ? (mPageOnClickBackListener = new OnClickListenerImpl()) : mPageOnClickBackListener).setValue(page);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CommonUtils.setClickListener(this.mboundView1, page != null ? mPageOnClickBackListener : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            int vmDocType = vm != null ? vm.getDocType() : 0;
            // read vm.docType == 1 ? "QQ邮箱" : vm.docType == 2 ? "163邮箱" : "126邮箱"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barText, (vmDocType == 1 ? "QQ邮箱" : (vmDocType == 2 ? "163邮箱" : "126邮箱")) + "授权码获取教程");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.doc.DocFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.doc.DocFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
