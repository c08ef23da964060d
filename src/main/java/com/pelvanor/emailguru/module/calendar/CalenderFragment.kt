/*
 * Displays a month calendar bound to CalenderViewModel, marks rest days on it and keeps a per-date
 * detail record in the view model's oByDay. On activity creation it wires the binding, requests
 * details for mViewModel.mTime, listens for date selection and runs getToLocal. getToLocal reads
 * cached holiday rows and falls back to getToOnline to download, mark and store a year of
 * holidays. Each selection writes the date into the observable fields, requests that date's
 * details and sets the festival and solar-term flags. The lunar and solar pickers turn a chosen
 * Solar into mSelectBeanLunar through soloToLunar and then scroll the calendar.
 */
package com.pelvanor.emailguru.module.calendar

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.util.AdSwitchUtil
import com.bumptech.glide.bindDialog
import com.bumptech.glide.buildDialog
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.pelvanor.emailguru.data.bean.DateLunarEntity
import com.pelvanor.emailguru.data.bean.HolidayDataBean
import com.pelvanor.emailguru.data.db.HolidayDataBase
import com.pelvanor.emailguru.databinding.FragmentCalenderBinding
import com.pelvanor.emailguru.module.almanac.AlmanacFragment
import com.pelvanor.emailguru.module.base.MYBaseFragment
import com.pelvanor.emailguru.module.calendar.hour.HourFragment
import com.pelvanor.emailguru.utils.AppUtil
import com.squareup.moshi.Moshi
import http.SimpleHttpApi
import app.logging.Logger
import app.ui.StatusBarUtils
import app.util2.LogUtils
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import com.nlf.calendar.util.SolarUtil
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the view model's action target and as the calendar view's selection listener; both
 * registrations happen in onActivityCreated.
 */
class CalenderFragment :
    MYBaseFragment<FragmentCalenderBinding, CalenderViewModel>(),
    CalenderViewModel.ViewModelAction,
    CalendarView.OnCalendarSelectListener {

    /**
     * Last date converted by soloToLunar; stays null until a picker is opened, which first seeds
     * it with today's date.
     */
    private var mSelectBeanLunar: DateLunarEntity? = null

    /**
     * 日历日期选择对话弹窗
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun dialogDatePicker(confirm: () -> Unit) {
        // confirm runs after the user accepts the picker; onChooseDate uses it to scroll to the
        // view model's oToYear, oToMonth and oToDay.
        buildDialog(DatePickerDialogSetup(confirm, this)).show(requireActivity())
    }

    /**
     * Builds a Calendar used only as a marker: the view matches it to a day and shows the scheme
     * text in schemeColor; every caller here passes red and "休".
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    /**
     * Runs inside the view model's execute block so the database read and the suspend getToOnline
     * can run there. The cache counts only when its first row's year equals oTextYear; an empty
     * table or a year mismatch triggers a download. Only rows with isHoliday true get a marker.
     */
    private fun getToLocal() {
        mViewModel.execute {
            val h = HolidayDataBase.dataBase.holidayDao.getSimulateHistoryList()

            if (h.isEmpty()) {
                getToOnline()
            } else {
                if (h[0].year == mViewModel.oTextYear.get()) {
                    for (i in h.indices) {
                        if (h[i].isHoliday == true) {
                            mViewBinding.calendarView.addSchemeDate(
                                getSchemeCalendar(
                                    h[i].year!!,
                                    h[i].month!!,
                                    h[i].day!!,
                                    Color.parseColor("#FF3333"),
                                    "休"
                                )
                            )
                        }
                    }
                } else {
                    getToOnline()
                }
            }
        }
    }

    /**
     * Downloads the holiday map, marks each rest day and writes every entry, holiday or not, to
     * the local table so getToLocal can reuse it. Errors in the request or parsing go to onFailure
     * and leave the calendar unmarked.
     */
    private suspend fun getToOnline() {
        /// 本地没有找到，跳至网络获取
        val url = "http://timor.tech/api/holiday/year"
        val params: LinkedHashMap<String, Any> = linkedMapOf()
        val headers: LinkedHashMap<String, String> = linkedMapOf()
        // A browser User-Agent header is sent; params stays empty, so no query values are added.
        headers["User-Agent"] = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/15.6 Safari/605.1.15"
        val moshi = StatusBarUtils.inject(Moshi::class.java).value
        runCatching {
            val api = StatusBarUtils.inject(SimpleHttpApi::class.java).value
            val response = api.get(url, params.mapValues { it.value.toString() }, headers)
            val code = response.code()
            val message = response.message()
            val json = response.body().use {
                // use closes the body; a null body becomes a Throwable that runCatching turns into
                // the failure branch.
                it?.string() ?: throw Throwable("httpCode: $code, httpMessage: $message, response body is null")
            }
            // A null result from fromJson also throws through !! and lands in onFailure.
            moshi.adapter(HolidayDataBean::class.java).fromJson(json)!!
        }.onSuccess { holidayDataBean ->
            for (date in holidayDataBean.holiday) {
                val key = date.key
                val holiday = holidayDataBean.holiday[key]
                // Expects the date as four-digit year, two-digit month and two-digit day with
                // separators: characters 0–3 are the year, 5–6 the month and 8–9 the day, so a
                // month of "05" becomes 5 after toInt.
                val year = holiday?.date?.substring(0, 4)
                val month = holiday?.date?.substring(5, 7)
                val day = holiday?.date?.substring(8, 10)
                if (holiday?.holiday == true)
                    mViewBinding.calendarView.addSchemeDate(getSchemeCalendar(year!!.toInt(), month!!.toInt(), day!!.toInt(), Color.parseColor("#FF3333"), "休"))

                // The same mHolidayDataEntity object is refilled for every entry before its
                // insert; a failing insert is caught so the loop continues with the next date.
                mViewModel.mHolidayDataEntity.year = year!!.toInt()
                mViewModel.mHolidayDataEntity.month = month!!.toInt()
                mViewModel.mHolidayDataEntity.day = day!!.toInt()
                mViewModel.mHolidayDataEntity.isHoliday = holiday?.holiday
                try {
                    HolidayDataBase.dataBase.holidayDao.insert(mViewModel.mHolidayDataEntity!!)
                } catch (e: Exception) {
                    e.message
                }
            }
        }.onFailure {
            it.message
        }
    }

    /**
     * Inside run the receiver is the Solar, so the bare year, month and day passed below are the
     * solar date while the l values are lunar.
     */
    private fun soloToLunar(solar: Solar) = solar.run {
        val l = Lunar(solar)
        val mLunarYear = l.year //农历 年
        val mLunarMoth = l.month //农历 月
        val mLunarDay = l.day //农历 日
        val mGanZhiDay = l.dayInGanZhi //干支 日
        // DAY is indexed by the lunar day number; the year's stem and branch indices are each
        // shifted up by one before lookup.
        val mGanZhi = LunarUtil.DAY[l.day]
        val getLunarZodiac = l.yearShengXiao
        val getLunarZodiacYearNEW = LunarUtil.GAN[l.yearGanIndex + 1] + LunarUtil.ZHI[l.yearZhiIndex + 1]
        val mWeekDay = SolarUtil.WEEK[l.week]
        // The result is kept only in the field; the function itself returns Unit.
        mSelectBeanLunar = DateLunarEntity(null,
            mLunarYear, mLunarMoth, mLunarDay, year, month,
            day, mGanZhiDay, getLunarZodiac, mGanZhi, false, null, getLunarZodiacYearNEW, mWeekDay,
            null
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewModel.setViewModelAction(this)
        mViewBinding.viewModel = mViewModel
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mToolBar?.title = ("")
        /// 请求网络
        mViewModel.executeWithPageState {
            mViewModel.getDay(mViewModel.mTime)
        }.onSuccess {
            mViewModel.oByDay.value = it
        }.onError {
            LogUtils.showShortToastInFragment(this@CalenderFragment, "请检查网络")
        }

        mViewBinding.calendarView.setOnCalendarSelectListener(this)

        // Holiday marking starts after the selection listener is in place.
        getToLocal()
    }

    fun onCLickDetails(view: View) {
        // The almanac opens only while AdSwitchUtil.isEnabled() is true; the selected date is
        // handed over through AlmanacFragment's static mSelectTime before start.
        if (AdSwitchUtil.isEnabled()) {
            AlmanacFragment.mSelectTime = "${mViewModel.oCalenderTime.get()}"
            AlmanacFragment.start(this)
        }
    }
    fun onCLickHour(view: View) {
        val b = Bundle()
        // Passes the current day details as a Parcelable under "calender_hour"; if oByDay has no
        // value yet, null is put.
        b.putParcelable("calender_hour", mViewModel.oByDay.value)
        HourFragment.start(this, b)
    }
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        mViewModel.oTextMonth.set(calendar?.month)
        mViewModel.oTextYear.set(calendar?.year)
        mViewModel.oTextDay.set(calendar?.day)
        // Built without zero padding, so month 5 and day 9 end in "-5-9"; the same string is what
        // getDay receives below.
        mViewModel.oCalenderTime.set("${calendar?.year}-${calendar?.month}-${calendar?.day}")
        mViewModel.executeWithPageState {
            mViewModel.getDay("${mViewModel.oCalenderTime.get()}")
        }.onSuccess {
            mViewModel.oByDay.value = it
        }.onError {
            LogUtils.showShortToastInFragment(this@CalenderFragment, "请检查网络")
        }


        // A Gregorian festival wins over a traditional one; when both are empty only the flag is
        // cleared, and oTextFestival keeps its previous text.
        if (!calendar?.gregorianFestival.isNullOrEmpty()) {
            mViewModel.oHaveFestival.set(true)
            mViewModel.oTextFestival.set(calendar?.gregorianFestival)
        } else if (!calendar?.traditionFestival.isNullOrEmpty()) {
            mViewModel.oHaveFestival.set(true)
            mViewModel.oTextFestival.set(calendar?.traditionFestival)
        } else {
            mViewModel.oHaveFestival.set(false)
        }
        if (!calendar?.solarTerm.isNullOrEmpty()) {
            mViewModel.oHaveSolar.set(true)
            mViewModel.oTextSolar.set(calendar?.solarTerm)
        } else {
            mViewModel.oHaveSolar.set(false)
        }

    }

    /**
     * 选择公历日期对话弹窗
     */
    fun onChooseDate(view: View) {
        dialogDatePicker {
            mViewBinding.calendarView.scrollToCalendar(mViewModel.oToYear.get()!!, mViewModel.oToMonth.get()!!, mViewModel.oToDay.get()!!, true)
        }
    }

    /**
     * 查看日期，农历
     */
    fun onClickCheckCalendarLunar(v: View) {

        // Before the first conversion, today's year, month and day from AppUtil.getTime are parsed
        // with toInt and converted, so the dialog always receives a filled entity.
        if (mSelectBeanLunar == null) {
            val my = AppUtil.getTime(System.currentTimeMillis(), 13)
            val mm = AppUtil.getTime(System.currentTimeMillis(), 14)
            val md = AppUtil.getTime(System.currentTimeMillis(), 15)
            val solo = Solar.fromYmd(my!!.toInt(), mm!!.toInt(), md!!.toInt())
            soloToLunar(solo)
        }

        showSelectLunarTimeDialog(requireActivity(), mSelectBeanLunar) {
            soloToLunar(it)
            // The label combines the ganzhi text, the lunar year in brackets, the month, the day
            // and the weekday of the freshly converted entity.
            mViewModel.mSelectTime.value = "${mSelectBeanLunar?.mGanZhi}(${mSelectBeanLunar?.mLunarYear}) ${mSelectBeanLunar?.mLunarMoth}月 ${mSelectBeanLunar?.mLunarDay} 星期${mSelectBeanLunar?.mWeek}"
            Logger.i("农历时间${mViewModel.mSelectTime.value}")
            mViewBinding.calendarView.scrollToCalendar(mSelectBeanLunar?.yearLunar!!, mSelectBeanLunar?.mothLunar!!, mSelectBeanLunar?.dayLunar!!, true)
        }

    }

    /**
     * 查看日期，公历
     */
    fun onClickCheckCalendarSolo(v: View) {
        // The view model's mSolarCalendarOrGregorianCalendar flag is set to true before the dialog
        // opens.
        mViewModel.mSolarCalendarOrGregorianCalendar.value = true
        if (mSelectBeanLunar == null) {
            val my = AppUtil.getTime(System.currentTimeMillis(), 13)
            val mm = AppUtil.getTime(System.currentTimeMillis(), 14)
            val md = AppUtil.getTime(System.currentTimeMillis(), 15)
            val solo = Solar.fromYmd(my!!.toInt(), mm!!.toInt(), md!!.toInt())
            soloToLunar(solo)
        }

        // The first callback jumps to the oTo date fields; the second converts the picked Solar
        // and scrolls to it the same way the lunar picker does.
        showSelectSoloTimeDialog(requireActivity(), mSelectBeanLunar, {
            mViewBinding.calendarView.scrollToCalendar(mViewModel.oToYear.get()!!, mViewModel.oToMonth.get()!!, mViewModel.oToDay.get()!!, true)
        }, {
            soloToLunar(it)
            mViewBinding.calendarView.scrollToCalendar(mSelectBeanLunar?.yearLunar!!, mSelectBeanLunar?.mothLunar!!, mSelectBeanLunar?.dayLunar!!, true)
        })

    }

    override val mViewModel: CalenderViewModel by viewModel()
    override fun isSupportToolbar(): Boolean = false
    override fun onResume() {
        super.onResume()
        // The status bar is restored on every resume, not only on the first display.
        StatusBarUtils.restoreStatusBar(requireActivity())
    }
    companion object {
        fun start(any: Any) {
            // Opens this fragment through IntentBuilder, with any as the launching context.
            IntentBuilder(any).startFragment(CalenderFragment::class.java)
        }

    }

    fun showSelectLunarTimeDialog(context: FragmentActivity, bean: DateLunarEntity?, call: (select: Solar) -> Unit) {
        // The new Solar is wrapped in a Ref.ObjectRef so the dialog setup and its callbacks share
        // one mutable holder for the picked date.
        val mSelectTime = Solar()

        bindDialog(LunarTimeDialogSetup(bean, call, Ref.ObjectRef<Solar>().apply { element = mSelectTime })).show(context)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun showSelectSoloTimeDialog(context: FragmentActivity, bean: DateLunarEntity?, call: () -> Unit, lunar: (select: Solar) -> Unit) {
        val mSelectTime = Solar()
        // Uses the same holder pattern as the lunar picker, and also passes this fragment to the
        // configurer.
        bindDialog(SoloTimeDialogConfigurer(bean, this, call, lunar, Ref.ObjectRef<Solar>().apply { element = mSelectTime })).show(context)
    }

}
