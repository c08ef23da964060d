/*
 * Declares how a DateLunarEntity becomes year, month and day text, each possibly null.
 */
package com.pelvanor.emailguru.utils

import com.pelvanor.emailguru.data.bean.DateLunarEntity

interface DateLunarFormatter {
    fun formatYear(lunarYear: DateLunarEntity): String?
    fun formatMonth(lunarMonth: DateLunarEntity): String?
    fun formatDay(lunarDay: DateLunarEntity): String?

}
