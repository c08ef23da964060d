package com.welsalia.common.util

/** One finding of the emulator check: level 1 emulator, 2 unknown, 3 real phone; and what was seen. */
data class DeviceCheckResult(val level: Int, val value: String?)
