/*
 * Fills one contact row from a Person: initial, name, subtitle, a second name text, and a
 * selection icon that follows the person's observable select flag. setBean sets bit 0x2, a change
 * of the select flag sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings
 * takes and clears the bits, rereads the person's fields only for 0x2 or 0x4, and recomputes the
 * selection drawable for any of the three.
 */
package com.pelvanor.emailguru.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.data.adapter.BindAadpterKt;
import com.pelvanor.emailguru.module.util.Person;

public class ItemPersonBindingImpl extends ItemPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // content is located by its id into slot 7 instead of by tag, so it is exposed as a field
        // but no data is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    /**
     * All bits set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 initial text, 2 avatar frame, 3 second name text, 4 name, 5
        // email, 6 selection icon, 7 content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the person's select flag.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            );
        // Every tag-found view has its tag cleared; content is left out because it was found by
        // id.
        this.emailHeard.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.personEmail.setTag(null);
        this.personName.setTag(null);
        this.personSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and every mask in executeBindings contains it.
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
        // Id 1 is this layout's only variable; any other id returns false.
        if (1 == variableId) {
            setBean((com.pelvanor.emailguru.module.util.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.pelvanor.emailguru.module.util.Person Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x2 rereads every person field and registers the new person's select flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeanSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanSelect(androidx.databinding.ObservableBoolean BeanSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 refreshes only the selection icon; name and email stay as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        boolean beanSelectGet = false;
        ObservableBoolean beanSelect = null;
        java.lang.String beanSubtitle = null;
        boolean beanWorldShow = false;
        Person bean = mBean;
        Drawable selectDrawable = null;
        java.lang.String beanInitial = null;

        // Example: toggling select sets only 0x1, so this block reads the flag again while the
        // field reads guarded by 0x6 are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0 && bean != null) {
                    // read bean.subtitle
                    beanSubtitle = bean.getSubtitle();
                    // read bean.worldShow
                    beanWorldShow = bean.getWorldShow();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.initial
                    beanInitial = bean.getInitial();
                }

                if (bean != null) {
                    beanSelect = bean.getSelect();
                }
                // Moves the slot 0 listener to the current person's select flag, so changes on a
                // previous person's flag no longer reach this row.
                updateRegistration(0, beanSelect);

                if(beanSelect != null) {
                    // read beanSelect.get()
                    beanSelectGet = beanSelect.get();
                }
                // A null person or flag counts as unselected and shows un_select; the 0x10 and 0x8
                // bits only record the branch for this pass.
                dirtyFlags |= beanSelectGet ? 0x10L : 0x8L;
                selectDrawable = AppCompatResources.getDrawable(personSelect.getContext(),
                        beanSelectGet ? R.drawable.yes_select : R.drawable.un_select);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, so the avatar background is set once with a constant
            // argument, not once per person.
            BindAadpterKt.bindImageBgColor(this.emailHeard, "");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanInitial);
            // The person's worldShow goes to CommonUtils.setGone for the initial text.
            CommonUtils.setGone(this.mboundView1, beanWorldShow);
            // mboundView3 gets the whole person and is filled by a project adapter.
            BindAadpterKt.bindPersonNameText2(this.mboundView3, bean);
            TextViewBindingAdapter.setText(this.personEmail, beanSubtitle);
            TextViewBindingAdapter.setText(this.personName, beanName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.personSelect, selectDrawable);
        }
    }
}
