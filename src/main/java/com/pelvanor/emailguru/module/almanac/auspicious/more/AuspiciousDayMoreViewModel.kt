/*
 * Builds twelve month grids for 2024 on a lucky-day calendar screen, flagging the days that
 * luckyDay.json lists for one category. The category comes from the bundle's ItemDay: its p names
 * a MoreBean property, read by reflection, which holds one list of day strings per month.
 * Initializers run top to bottom, so moreBean, cal and monthStr exist before the last init block
 * calls reset for months 0 to 11.
 */
package com.pelvanor.emailguru.module.almanac.auspicious.more

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.logging.Logger
import com.google.gson.Gson
import com.pelvanor.emailguru.data.bean.ByDay
import com.pelvanor.emailguru.data.bean.DateData
import com.pelvanor.emailguru.data.bean.ItemDay
import com.pelvanor.emailguru.data.bean.MoreBean
import com.pelvanor.emailguru.module.base.MYBaseViewModel
import com.pelvanor.emailguru.utils.GetAssetJson
import java.util.Calendar
import java.util.Locale
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.jvm.javaGetter

class AuspiciousDayMoreViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    var mByDay: ByDay? =null
    val mText: ItemDay? = bundle.getParcelable("should_auspicious_day_text")
    private var mViewModelAction: ViewModelAction? = null
    init {
        mByDay = bundle.getParcelable("should_auspicious_day")
    }
    val listJsonStr: String = GetAssetJson.getAssetJsonData(app,"luckyDay.json")
    val moreBean: MoreBean = Gson().fromJson(listJsonStr, MoreBean::class.java)
    /**
     * Shared anchor: each reset moves it to the first day of the month being built, so after init
     * it rests on 1 December 2024.
     */
    val cal: Calendar = Calendar.getInstance()
    /**
     * Every reset call overwrites this, so after init it holds the last month built, 2024年12月.
     */
    val monthStr: MutableLiveData<String> = MutableLiveData("")
    var dates1: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates2: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates3: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates4: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates5: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates6: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates7: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates8: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates9: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates10: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates11: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    var dates12: MutableLiveData<List<DateData>> = MutableLiveData(emptyList())
    val weekdays: MutableList<String> = java.util.ArrayList()
    /**
     * Moves to this week's Sunday, then steps seven days, giving short Chinese names from Sunday
     * to Saturday, the same column order as the grids.
     */
    init {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        for (i in 0..6) {
            weekdays.add(cal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.CHINA)?:"")
            cal.add(Calendar.DATE, 1)
        }
    }
    init {
        dates1.value = reset(0)
        dates2.value =reset(1)
        dates3.value =reset(2)
        dates4.value =reset(3)
        dates5.value =reset(4)
        dates6.value =reset(5)
        dates7.value =reset(6)
        dates8.value =reset(7)
        dates9.value =reset(8)
        dates10.value =reset(9)
        dates11.value =reset(10)
        dates12.value =reset(11)
    }
    /**
     * The month offset works because cal points at the month being built: it is 0 for that month,
     * -1 for leading days and 1 for trailing days. For example, January 28 in the February grid
     * gives (2024-2024)*12+0-1 = -1. The lucky flag checks each day against its own calendar
     * month.
     */
    private fun toDateData(calendar: Calendar): DateData {
        val lunarMap = CalendarUtil.getInstance().solarToLunar(calendar)
        return DateData(
            solarDate = calendar.timeInMillis,
            solarDay = calendar[Calendar.DATE],
            lunarMonth = lunarMap["month"] as Int,
            lunarDay = lunarMap["day"] as Int,
            calendar[Calendar.MONTH],
            (calendar[Calendar.YEAR] - cal[Calendar.YEAR]) * 12 + calendar[Calendar.MONTH] - cal[Calendar.MONTH],
            select(getData()!!, calendar[Calendar.DATE].toString(),calendar[Calendar.MONTH])
        )
    }

    /**
     * Covers the month with whole Sunday-to-Saturday weeks. For February 2024 the 1st is a
     * Thursday (5), so the start goes back 4 days to January 28.
     */
    private fun reset(month: Int): MutableList<DateData> {
        cal[Calendar.YEAR] = 2024
        cal[Calendar.MONTH] = month
        cal[Calendar.DAY_OF_MONTH] = 1
        monthStr.value =
            String.format("%1\$tY年%1\$tm月", cal.timeInMillis)
        //从本月第一天所在周的周日开始展示
        val calBegin: Calendar = Calendar.getInstance()
        calBegin.firstDayOfWeek = Calendar.SUNDAY
        calBegin.timeInMillis = cal.timeInMillis
        //定位到这个月的第一天 周日是一周第一天 星期天为1
        calBegin[Calendar.DAY_OF_MONTH] = 1
        //退回到第一天所在周的周日
        calBegin.add(Calendar.DATE, -calBegin[Calendar.DAY_OF_WEEK]+1)
        val calEnd = Calendar.getInstance()
        calEnd.firstDayOfWeek = Calendar.SUNDAY
        calEnd.timeInMillis = cal.timeInMillis
        // Day 0 of the next month is this month's last day, here February 29, a Thursday. Adding 8
        // minus its weekday always reaches the next Sunday, here 3 days to March 3, which is
        // excluded, so the grid has 35 cells.
        calEnd.add(Calendar.MONTH, 1)
        //定位到这个月的最后一天 周日是一周第一天 星期天为1
        calEnd[Calendar.DAY_OF_MONTH] = 0
        //补足最后一周 结束于下一个周日（不含）
        calEnd.add(
            Calendar.DATE,
            8 - calEnd[Calendar.DAY_OF_WEEK]
        )

        //以天为间隔 遍历整个区间
        val calendars: MutableList<DateData> = java.util.ArrayList()
        while (true) {
            calendars.add(toDateData(calBegin))
            calBegin.add(Calendar.DATE, 1)
            if (calBegin.timeInMillis >= calEnd.timeInMillis) {
                break
            }
        }
        if (month==1){
            calendars.forEach { Logger.LogWriter.log("list$it") }
        }
        return calendars
    }

    /**
     * 取MoreBean中与mText.p同名的属性值
     */
    fun getData(): MutableList<List<String>>? {
        // Needs mText and its p to be non-null. If no MoreBean property has that name, this
        // returns null and the !! in toDateData throws during init.
        MoreBean::class.memberProperties.find { it.name == mText!!.p!! }?.let { property->
            if (!property.isAccessible) {
                property.javaGetter?.isAccessible = true
            }
            return property.call(moreBean) as MutableList<List<String>>
        }?:run {
            println("字符串和Bean属性名不一样")
            return null
        }
    }
    /**
     * Only the list at index month is scanned, using exact string equality, so "05" never matches
     * day 5. A month past the end of the list gives false.
     */
    fun select(getData: List<List<String>>, day: String, month: Int): Boolean {
        getData.forEachIndexed { index, list ->
            if  (index == month) {
                list.forEach {
                    if (it == day) {
                        return true
                    }
                }
            }
        }
        return false
    }
    fun setViewModelAction(viewModelAction: ViewModelAction) {
        mViewModelAction = viewModelAction
    }
    interface ViewModelAction {
    }
}
