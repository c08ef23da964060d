package app.log

import app.logging.LogTree
import app.logging.Logger

/** Debug output of the device checks: the logging forest. */
object DebugLog {
    @JvmStatic
    val tree: LogTree get() = Logger.forest
}
