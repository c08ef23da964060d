/*
 * Fixed string keys; any code that stores a value and any code that reads it back must use the
 * same constant.
 */
package com.pelvanor.emailguru.data.constant

object IntentConstants {
    const val SHOULD_AUSPICIOUS_DAY = "should_auspicious_day"
    const val SHOULD_AUSPICIOUS_DAY_TEXT = "should_auspicious_day_text"
    const val ALMANAC_SHOULD = "almanac_should"
    const val CALENDER_HOUR = "calender_hour"
    const val FROM_GUIDE = "from_guide"
    const val DESTROYED = "Destroyed"
}
