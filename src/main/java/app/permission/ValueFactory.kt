package app.permission

import app.rom.RomHelper

/**
 * Small default objects picked by [kind]: kind 1 is the default permission request interceptor
 * (the request goes straight to the system dialog); kind 15 the id source of last resort, which
 * no phone supports.
 */
class ValueFactory(@JvmField val kind: Int) : RomHelper() {
    override fun isSupported(): Boolean = false
}
