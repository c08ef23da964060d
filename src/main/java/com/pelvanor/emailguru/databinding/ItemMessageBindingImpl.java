/*
 * Turns the row's variables into view state for the item_message layout. Each setter stores its
 * value, ORs one bit into mDirtyFlags and requests a rebind. The LiveData and ObservableBoolean
 * values it observes report changes through onFieldChange, which sets bits in the same way.
 * executeBindings takes and clears the flags under the object's lock, recomputes only the
 * expressions whose bits are set and pushes them to the views, so any mix of setter calls and
 * observer callbacks collapses into one pass. Bit 0x200 means "everything" and is set at
 * construction.
 */
package com.pelvanor.emailguru.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;
import com.pelvanor.emailguru.data.adapter.BindAadpterKt;
import com.pelvanor.emailguru.module.util.MessageBean;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag. Only delete is listed, in slot 15, since no
     * expression in the layout targets it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-slot array. Slots 0 to 14 come from
        // the layout's binding tags and slot 15 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields: selectAll (0), bean.mIsRead (1),
        // bean.mSelect (2), bean.mIsStarTarget (3) and selectShow (4), matching the cases in
        // onFieldChange. Array indexes must match the layout's tags, and swipe at index 0 is the
        // root.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.billy.android.swipe.SmartSwipeWrapper) bindings[0]
            );
        // Tags used only to find views during mapping are cleared afterwards. delete is skipped
        // because it was found by id.
        this.content.setTag(null);
        this.emailContent.setTag(null);
        this.emailDelete.setTag(null);
        this.emailHeard.setTag(null);
        this.emailName.setTag(null);
        this.emailPersonName.setTag(null);
        this.emailRead.setTag(null);
        this.emailReadFlag.setTag(null);
        this.emailRecover.setTag(null);
        this.emailStart.setTag(null);
        this.emailTime.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.select.setTag(null);
        this.swipe.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point.
        // invalidateAll replaces that with 0x200, so the first pass computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x200 (0x220, 0x210, 0x28f, 0x300,
                // 0x240 and others), so this one bit forces a full refresh.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since the last executeBindings cleared the flags counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its typed setter. An unknown id changes nothing and returns
        // false, and a value of the wrong type for a known id fails at the cast.
        if (19 == variableId) {
            setSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (17 == variableId) {
            setRecoverShow((Boolean) variable);
        }
        else if (13 == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setSelectShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (1 == variableId) {
            setBean((com.pelvanor.emailguru.module.util.MessageBean) variable);
        }
        else if (22 == variableId) {
            setStartShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectAll(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Bean) {
        // Moves the observer in local slot 0 from the old LiveData to the new one, or drops it for
        // null, so later value changes reach onChangeSelectAll. Bit 0x1 falls under mask 0x285,
        // which redraws the select icon.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Bean);
        this.mSelectAll = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on the binding. The views themselves change only in the
        // rebind requested next.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setRecoverShow(@Nullable Boolean Bean) {
        this.mRecoverShow = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener Bean) {
        this.mOnItemClick = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSelectShow(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Bean) {
        // Observed in local slot 4. Bit 0x10 drives only the select view's visibility, under mask
        // 0x210.
        updateLiveDataRegistration(4, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Bean);
        this.mSelectShow = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.pelvanor.emailguru.module.util.MessageBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setStartShow(@Nullable Boolean Bean) {
        this.mStartShow = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBeanMIsRead((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBeanMSelect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBeanMIsStarTarget((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSelectShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectAll, int fieldId) {
        // fieldId 0 is the whole-value change these observables report. Any other id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only 0x2, so a read-state change refreshes the unread flag and mboundView12 without
     * touching the text fields.
     */
    private boolean onChangeBeanMIsRead(androidx.databinding.ObservableBoolean BeanMIsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 recomputes only the select drawable.
     */
    private boolean onChangeBeanMSelect(androidx.databinding.ObservableBoolean BeanMSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 picks the star drawable again and leaves the star's visibility alone.
     */
    private boolean onChangeBeanMIsStarTarget(androidx.databinding.ObservableBoolean BeanMIsStarTarget, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SelectShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // sets fresh bits for another pass, and no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so the whole pass works from one set of values even if a setter
        // runs midway.
        MutableLiveData<Boolean> selectAll = mSelectAll;
        Boolean recoverShow = mRecoverShow;
        View.OnClickListener onItemClick = mOnItemClick;
        MutableLiveData<Boolean> selectShow = mSelectShow;
        MessageBean bean = mBean;
        Boolean startShow = mStartShow;
        boolean recoverShowGetValue = false;
        boolean selectShowGetValue = false;
        boolean startShowGetValue = false;
        boolean selectAllGetValue = false;
        boolean beanMSelectGetValue = false;
        boolean beanMIsRead1 = false;
        boolean beanMEmailSubjectIsNull = false;
        boolean beanMEmailSubjectIsEmpty = false;
        String beanMEmailSubject = null;
        String beanMAddressee = null;
        String beanMEmailTime = null;
        String beanMIsReadReadTrueUnread = null;
        String beanMEmailSubjectIsEmptyBeanMEmailSubject = null;
        Drawable beanMIsStarTargetDrawable = null;
        Drawable selectDrawable = null;

        if ((dirtyFlags & 0x220L) != 0) {
                // safeUnbox turns a null Boolean into false.
                recoverShowGetValue = ViewDataBinding.safeUnbox(recoverShow);
        }
        if ((dirtyFlags & 0x210L) != 0) {
                // A null LiveData and a LiveData holding no value both give false.
                selectShowGetValue = ViewDataBinding.safeUnbox(selectShow != null ? selectShow.getValue() : null);
        }

        // Mask 0x28f groups every block that reads the bean or selectAll, so a change to the
        // listener or a show flag alone skips all of them.
        if ((dirtyFlags & 0x28fL) != 0) {

            if ((dirtyFlags & 0x280L) != 0) {

                    if (bean != null) {
                        beanMEmailSubject = bean.getMEmailSubject();
                        beanMAddressee = bean.getMAddressee();
                        beanMEmailTime = bean.getMEmailTime();
                    }
                    // Bits 0x20000 and 0x10000 record which way the null test went. 0x10000 later
                    // gates the empty-string comparison.
                    beanMEmailSubjectIsNull = beanMEmailSubject == null;
                    if (beanMEmailSubjectIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
            }

            if ((dirtyFlags & 0x282L) != 0) {

                    ObservableBoolean beanMIsRead = bean != null ? bean.getMIsRead() : null;
                    // Observes the current bean's read flag in slot 1. When the bean or its flag
                    // is null, the slot is emptied, so an old bean can no longer trigger rebinds
                    // here.
                    updateRegistration(1, beanMIsRead);
                    // A missing bean or flag reads as false. For example, mIsRead false gives
                    // beanMIsRead1 true, which sets bit 0x800, passes true to setVisible for
                    // emailReadFlag and picks the first label.
                    boolean beanMIsReadGet = beanMIsRead != null ? beanMIsRead.get() : false;
                    // read !bean.isRead
                    beanMIsRead1 = !beanMIsReadGet;
                    if (beanMIsRead1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read !bean.isRead ? "标记已读" : "标记未读"
                    beanMIsReadReadTrueUnread = ((beanMIsRead1) ? ("标记已读") : ("标记未读"));
            }

            if ((dirtyFlags & 0x285L) != 0) {

                    ObservableBoolean beanMSelect = bean != null ? bean.getMSelect() : null;
                    updateRegistration(2, beanMSelect);
                    // A false value sets 0x40000, and only that bit lets selectAll be read below.
                    // When the bean is selected, the LiveData is never queried.
                    beanMSelectGetValue = beanMSelect != null ? beanMSelect.get() : false;
                    if (beanMSelectGetValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
            }

            if ((dirtyFlags & 0x288L) != 0) {

                    ObservableBoolean beanMIsStarTarget = bean != null ? bean.getMIsStarTarget() : null;
                    updateRegistration(3, beanMIsStarTarget);
                    boolean beanMIsStarTargetGet = beanMIsStarTarget != null ? beanMIsStarTarget.get() : false;
                    if (beanMIsStarTargetGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    // read bean.isStarTarget ? @drawable/start_select : @drawable/start_no_select
                    beanMIsStarTargetDrawable = AppCompatResources.getDrawable(emailStart.getContext(),
                            beanMIsStarTargetGet ? R.drawable.start_select : R.drawable.start_no_select);
            }
        }

        if ((dirtyFlags & 0x300L) != 0) {
                // A null startShow gives false.
                startShowGetValue = ViewDataBinding.safeUnbox(startShow);
        }

        // selectAll is only read while bean.select is false
        if ((dirtyFlags & 0x40000L) != 0) {
                selectAllGetValue = ViewDataBinding.safeUnbox(selectAll != null ? selectAll.getValue() : null);
        }

        // bean.emailSubject is only compared while it is not null
        if ((dirtyFlags & 0x10000L) != 0) {
                beanMEmailSubjectIsEmpty = "".equals(beanMEmailSubject);
        }

        // Examples: a subject of "" is not null, so 0x10000 runs the comparison, the empty check
        // is true, 0x8000 is set and the placeholder is shown. A null subject forces the check to
        // true. A subject "Hi" sets 0x4000 and is shown as is.
        if ((dirtyFlags & 0x280L) != 0) {
                // read bean.emailSubject == null || bean.emailSubject == ""
                if (beanMEmailSubjectIsNull) {
                        beanMEmailSubjectIsEmpty = true;
                }
                if (beanMEmailSubjectIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        else {
                // This reset happens only on passes that skip the subject text, where the value is
                // not used.
                beanMEmailSubjectIsEmpty = false;
        }

        // Examples: select false with selectAll true gives yes_select. select true gives
        // yes_select without reading the LiveData. Both false give un_select.
        if ((dirtyFlags & 0x285L) != 0) {
                // read bean.select || selectAll.getValue()
                if (beanMSelectGetValue) {
                        selectAllGetValue = true;
                }
                if (selectAllGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                selectDrawable = AppCompatResources.getDrawable(select.getContext(),
                        selectAllGetValue ? R.drawable.yes_select : R.drawable.un_select);
        }

        if ((dirtyFlags & 0x280L) != 0) {
                // read (bean.emailSubject == null || bean.emailSubject == "") ? "暂没有主题..." : bean.emailSubject
                beanMEmailSubjectIsEmptyBeanMEmailSubject = ((beanMEmailSubjectIsEmpty) ? ("暂没有主题...") : (beanMEmailSubject));
        }

        if ((dirtyFlags & 0x240L) != 0) {
            // The same listener goes on six views and receives the clicked View, so it has to tell
            // them apart itself. This runs only when 0x40 or 0x200 is set.
            CommonUtils.setClickListener(this.content, onItemClick);
            CommonUtils.setClickListener(this.emailDelete, onItemClick);
            CommonUtils.setClickListener(this.emailRead, onItemClick);
            CommonUtils.setClickListener(this.emailRecover, onItemClick);
            CommonUtils.setClickListener(this.emailStart, onItemClick);
            CommonUtils.setClickListener(this.select, onItemClick);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // emailContent and mboundView4 get the whole bean through BindAadpterKt adapters,
            // while the other three text views get single strings computed above.
            BindAadpterKt.bindHtmlToText(this.emailContent, bean);
            TextViewBindingAdapter.setText(this.emailName, beanMEmailSubjectIsEmptyBeanMEmailSubject);
            TextViewBindingAdapter.setText(this.emailPersonName, beanMAddressee);
            TextViewBindingAdapter.setText(this.emailTime, beanMEmailTime);
            BindAadpterKt.bindPersonNameText(this.mboundView4, bean);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Runs only on full invalidation, since its argument depends on no variable, so
            // swapping the bean does not reset this view.
            BindAadpterKt.bindImageBgColor(this.emailHeard, "");
        }
        if ((dirtyFlags & 0x282L) != 0) {
            // The unread flag and the action label change together, both from beanMIsRead1, which
            // is true when the message is unread.
            CommonUtils.setVisible(this.emailReadFlag, beanMIsRead1);
            TextViewBindingAdapter.setText(this.mboundView12, beanMIsReadReadTrueUnread);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            CommonUtils.setVisible(this.emailRecover, recoverShowGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            // The star's drawable (mask 0x288) and its visibility (mask 0x300) are set in separate
            // blocks, so a star toggle leaves visibility untouched.
            ImageViewBindingAdapter.setImageDrawable(this.emailStart, beanMIsStarTargetDrawable);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            CommonUtils.setVisible(this.emailStart, startShowGetValue);
        }
        if ((dirtyFlags & 0x285L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.select, selectDrawable);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Select visibility depends only on selectShow and on nothing from the bean.
            CommonUtils.setVisible(this.select, selectShowGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
