/*
 * Binds one message row: it copies a MessageBean's time, subject and sender into text views, picks
 * a star drawable from the bean's observable star flag, and puts one click listener on the row and
 * the star icon. Setters store their variable and OR a bit into mDirtyFlags, and onFieldChange
 * adds a bit when the watched star flag changes. executeBindings takes and clears those bits, then
 * recomputes and writes only the views whose masks match. Bit 0x80 is full invalidation, 0x20 the
 * bean, 0x40 startShow, 0x10 the click listener and 0x2 the star flag; higher bits only record
 * which fallback branch one pass took.
 */
package com.pelvanor.emailguru.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.module.util.MessageBean;

import javax.mail.internet.InternetAddress;

public class ItemMessageNewBindingImpl extends ItemMessageNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views mapped by id, mapBindings finds every bound view
        // through its tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout mboundView0;
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the bits to 0x80.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMessageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 6 of the bindings array hold the views stored below, and slot
        // 5 is the star ImageView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMessageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange serves: 0 selectAll, 1 the bean's
        // star flag, 2 selectShow.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tag each view carried so mapBindings could find it.
        this.emailStart.setTag(null);
        this.mboundView0 = (com.hjq.shape.layout.ShapeLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.hjq.shape.view.ShapeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every view mask in executeBindings (0xa2, 0xc0, 0x90,
                // 0xa0) contains 0x80, so the next pass redoes all views.
                mDirtyFlags = 0x80L;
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
        // The numbers are binding variable ids. Any other id returns false so the caller knows
        // this layout lacks that variable, and a value of the wrong type fails with
        // ClassCastException at the cast.
        if (19 == variableId) {
            setSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (17 == variableId) {
            setRecoverShow((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setSelectShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (1 == variableId) {
            setBean((MessageBean) variable);
        }
        else if (22 == variableId) {
            setStartShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectAll) {
        // Only stored: no dirty bit is set and no rebind is requested, so any visible effect waits
        // for a pass triggered by another bit.
        this.mSelectAll = SelectAll;
    }
    @Override
    public void setRecoverShow(@Nullable java.lang.Boolean RecoverShow) {
        this.mRecoverShow = RecoverShow;
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener OnItemClick) {
        this.mOnItemClick = OnItemClick;
        synchronized(this) {
            // 0x10 makes the next pass reattach the click listeners (mask 0x90) and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectShow(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectShow) {
        this.mSelectShow = SelectShow;
    }
    @Override
    public void setBean(@Nullable MessageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x20 reruns every bean-derived step: the texts, their fallbacks and the star
            // drawable (masks 0xa0 and 0xa2).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStartShow(@Nullable java.lang.Boolean StartShow) {
        this.mStartShow = StartShow;
        synchronized(this) {
            // 0x40 reruns only the star icon visibility step (mask 0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBeanMIsStarTarget((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSelectShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeanMIsStarTarget(androidx.databinding.ObservableBoolean BeanMIsStarTarget, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectShow, int fieldId) {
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
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onItemClick = mOnItemClick;
        MessageBean bean = mBean;
        java.lang.Boolean startShow = mStartShow;
        java.lang.String beanMEmailTime = null;
        java.lang.String beanMEmailSubject = null;
        java.lang.String beanMAddressee = null;
        java.lang.String senderPersonal = null;
        java.lang.String senderName = null;
        boolean senderPersonalNotNull = false;
        boolean beanMEmailSubjectNull = false;
        boolean beanMEmailSubjectEmpty = false;
        boolean beanMAddresseeNotNull = false;
        boolean startShowValue = false;
        Drawable starDrawable = null;

        // Runs on full invalidation, a new bean or a change of the star flag.
        if ((dirtyFlags & 0xa2L) != 0) {
            // Text inputs are reread only when the bean changed or everything is invalid, not when
            // only the star flag changed.
            if ((dirtyFlags & 0xa0L) != 0) {
                InternetAddress beanMEmailSendAddress = null;
                if(bean != null) {
                    // read bean.mEmailTime
                    beanMEmailTime = bean.getMEmailTime();
                    beanMEmailSendAddress = bean.getMEmailSendAddress();
                    beanMEmailSubject = bean.getMEmailSubject();
                }
                // A null send address leaves senderPersonal null, which leads to the addressee
                // fallback below.
                if (beanMEmailSendAddress != null) {
                    senderPersonal = beanMEmailSendAddress.getPersonal();
                }
                beanMEmailSubjectNull = beanMEmailSubject == null;
                // mark which branch of the subject fallback is taken
                if (beanMEmailSubjectNull) {
                    // 0x2000 and 0x1000 live only in this pass; 0x1000 (subject present) is what
                    // later enables the empty-string test.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
                senderPersonalNotNull = senderPersonal != null;
                // mark which branch of the sender name fallback is taken
                if (senderPersonalNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            ObservableBoolean beanMIsStarTarget = null;
            if (bean != null) {
                beanMIsStarTarget = bean.getMIsStarTarget();
            }
            // Moves the slot 1 listener onto the current bean's star flag, so toggling the flag
            // calls onFieldChange with slot 1 and sets 0x2; a null value leaves the slot
            // unobserved.
            updateRegistration(1, beanMIsStarTarget);
            boolean beanMIsStarTargetGet = false;
            if (beanMIsStarTarget != null) {
                beanMIsStarTargetGet = beanMIsStarTarget.get();
            }
            // A null bean or a null flag counts as not starred and gets start_no_select.
            dirtyFlags |= beanMIsStarTargetGet ? 0x20000L : 0x10000L;
            starDrawable = beanMIsStarTargetGet
                    ? AppCompatResources.getDrawable(emailStart.getContext(), R.drawable.start_select)
                    : AppCompatResources.getDrawable(emailStart.getContext(), R.drawable.start_no_select);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // safeUnbox turns a null startShow into false.
            startShowValue = ViewDataBinding.safeUnbox(startShow);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: subject "" gives true here; a null subject skips this test and is set true
            // further down; "Hi" stays false and is shown as is.
            beanMEmailSubjectEmpty = "".equals(beanMEmailSubject);
        }
        // The addressee is read only when the sender has no personal name.
        if ((dirtyFlags & 0x100L) != 0) {
            if (bean != null) {
                beanMAddressee = bean.getMAddressee();
            }
            beanMAddresseeNotNull = beanMAddressee != null;
            dirtyFlags |= beanMAddresseeNotNull ? 0x800L : 0x400L;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (beanMEmailSubjectNull) {
                beanMEmailSubjectEmpty = true;
            }
            dirtyFlags |= beanMEmailSubjectEmpty ? 0x8000L : 0x4000L;
        } else {
            beanMEmailSubjectEmpty = false;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (!beanMAddresseeNotNull) {
                // With no addressee, a fixed fallback text stands in for the sender.
                beanMAddressee = "未知";
            }
        } else {
            beanMAddressee = null;
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            if (beanMEmailSubjectEmpty) {
                beanMEmailSubject = "暂没有主题...";
            }
            // Example: personal name Ann shows Ann; no personal name and addressee X shows X; both
            // missing shows the fallback text.
            senderName = senderPersonalNotNull ? senderPersonal : beanMAddressee;
        } else {
            beanMEmailSubject = null;
        }
        // View writes use the same masks as the computations, so a star-only change (0x2) updates
        // only the star drawable.
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emailStart, starDrawable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // CommonUtils.setGone receives the unboxed startShow for the star icon.
            CommonUtils.setGone(this.emailStart, startShowValue);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The same listener goes on the star icon and on the whole row, so the handler
            // receives either of the two as its View argument.
            CommonUtils.setClickListener(this.emailStart, onItemClick);
            CommonUtils.setClickListener(this.mboundView0, onItemClick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The first and last views get the whole bean and are filled by project adapters, not
            // by the values computed above.
            com.pelvanor.emailguru.data.adapter.BindAadpterKt.bindPersonNameText(this.mboundView1, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, senderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanMEmailTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanMEmailSubject);
            com.pelvanor.emailguru.data.adapter.BindAadpterKt.bindHtmlToText(this.mboundView6, bean);
        }
    }
}
