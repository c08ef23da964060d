package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

/**
 * Binds the 宜 categories page: the back arrow calls ShouldFragment.onClickBack; the three
 * category lists are filled by the fragment.
 * Dirty bits: 0x1 page, 0x2 viewModel, 0x4 a full rebind.
 */
public class FragmentShouldBindingImpl extends FragmentShouldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_top_bg, 2);
        sViewsWithIds.put(R.id.should_Rv1, 3);
        sViewsWithIds.put(R.id.should_Rv2, 4);
        sViewsWithIds.put(R.id.should_Rv3, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickBackListener;

    public FragmentShouldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShouldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setPage((com.pelvanor.emailguru.module.almanac.should.ShouldFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.pelvanor.emailguru.module.almanac.should.ShouldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.almanac.should.ShouldFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvanor.emailguru.module.almanac.should.ShouldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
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
        com.pelvanor.emailguru.module.almanac.should.ShouldFragment page = mPage;
        com.pelvanor.emailguru.module.almanac.should.ShouldViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x5L) != 0 && page != null) {
            // read page::onClickBack
            mPageOnClickBackListener = ((mPageOnClickBackListener == null) ? (mPageOnClickBackListener = new OnClickListenerImpl()) : mPageOnClickBackListener).setValue(page);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CommonUtils.setClickListener(this.mboundView1, page != null ? mPageOnClickBackListener : null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.almanac.should.ShouldFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.almanac.should.ShouldFragment value) {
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
