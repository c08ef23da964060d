/*
 * Loads the native library "logic" on first use and declares one native function.
 */
package com.a.s.c

object o_2 {
    external fun d(sign: String, signIndex: Int): String

    init {
        System.loadLibrary("logic")
    }
}
