/*
 * Defines four string constants, each equal to its camel-case key.
 */
package com.pelvanor.emailguru.commd

object FileConstants {
    const val IS_FIRST="isFirst"
    const val FILE="file"
    const val FREE_TRAIL="freeTrail"
    const val GOOD_COMMENT="goodComment"
}
