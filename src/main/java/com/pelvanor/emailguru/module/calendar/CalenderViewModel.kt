/*
 * Holds the calendar screen's state as observable fields and LiveData, and fetches each day's
 * auspicious and inauspicious (吉凶) data. The date fields start at the current year, month and day
 * from CalendarUtils. getDay returns a ByDay from the mData map when it holds one. Otherwise it
 * calls mainApi and stores the result in that map for later calls.
 */
package com.pelvanor.emailguru.module.calendar

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import com.google.gson.Gson
import com.pelvanor.emailguru.data.bean.ByDay
import com.pelvanor.emailguru.data.db.entity.HolidayDataEntity
import com.pelvanor.emailguru.data.net.MainApi
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.utils.CalendarUtils

class CalenderViewModel(
    app: Application,
    private val mainApi: MainApi,
) :
    MYBaseViewModel(app) {

    /**
     * ViewModel与Activiuty交互
     */
    interface  ViewModelAction {


    }

    /**
     * ViewModel与Activiuty交互实例
     */
    private var mViewModelAction: ViewModelAction? = null



    /**
     * Cache of ByDay keyed by the timestamp string given to getDay. It starts with no map, so
     * getDay can only store into it after a map has been set.
     */
    var mData: MutableLiveData<HashMap<String, ByDay>> = MutableLiveData<HashMap<String, ByDay>>()

    //节假日表实体
    var mHolidayDataEntity: HolidayDataEntity = HolidayDataEntity()

    /**
     * 日历的时间相关数据对象
     */
    var oTextYear: ObservableField<Int> = ObservableField(CalendarUtils.getCurYear()) //现在日历显示哪里的时间
    var oTextMonth: ObservableField<Int> = ObservableField(CalendarUtils.getCurMonth()) //现在日历显示哪里的时间
    var oTextDay: ObservableField<Int> = ObservableField(CalendarUtils.getCurDay())
    /**
     * Built from unpadded Ints, so month 3 appears as "3" and not "03". This string also seeds
     * oCalenderTime.
     */
    var mTime: String = "${CalendarUtils.getCurYear()}-${CalendarUtils.getCurMonth()}-${CalendarUtils.getCurDay()}" //现在日历显示哪里的时间
    var oCalenderTime: ObservableField<String> =
        ObservableField(mTime)  //现在日历显示哪里的时间
    var oTextFestival: ObservableField<String> = ObservableField("") //节日名称
    var oTextSolar: ObservableField<String> = ObservableField("") //节气名称
    var oHaveFestival: ObservableField<Boolean> = ObservableField(false)
    var oHaveSolar: ObservableField<Boolean> = ObservableField(false)
    var oToYear: ObservableField<Int> = ObservableField(CalendarUtils.getCurYear())  //转成了哪里的时间
    var oToMonth: ObservableField<Int> = ObservableField(CalendarUtils.getCurMonth()) //转成了哪里的时间
    var oToDay: ObservableField<Int> = ObservableField(CalendarUtils.getCurDay())
    var oByDay: MutableLiveData<ByDay> = MutableLiveData<ByDay>()//吉凶日期

    var mSelectTime: MutableLiveData<String> = MutableLiveData<String>() //弹出框选择后的回调

    var mSolarCalendarOrGregorianCalendar: MutableLiveData<Boolean> =
        MutableLiveData(true) //true 阳历  false 阴历

    fun setViewModelAction(viewModelAction: ViewModelAction){
        mViewModelAction = viewModelAction
    }

    /**
     * 获取吉凶时间信息
     */
    suspend fun getDay(timestamp: String): ByDay? {
        // Both a null map and a missing key fall through to the network request.
        val value = mData.value?.get(timestamp)
        return if (value != null) {
            value
        } else {
            val ab = mainApi.getByday(timestamp)
            // The response is a map, and only the entry under the same timestamp is used. If that
            // entry is absent, the method returns null and caches nothing.
            val value1 = ab[timestamp]
            value1?.let {
                mData.value?.put(timestamp, it)
            }
            Logger.LogWriter.error("#######################")
            Logger.LogWriter.error(Gson().toJson(value1?.kongwang))
            Logger.LogWriter.error(value1?.kongwang?.nian)
            value1
        }
    }



}
