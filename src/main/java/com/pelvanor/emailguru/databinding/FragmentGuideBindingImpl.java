package com.pelvanor.emailguru.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

/**
 * Binds the guide pages: the button calls GuideFragment.onClickNext and reads "立即体验" on the
 * last page (viewModel.mIndex true), "下一步" before it.
 * Dirty bits: 0x1 viewModel.mIndex, 0x2 page, 0x4 viewModel, 0x8 a full rebind.
 */
public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mPageOnClickNextListener;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            setPage((com.pelvanor.emailguru.module.guide.GuideFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.pelvanor.emailguru.module.guide.GuideVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.guide.GuideFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvanor.emailguru.module.guide.GuideVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0(fieldId);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvanor.emailguru.module.guide.GuideFragment page = mPage;
        com.pelvanor.emailguru.module.guide.GuideVm viewModel = mViewModel;
        if ((dirtyFlags & 0xaL) != 0 && page != null) {
            // read page::onClickNext
            mPageOnClickNextListener = ((mPageOnClickNextListener == null) ? (mPageOnClickNextListener = new OnClickListenerImpl()) : mPageOnClickNextListener).setValue(page);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CommonUtils.setClickListener(this.mboundView1, page != null ? mPageOnClickNextListener : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> liveData0 = viewModel != null ? viewModel.getMIndex() : null;
            updateLiveDataRegistration(0, liveData0);
            java.lang.Boolean value = liveData0 != null ? liveData0.getValue() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(value) ? "立即体验" : "下一步");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.guide.GuideFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.guide.GuideFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNext(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
