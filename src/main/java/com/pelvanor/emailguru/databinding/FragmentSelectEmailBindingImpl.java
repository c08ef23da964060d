/*
 * Binds the email-provider picker screen to a SelectEmailFragment. The back icon and the three
 * ShapeTextView buttons each get a click listener that forwards to a matching fragment method.
 * setPage marks bit 0x2 and invalidateAll marks 0x4, and each requests a rebind. executeBindings
 * snapshots and clears the bits and rebuilds and attaches all four listeners when either bit is
 * set. No observable fields are registered, so view updates come only through these two paths.
 */
package com.pelvanor.emailguru.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

public class FragmentSelectEmailBindingImpl extends FragmentSelectEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backIcon;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView qqButton;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView netease163Button;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView netease126Button;
    private BackClickListener mPageOnClickBackAndroidViewViewOnClickListener;
    private Select126ClickListener mPageOnClickSelect126AndroidViewViewOnClickListener;
    private Select163ClickListener mPageOnClickSelect163AndroidViewViewOnClickListener;
    private QqClickListener mPageOnClickSelectQQAndroidViewViewOnClickListener;
    // dirty flags: 0x2 page, 0x4 rebind all
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bar_text is looked up by id, at index 5, and it goes to the base constructor;
        // indices 0 to 4 hold the root, the back icon and the three buttons.
        sViewsWithIds.put(R.id.bar_text, 5);
    }

    public FragmentSelectEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, matching indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSelectEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable field slots, which is why onFieldChange can return false
        // unconditionally.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.qqButton = (com.hjq.shape.view.ShapeTextView) bindings[2];
        this.qqButton.setTag(null);
        this.netease163Button = (com.hjq.shape.view.ShapeTextView) bindings[3];
        this.netease163Button.setTag(null);
        this.netease126Button = (com.hjq.shape.view.ShapeTextView) bindings[4];
        this.netease126Button.setTag(null);
        setRootTag(root);
        // Setting 0x4 makes the first pass attach listeners even before setPage; while the page is
        // null, those listeners are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes the 0x6 mask in executeBindings, so a full rebind reattaches every
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unlisted id returns false; a matched id with an object of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        // variable ids: 27 vm, 15 page
        if (27 == variableId) {
            setVm((com.pelvanor.emailguru.module.mail.SelectEmailVm) variable);
        } else if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.mail.SelectEmailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.pelvanor.emailguru.module.mail.SelectEmailVm Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.mail.SelectEmailFragment Page) {
        this.mPage = Page;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The dirty bit is set before the rebind request, so the coming executeBindings sees the
        // new page.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a setPage call during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelvanor.emailguru.module.mail.SelectEmailFragment page = mPage;
        QqClickListener pageOnClickSelectQqListener = null;
        BackClickListener pageOnClickBackListener = null;
        Select126ClickListener pageOnClickSelect126Listener = null;
        Select163ClickListener pageOnClickSelect163Listener = null;

        // 0x6 is 0x4 or 0x2. For example, setPage alone leaves 0x2, and 0x2 & 0x6 is nonzero, so
        // the listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (page != null) {
                        // Each of the four listener objects is created on first need and only
                        // repointed on later passes.
                        if (mPageOnClickSelectQQAndroidViewViewOnClickListener == null) {
                            mPageOnClickSelectQQAndroidViewViewOnClickListener = new QqClickListener();
                        }
                        pageOnClickSelectQqListener = mPageOnClickSelectQQAndroidViewViewOnClickListener.setValue(page);
                        if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                            mPageOnClickBackAndroidViewViewOnClickListener = new BackClickListener();
                        }
                        pageOnClickBackListener = mPageOnClickBackAndroidViewViewOnClickListener.setValue(page);
                        if (mPageOnClickSelect126AndroidViewViewOnClickListener == null) {
                            mPageOnClickSelect126AndroidViewViewOnClickListener = new Select126ClickListener();
                        }
                        pageOnClickSelect126Listener = mPageOnClickSelect126AndroidViewViewOnClickListener.setValue(page);
                        if (mPageOnClickSelect163AndroidViewViewOnClickListener == null) {
                            mPageOnClickSelect163AndroidViewViewOnClickListener = new Select163ClickListener();
                        }
                        pageOnClickSelect163Listener = mPageOnClickSelect163AndroidViewViewOnClickListener.setValue(page);
                    }
        }
        // With a null page all four locals stay null, so each view is handed a null listener.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonUtils.setOnClick(this.backIcon, pageOnClickBackListener);
            CommonUtils.setOnClick(this.qqButton, pageOnClickSelectQqListener);
            CommonUtils.setOnClick(this.netease163Button, pageOnClickSelect163Listener);
            CommonUtils.setOnClick(this.netease126Button, pageOnClickSelect126Listener);
        }
    }

    /**
     * Forwards clicks to the page's onClickSelect163; setValue returns null for a null page, so
     * this listener reaches a view only once it has a target.
     */
    public static class Select163ClickListener implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.mail.SelectEmailFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSelect163(view); 
        }
        public Select163ClickListener setValue(com.pelvanor.emailguru.module.mail.SelectEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding to onClickSelect126.
     */
    public static class Select126ClickListener implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.mail.SelectEmailFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSelect126(view); 
        }
        public Select126ClickListener setValue(com.pelvanor.emailguru.module.mail.SelectEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding the back icon's clicks to onClickBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.mail.SelectEmailFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
        public BackClickListener setValue(com.pelvanor.emailguru.module.mail.SelectEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding the QQ button's clicks to onClickSelectQQ.
     */
    public static class QqClickListener implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.mail.SelectEmailFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickSelectQQ(view); 
        }
        public QqClickListener setValue(com.pelvanor.emailguru.module.mail.SelectEmailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
