/*
 * Immutable event value pairing a main tab position with a selected time string.
 */
package com.pelvanor.emailguru.data.event

data class ChangeTabEvent(val mainTabPosition: Int, val selectTime: String)
