/*
 * Keeps the almanac screen's selected date string and a per-timestamp cache of ByDay results, and
 * fills that cache from MainApi when asked. ChangeTimeEvent posts from EventBus are passed on to
 * the registered ViewModelAction. The view must call setViewModelAction before events arrive, or
 * changeTab has nothing to notify.
 */
package com.pelvanor.emailguru.module.almanac

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pelvanor.emailguru.data.bean.ByDay
import com.pelvanor.emailguru.data.event.ChangeTimeEvent
import com.pelvanor.emailguru.data.net.MainApi
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.utils.CalendarUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlmanacViewModel(
    app: Application,
    private val mainApi: MainApi
) : MYBaseViewModel(app) {
    override fun isNeedEventBus(): Boolean {
        return true
    }
    interface ViewModelAction{
        fun checkTime()
    }
    private  var mViewModelAction: ViewModelAction? = null
    /**
     * Built once at construction from CalendarUtils' current year, month and day, joined by
     * hyphens.
     */
    var mTime = MutableLiveData("${CalendarUtils.getCurYear()}-${CalendarUtils.getCurMonth()}-${CalendarUtils.getCurDay()}")
    var mData=MutableLiveData<HashMap<String, ByDay>>()
     var oByDay=MutableLiveData<ByDay>()

    fun setViewModelAction(viewModelAction: ViewModelAction) {
        this.mViewModelAction = viewModelAction
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTimeEvent: ChangeTimeEvent){
        // 切换tab
        mViewModelAction?.checkTime()
    }

    // 先查缓存,没有再从网络获取并写入缓存
    suspend fun getDay(timestamp: String): ByDay? {
        // A missing map and a missing key both fall through to the network call. A fetched result
        // is cached only if mData already holds a map, and it is put into that map in place rather
        // than set as a new value.
        val map = mData.value
        val byDay = map?.get(timestamp)

        if (byDay != null) return byDay
        else {
            val byDayFromNet =
                (mainApi.getByday(timestamp) as Map<String, ByDay>)[timestamp]
            if (byDayFromNet != null) {
                    mData.value?.put(timestamp, byDayFromNet)
            }
            return byDayFromNet
        }
    }

}
