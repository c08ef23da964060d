/*
 * Implements OnLunarSelectListener by building a Solar from each selection's year, moth and day
 * through Solar.fromYmd, and storing it in the caller-owned Ref, where it overwrites any earlier
 * selection.
 */
package com.pelvanor.emailguru.module.calendar

import com.pelvanor.emailguru.data.bean.DateLunarEntity
import com.pelvanor.emailguru.utils.OnLunarSelectListener
import kotlin.jvm.internal.Ref
import com.nlf.calendar.Solar

/**
 * 农历日期选择监听器
 * 负责接收农历选择结果，并转换为 Solar 对象进行存储
 */
class SoloLunarDateSelector(
    private val fromYmdLunar: Ref.ObjectRef<Solar>
) : OnLunarSelectListener {

    override fun onLunarDateSelected(event: DateLunarEntity) {
        // 将农历日期转换为 Solar 对象并存储
        val fromYmdLunar2 = Solar.fromYmd(event.year, event.moth, event.day)
        this.fromYmdLunar.element = fromYmdLunar2
    }
}
