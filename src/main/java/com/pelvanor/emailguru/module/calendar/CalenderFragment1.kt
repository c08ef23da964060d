/*
 * Declares an empty subclass of ConvertType that adds no members or behavior.
 */
package com.pelvanor.emailguru.module.calendar

import com.welsalia.base.net.convert.ConvertType

class CalenderFragment1 : ConvertType() {

}
