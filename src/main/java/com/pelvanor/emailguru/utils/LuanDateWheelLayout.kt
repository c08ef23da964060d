/*
 * Shows a lunar calendar date as three linked wheels for year, month and day, and reports the
 * picked date together with its solar equivalent. Each wheel is backed by a list of
 * DateLunarEntity that is rebuilt in place: the year list covers a fixed range, the month list
 * holds the months of the selected lunar year, and the day list holds the days of the selected
 * month. A change on a wheel rebuilds the lists below it in year, month, day order.
 * dateSelectedCallback then converts the lunar date to solar fields on one shared entity and posts
 * the listener call. The first time the layout becomes visible without a default, it selects
 * today's lunar date.
 */
package com.pelvanor.emailguru.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.pelvanor.emailguru.R
import com.pelvanor.emailguru.data.bean.DateLunarEntity
import com.nlf.calendar.Lunar
import com.nlf.calendar.LunarMonth
import com.nlf.calendar.LunarYear
import com.nlf.calendar.util.LunarUtil
import com.nlf.calendar.util.SolarUtil
import java.util.Arrays
import java.util.Date
import kotlin.math.abs

class LuanDateWheelLayout : BaseWheelLayout {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Years run from mStartYear up to but not including mEndYear, because updateYear iterates with
     * an open-ended range.
     */
    private val mStartYear: Int = 1901
    private val mEndYear: Int = 2100

    private var yearWheelView: WheelView? = null
    private var monthWheelView: WheelView? = null
    private var dayWheelView: WheelView? = null

    /**
     * 以年月日 LunarDate为准
     */

    private val yearMapList: ArrayList<DateLunarEntity> by lazy { arrayListOf<DateLunarEntity>() }
    /**
     * These lists are cleared and refilled in place, so each wheel keeps the same list object it
     * got from setData.
     */
    private val mothList: ArrayList<DateLunarEntity> by lazy { arrayListOf<DateLunarEntity>() }
    private val dayList: ArrayList<DateLunarEntity> by lazy { arrayListOf<DateLunarEntity>() }

    /**
     * 选中的具体日期
     */
    private val mSelectLunarDate: DateLunarEntity by lazy { DateLunarEntity() }

    /**
     * After a list is rebuilt shorter, these positions may point past its end; the getters below
     * clamp them.
     */
    private var mSelectYearIndex = 0
    private var mSelectMothIndex = 0
    private var mSelectDayIndex = 0

    /**
     * Set once setDefaultSelect has applied a date, so onVisibilityChanged stops replacing the
     * caller's choice with today.
     */
    private var mIsSetDefault = false

    /**
     * Indexed by decimal digit 0 to 9, so getLunarNameOfYear can spell a year digit by digit.
     */
    private val lunarNumbers: Array<String> =
        arrayOf("〇", "一", "二", "三", "四", "五", "六", "七", "八", "九")

    /**
     * Clamps only the upper bound. With 29 days and a stored index of 29, left from the 30th day
     * of a previous month, it returns 28.
     */
    private fun getDayIndex(): Int {
        return if (mSelectDayIndex >= dayList.size) {
            dayList.lastIndex
        } else {
            mSelectDayIndex
        }
    }

    private fun getMothIndex(): Int {
        return if (mSelectMothIndex >= mothList.size) {
            mothList.lastIndex
        } else {
            mSelectMothIndex
        }
    }

    private fun getYearIndex(): Int {
        return if (mSelectYearIndex >= yearMapList.size) {
            yearMapList.lastIndex
        } else {
            mSelectYearIndex
        }
    }

    /**
     * Any zero argument, including the defaults, leaves the selection untouched. Years, months and
     * days are rebuilt in that order because updateMoth reads the year index and updateDay reads
     * the month index. Rows are matched by text label, and findLast takes the last match; when
     * nothing matches, -1 is stored.
     */
    fun setDefaultSelect(year: Int = 0,moth: Int = 0, day: Int = 0) {
        if (year ==0 || moth == 0 || day == 0) {
            return
        }
        val inputDate = Lunar(year,moth,day)

        updateYear()
        val yearItems = yearMapList
        // The year text from Lunar must equal the digit string built by getLunarNameOfYear, or no
        // row is found.
        val yearItem = yearItems.withIndex().findLast { it.value.mLunarYear == inputDate.yearInChinese }
        mSelectYearIndex = yearItem?.index ?: -1

        //再通过上面的 yearList 更新 mothList数据
        updateMoth()

        val mothItems = mothList
        // The library's month text plus 月 is compared with the labels updateMoth builds.
        mSelectMothIndex = mothItems.withIndex().findLast { it.value.mLunarMoth == inputDate.monthInChinese + "月" }?.index ?: -1
        //更新 dayList数据
        updateDay()
        val dayItems = dayList
        val dayItem = dayItems.withIndex().findLast { it.value.mLunarDay == LunarUtil.DAY[inputDate.day]}

        mSelectDayIndex = dayItem?.index ?: -1
        // Positions reach the wheels only after all three lists are rebuilt for the new date.
        yearWheelView?.setDefaultPosition(mSelectYearIndex)
        monthWheelView?.setDefaultPosition(mSelectMothIndex)
        dayWheelView?.setDefaultPosition(mSelectDayIndex)
        mIsSetDefault = true
    }

    /**
     * The wheels hold DateLunarEntity items, so the Any passed to the formatter is cast back
     * before formatting.
     */
    private fun formatYearText(formatter: DateLunarFormatter, year: Any): String? {
        return formatter.formatYear(year as DateLunarEntity)
    }


    private fun formatMonthText(formatter: DateLunarFormatter, month: Any): String? {
        return formatter.formatMonth(month as DateLunarEntity)
    }

    private fun formatDayText(formatter: DateLunarFormatter, day: Any): String? {
        return formatter.formatDay(day as DateLunarEntity)
    }

    /**
     * By default a year shows a leading space, its GanZhi, then 年 and the solar year in
     * parentheses, so year 2024 ends in 年(2024). Months and days show their label followed by a
     * space.
     */
    override fun onAttributeSet(context: Context, attrs: AttributeSet?) {
        setDateFormatter(object : DateLunarFormatter {
            override fun formatYear(lunarYear: DateLunarEntity): String? {
                return " " + lunarYear.mGanZhi + "年(" + lunarYear.year + ")"
            }

            override fun formatMonth(lunarMonth: DateLunarEntity): String? {
                return lunarMonth.mLunarMoth + " "
            }

            override fun formatDay(lunarDay: DateLunarEntity): String? {
                return lunarDay.mLunarDay + " "
            }
        })
    }

    override fun onInit(context: Context) {
        yearWheelView = findViewById(R.id.wheel_picker_date_year_wheel)
        monthWheelView = findViewById(R.id.wheel_picker_date_month_wheel)
        dayWheelView = findViewById(R.id.wheel_picker_date_day_wheel)
    }

    /**
     * The order is year, month, day, matching the ids checked in onWheelSelected.
     */
    override fun provideWheelViews(): MutableList<WheelView?> {
        return Arrays.asList(yearWheelView, monthWheelView, dayWheelView)
    }

    /**
     * A year change rebuilds months before days, since updateDay indexes mothList. A month change
     * rebuilds only the days, and a day change rebuilds nothing.
     */
    override fun onWheelSelected(view: WheelView?, position: Int) {
        val id = view!!.id
        if (id == R.id.wheel_picker_date_year_wheel) {
            mSelectYearIndex = position
            // 月份数据依赖于年份数据
            updateMoth()
            // 天数数据依赖于月份数据
            updateDay()
            dateSelectedCallback()
        } else if (id == R.id.wheel_picker_date_month_wheel) {
            mSelectMothIndex = position
            // 天数数据依赖于月份数据
            updateDay()
            dateSelectedCallback()
        } else if (id == R.id.wheel_picker_date_day_wheel) {
            mSelectDayIndex = position
            dateSelectedCallback()
        }
    }

    /**
     * While one wheel reports a state other than 0, the other two are disabled, so only one wheel
     * moves at a time.
     */
    override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
        val id = view.id
        if (id == R.id.wheel_picker_date_year_wheel) {
            monthWheelView?.setEnabled(state == 0)
            dayWheelView?.setEnabled(state == 0)
        } else if (id == R.id.wheel_picker_date_month_wheel) {
            yearWheelView?.setEnabled(state == 0)
            dayWheelView?.setEnabled(state == 0)
        } else if (id == R.id.wheel_picker_date_day_wheel) {
            yearWheelView?.setEnabled(state == 0)
            monthWheelView?.setEnabled(state == 0)
        }
    }

    private fun updateYear() {
        yearMapList.clear()
        // This gives 1901 through 2099, which is 199 rows.
        for (i in mStartYear..< mEndYear) {
            val yearItem = DateLunarEntity()
            yearItem.mLunarYear = getLunarNameOfYear(i)
            val lunarYear = LunarYear.fromYear(i)
            // The gan and zhi indexes are shifted by one before the LunarUtil tables are read.
            yearItem.mGanZhi = LunarUtil.GAN[lunarYear.ganIndex + 1] + LunarUtil.ZHI[lunarYear.zhiIndex + 1]
            yearItem.year = i
            yearMapList.add(yearItem)
        }
        yearWheelView?.setData(yearMapList as List<Any>?, getYearIndex())
    }

    /**
     * 更新月数据
     */
    private fun updateMoth() {
        mothList.clear()
        // LunarYear.months can include months of another year, and only those whose year equals
        // this lunar year are kept.
        val lunarYear = LunarYear(yearMapList[getYearIndex()].year)
        val monthList = ArrayList<LunarMonth>()
        for (monthItem in lunarYear.months) {
            if (monthItem.year == lunarYear.year) {
                monthList.add(monthItem)
            }
        }
        val monItems = monthList.map {
            val mLunarMonthCount = it.dayCount
            val mLunarMonth = it.month
            // Leap months come as negative numbers. For example, -4 is labelled 闰 plus MONTH[4]
            // plus 月, and moth keeps -4 for the Lunar built in dateSelectedCallback.
            DateLunarEntity(
                moth = mLunarMonth,
                mLunarMoth = (if (mLunarMonth < 0) "闰" else "") + LunarUtil.MONTH[abs(mLunarMonth)] + '月',
                mLunarDayCount = mLunarMonthCount
            )
        }
        mothList.addAll(monItems)
        monthWheelView?.setData(mothList as List<Any>?, getMothIndex())
    }

    private fun updateDay() {
        dayList.clear()
        val selectMoth = mothList[getMothIndex()]
        val mLunarDayCount = selectMoth.mLunarDayCount
        // Adds one entry per day, from 1 to the month's day count, each labelled LunarUtil.DAY[i].
        for (i in 1..mLunarDayCount!!) {
            dayList.add(DateLunarEntity(day = i, mLunarDay = LunarUtil.DAY[i]))
        }
        dayWheelView?.setData(dayList as List<Any>?, getDayIndex())
    }

    /**
     * Works from the lowest digit up, prepending each character: 2024 yields 四, then 二四, then 〇二四,
     * then 二〇二四.
     */
    private fun getLunarNameOfYear(year: Int): String {
        var organYear = year
        var lunarName = ""
        while (organYear > 0) {  //将农历数字转为数字串,最高位在第一位
            val i = organYear % 10
            lunarName = lunarNumbers[i] + lunarName
            organYear /= 10
        }
        return lunarName
    }

    /**
     * 选中具体日期后：农历日期转公历日期
     */
    private fun dateSelectedCallback() {
        // The clamped getters keep stale indexes inside the rebuilt lists. The solar year, month
        // and day then come from converting the lunar date.
        val year = yearMapList[getYearIndex()].year
        val moth = mothList[getMothIndex()].moth
        val day = dayList[getDayIndex()].day
        val lunarDate = Lunar(year, moth, day)
        mSelectLunarDate.year = lunarDate.solar.year
        mSelectLunarDate.moth = lunarDate.solar.month
        mSelectLunarDate.day = lunarDate.solar.day
        mSelectLunarDate.mLunarYear = yearMapList[getYearIndex()].mLunarYear
        mSelectLunarDate.mLunarMoth = mothList[getMothIndex()].mLunarMoth
        mSelectLunarDate.mLunarDay = dayList[getDayIndex()].mLunarDay
        mSelectLunarDate.mGanZhi = yearMapList[mSelectYearIndex].mGanZhi
        mSelectLunarDate.mWeek =SolarUtil.WEEK[lunarDate.week]
        // The shared entity is updated even when no listener is set. The listener always receives
        // this same instance, so later selections overwrite what it holds.
        if (mOnDateSelectedListener == null) {
            return
        }
        // Posting defers the call to the day wheel's message queue, so it runs after the current
        // selection handling returns.
        dayWheelView?.post(Runnable { notifyLunarDateSelected(this) })
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only applies until a default has been set, and passes today's lunar year, month and day
        // through setDefaultSelect.
        if (visibility == VISIBLE && !mIsSetDefault) {
            val today = Lunar.fromDate(Date())
            setDefaultSelect(today.year, today.month, today.day)
        }
    }


    protected override fun provideLayoutRes(): Int {
        return R.layout.wheel_picker_lunar_date
    }


    ///////////////////
    // Label & Formatter
    fun setDateFormatter(dateFormatter: DateLunarFormatter?) {
        // A null formatter is ignored, and the wheels keep their current formatters.
        if (dateFormatter == null) {
            return
        }
        yearWheelView?.setFormatter { formatYearText(dateFormatter, it) }
        monthWheelView?.setFormatter { formatMonthText(dateFormatter, it) }
        dayWheelView?.setFormatter { formatDayText(dateFormatter, it) }
    }

    // OnDateSelectedListener
    private var mOnDateSelectedListener: OnLunarSelectListener? = null


    fun setOnDateSelectedListener(onDateSelectedListener: OnLunarSelectListener?) {
        mOnDateSelectedListener = onDateSelectedListener
    }

    /**
     * The listener is checked again because it can change between posting and running.
     */
    private fun notifyLunarDateSelected(wheelLayout: LuanDateWheelLayout) {
        if (mOnDateSelectedListener != null) {
            mOnDateSelectedListener!!.onLunarDateSelected(wheelLayout.mSelectLunarDate)
        }
    }

}
