/*
 * Describes one tab: label resource, two icon resources and fragment class.
 */
package com.pelvanor.emailguru.commd

data class TabItem(val name: Int, val noSelectIcon: Int, val selectIcon: Int, val fragment: Class<*>)
