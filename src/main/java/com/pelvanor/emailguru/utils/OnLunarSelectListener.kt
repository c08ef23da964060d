package com.pelvanor.emailguru.utils

import com.pelvanor.emailguru.data.bean.DateLunarEntity

/**
 * Callback for LuanDateWheelLayout, posted via View.post after every wheel selection.
 */
interface OnLunarSelectListener {
    /**
     * Called when date selected across three wheels
     *
     * @param bean the result date
     */
    fun onLunarDateSelected(bean: DateLunarEntity)
}
