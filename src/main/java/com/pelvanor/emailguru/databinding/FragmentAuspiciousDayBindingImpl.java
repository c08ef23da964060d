/*
 * Binds the auspicious-day screen's views to a page object and a view model, rebuilding only the
 * views whose inputs changed. Setters and the LiveData observer set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of those bits, reads values from the
 * view model and page, and writes text, visibility and click listeners to the captured views. Bit
 * 0x1 marks a change in the view model's isNull LiveData, 0x2 a new page, 0x4 a new view model and
 * 0x8 a full refresh, and each block in executeBindings is guarded by the mask of the bits it
 * depends on.
 */
package com.pelvanor.emailguru.databinding;

import app.text.StringUtils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.CommonUtils;

import com.pelvanor.emailguru.R;

public class FragmentAuspiciousDayBindingImpl extends FragmentAuspiciousDayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 11 to 14 of the bindings array; the superclass constructor
        // receives those slots as the top background, top layout, second surface and day list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_top_bg, 11);
        sViewsWithIds.put(R.id.top_rl, 12);
        sViewsWithIds.put(R.id.surface_2, 13);
        sViewsWithIds.put(R.id.day_rv, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown or hidden by the isNull value, always with the opposite flag to mboundView7.
     */
    @NonNull
    private final com.welsalia.base.widget.ShadowLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Gets the longer text built with the two literals around mText.r, the click-scale effect and
     * the onClickMore listener.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Gets the onClickBack listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private OnClickListenerImpl1 mPageOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl mPageOnClickMoreAndroidViewViewOnClickListener;

    public FragmentAuspiciousDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one more than the highest slot index, 14, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAuspiciousDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one, id 0, is the view model's
        // isNull LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once its view is captured; the root instead gets this binding
        // through setRootTag below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.welsalia.base.widget.ShadowLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.surface1.setTag(null);
        setRootTag(root);
        // Requests the first full bind. It replaces the all-ones initial value of mDirtyFlags with
        // just 0x8, because field initializers run before the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 on its own satisfies every mask tested in
                // executeBindings (0xa, 0xc, 0xd and 0x8), so every block runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is set, that is, from any setter call or isNull change
            // until executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to the matching setter. A wrong object type makes the cast throw
        // ClassCastException, and an unknown id returns false without changing any state.
        if (15 == variableId) {
            setPage((com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment) variable);
        }
        else if (26 == variableId) {
            setViewModel((com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment Page) {
        // Only bit 0x2 is set, so the next executeBindings rebuilds the click listeners (mask 0xa)
        // but skips the text and visibility blocks.
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayViewModel ViewModel) {
        // Bit 0x4 falls in both 0xc and 0xd, so a new view model refreshes every text and also
        // re-registers the isNull observer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isNull LiveData registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNull((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNull(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNull, int fieldId) {
        // Sets bit 0x1, so only the visibility block (mask 0xd) runs again; returning true lets
        // the base class schedule the rebind.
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
        // Copies and clears the bits inside the lock. A setter called while the views are being
        // updated therefore sets fresh bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNull = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNull = false;
        java.lang.String viewModelMTextR = null;
        com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment Page = mPage;
        com.pelvanor.emailguru.data.bean.ItemDay viewModelMText = null;
        com.pelvanor.emailguru.data.bean.YinLi viewModelMByDayYinli = null;
        java.lang.String viewModelMByDayRiqi = null;
        java.lang.Boolean viewModelIsNullValue = null;
        java.lang.String moreStrPlusViewModelMTextR = null;
        java.lang.String viewModelMByDayGanzhi = null;
        java.lang.String viewModelMByDayChong = null;
        java.lang.String viewModelMByDayChongPlusStr = null;
        java.lang.String viewModelMByDayChongPlusSuisha = null;
        java.lang.String moreStrPlusViewModelMTextRPlusStr = null;
        com.pelvanor.emailguru.data.bean.ByDay viewModelMByDay = null;
        java.lang.String viewModelMByDayYinliCri = null;
        java.lang.String viewModelMByDayYinliCnian = null;
        java.lang.String viewModelMByDayYinliCyue = null;
        java.lang.String viewModelMByDayYinliDate = null;
        java.lang.String viewModelMByDaySuisha = null;
        com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener pageOnClickAndroidViewViewOnClickListenerMboundView8MPageOnClickMoreAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener pageOnClickAndroidViewViewOnClickListenerMboundView9MPageOnClickBackAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMTextRPlusStr = null;

        // With a null page both listeners stay null and are set that way below, removing click
        // handling from both views.
        if ((dirtyFlags & 0xaL) != 0) {

                if (Page != null) {
                    // read Page::onClickMore
                    pageOnClickAndroidViewViewOnClickListenerMboundView8MPageOnClickMoreAndroidViewViewOnClickListener = (((mPageOnClickMoreAndroidViewViewOnClickListener == null) ? (mPageOnClickMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickMoreAndroidViewViewOnClickListener).setValue(Page));
                    // read Page::onClickBack
                    pageOnClickAndroidViewViewOnClickListenerMboundView9MPageOnClickBackAndroidViewViewOnClickListener = (((mPageOnClickBackAndroidViewViewOnClickListener == null) ? (mPageOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnClickBackAndroidViewViewOnClickListener).setValue(Page));
                }
        }
        // Every value here starts as null. If the view model, mByDay or mText is null, the values
        // derived from it stay null when they are passed to the StringUtils calls.
        if ((dirtyFlags & 0xcL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.mByDay
                    viewModelMByDay = ViewModel.getMByDay();
                    // read ViewModel.mText
                    viewModelMText = ViewModel.getMText();
                }


                if (viewModelMByDay != null) {
                    // read ViewModel.mByDay.chong
                    viewModelMByDayChong = viewModelMByDay.getChong();
                    // read ViewModel.mByDay.yinli
                    viewModelMByDayYinli = viewModelMByDay.getYinli();
                    // read ViewModel.mByDay.riqi
                    viewModelMByDayRiqi = viewModelMByDay.getRiqi();
                    // read ViewModel.mByDay.suisha
                    viewModelMByDaySuisha = viewModelMByDay.getSuisha();
                    // read ViewModel.mByDay.ganzhi
                    viewModelMByDayGanzhi = viewModelMByDay.getGanzhi();
                }
                if (viewModelMText != null) {
                    // read ViewModel.mText.r
                    viewModelMTextR = viewModelMText.getR();
                }



                // read ViewModel.mByDay.chong + " 煞"
                viewModelMByDayChongPlusStr = StringUtils.plus(viewModelMByDayChong, " 煞");
                // read ViewModel.mText.r + "吉日"
                viewModelMTextRPlusStr = StringUtils.plus(viewModelMTextR, "吉日");
                // read "更多" + ViewModel.mText.r
                moreStrPlusViewModelMTextR = StringUtils.concat("更多", viewModelMTextR);


                // The yinli parts are read only when yinli is present. The date string is then
                // joined as cnian, a literal, cyue, a literal and cri, in that order.
                if (viewModelMByDayYinli != null) {
                    // read ViewModel.mByDay.yinli.cri
                    viewModelMByDayYinliCri = viewModelMByDayYinli.getCri();
                    // read ViewModel.mByDay.yinli.cnian
                    viewModelMByDayYinliCnian = viewModelMByDayYinli.getCnian();
                    // read ViewModel.mByDay.yinli.cyue
                    viewModelMByDayYinliCyue = viewModelMByDayYinli.getCyue();
                }



                // read ViewModel.mByDay.chong + " 煞" + ViewModel.mByDay.suisha
                viewModelMByDayChongPlusSuisha = StringUtils.plus(viewModelMByDayChongPlusStr, viewModelMByDaySuisha);
                // read "更多" + ViewModel.mText.r + "吉日"
                moreStrPlusViewModelMTextRPlusStr = StringUtils.plus(moreStrPlusViewModelMTextR, "吉日");
                // read ViewModel.mByDay.yinli.cnian + "年" + ViewModel.mByDay.yinli.cyue + "月" + ViewModel.mByDay.yinli.cri
                viewModelMByDayYinliDate = StringUtils.plus(StringUtils.plus(StringUtils.plus(StringUtils.plus(viewModelMByDayYinliCnian, "年"), viewModelMByDayYinliCyue), "月"), viewModelMByDayYinliCri);

        }

        // Runs on bit 0x1, 0x4 or 0x8. The LiveData is fetched again and registered as local field
        // 0, so an observer on a previous view model's LiveData is replaced.
        if ((dirtyFlags & 0xdL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isNull()
                    viewModelIsNull = ViewModel.isNull();
                }
                // When the view model is null this passes null, leaving no LiveData observed under
                // field 0.
                updateLiveDataRegistration(0, viewModelIsNull);


                // safeUnbox turns a null Boolean into false. With no view model or no value yet,
                // the pair is false and true: mboundView5 receives false and mboundView7 receives
                // true.
                if (viewModelIsNull != null) {
                    // read ViewModel.isNull().getValue()
                    viewModelIsNullValue = viewModelIsNull.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isNull().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNullValue);
                // read !(androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isNull().getValue()))
                notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNull = !androidxDatabindingViewDataBindingSafeUnboxViewModelIsNull;
        }
        // surface1 and mboundView10 show the same mText.r-based text, while mboundView8 shows the
        // longer form with the literal prefix.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMByDayRiqi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMTextRPlusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMByDayGanzhi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMByDayYinliDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMByDayChongPlusSuisha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, moreStrPlusViewModelMTextRPlusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surface1, viewModelMTextRPlusStr);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The two views always receive opposite flags, so exactly one of them is passed true.
            CommonUtils.setGone(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelIsNull);
            CommonUtils.setGone(this.mboundView7, notAndroidxDatabindingViewDataBindingSafeUnboxViewModelIsNull);
        }
        // The scale factor is a constant, so it is applied only on a full refresh and not on each
        // page or view model change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.pelvanor.emailguru.data.adapter.MainBindAdapterKt.bindClickScale(this.mboundView8, 0.8f);
        }
        // Reached after a new page or a full refresh; the listeners computed above, possibly null,
        // replace the previous ones.
        if ((dirtyFlags & 0xaL) != 0) {

            CommonUtils.setClickListener(this.mboundView8, pageOnClickAndroidViewViewOnClickListenerMboundView8MPageOnClickMoreAndroidViewViewOnClickListener);
            CommonUtils.setClickListener(this.mboundView9, pageOnClickAndroidViewViewOnClickListenerMboundView9MPageOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The page that clicks are forwarded to; setValue replaces it on each bind that has a
         * page.
         */
        private com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment value;
        public OnClickListenerImpl1 setValue(com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment value) {
            this.value = value;
            // Returning null for a null page lets the caller install no listener, while this
            // instance stays cached for later binds.
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the page's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Follows the same pattern as OnClickListenerImpl1 but forwards to onClickMore; it is set on
     * the button.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment value;
        public OnClickListenerImpl setValue(com.pelvanor.emailguru.module.almanac.auspicious.AuspiciousDayFragment value) {
            this.value = value;
            return value == null ? null : this;        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMore(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
