/*
 * Holds the goMain launch flag and a countdown that restarts every hour, measured from a start
 * time kept in SpUtil. The companion's binding adapters split a millisecond count into zero-padded
 * minutes, seconds and milliseconds for layouts.
 */
package com.pelvanor.emailguru.module.mine.vip

import android.app.Application
import android.os.Bundle
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import java.math.BigDecimal
import java.util.Calendar
import kotlin.jvm.JvmStatic
import prefs.SpUtil

class VipVm(app: Application) : AhzyVipViewModel(app) {

    override fun isAutoLoginWhenNeed(): Boolean {
        return false
    }
    var mIsGoMain = false
    override fun onPauseBundle(bundle: Bundle?) {
        super.onPauseBundle(bundle)
        mIsGoMain = bundle?.getBoolean("goMain", false)!!
    }
    // Time left in the current hour, counted in one-hour cycles from the first start
    private val oCountDown = MutableLiveData(0L).apply {
        // On first run this stores the current time as the start and begins one millisecond short
        // of an hour. Later, for example 5,400,000 ms after the start, spent is 1,800,000 and
        // 1,800,000 ms remain.
        value = with(SpUtil.getLong(app, SP_VIP_COUNT_DOWN_START, 0L)) {
            if (this == 0L) {
                SpUtil.putLong(
                    app,
                    SP_VIP_COUNT_DOWN_START,
                    Calendar.getInstance().timeInMillis
                )
                3600000L - 1
            } else {
                val spent = (Calendar.getInstance().timeInMillis - this) % 3600000L
                3600000L - spent
            }
        }
    }

    companion object {

        const val SP_VIP_COUNT_DOWN_START = "sp_vip_count_down_start"

        @BindingAdapter("bindCountDownSecond")
        @JvmStatic
        fun bindCountDownSecond(textView: TextView, millis: Long) {
            // For 125,000 ms, 125,000 % 60,000 is 5,000, so the seconds are 5 and show as 05.
            val second = (millis % 60000) / 1000
            textView.text = if (second < 10) "0$second" else second.toString()
        }

        @BindingAdapter("bindCountDownMinute")
        @JvmStatic
        fun bindCountDownMinute(textView: TextView, millis: Long) {
            val minute = millis / 60000
            textView.text = if (minute < 10) "0$minute" else minute.toString()
        }

        @BindingAdapter("bindCountDownMillis")
        @JvmStatic
        fun bindCountDownMillis(textView: TextView, millis: Long) {
            // Pads to three digits, so 7 becomes 007 and 45 becomes 045.
            val part = millis % 1000
            textView.text = if (part < 10) "00$part"
            else if (part < 100) "0$part"
            else "$part"
        }

        @JvmStatic
        fun doubleSub(v1: Double, v2: Double): Double {
            // Subtracts through each value's decimal string, so 0.3 minus 0.1 gives 0.2 rather
            // than a binary rounding result.
            return BigDecimal(v1.toString()).subtract(BigDecimal(v2.toString())).toDouble()
        }
    }
}
