/*
 * Holds the guide screen's state: mIndex, which starts false and marks the last page, and the
 * ViewModelAction passed to setViewModelAction.
 */
package com.pelvanor.emailguru.module.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvanor.emailguru.module.base.MYBaseViewModel

class GuideVm(app: Application): MYBaseViewModel(app) {
    //ViewModelAction是一个空接口
    interface ViewModelAction {}
    //存放ViewModelAction实例的成员
    private var mViewModelAction: ViewModelAction? = null
    //是否已到最后一页
    var mIndex = MutableLiveData<Boolean>(false)
    /**
     * 设置ViewModelAction实例
     */
    fun setViewModelAction(viewModelAction: ViewModelAction){
        // Each call replaces the stored reference with the latest one.
        this.mViewModelAction = viewModelAction
    }
}
