package app.misc

import java.util.logging.Level

/** Receives log lines, with or without the error behind them. */
interface EventLogger {
    fun log(level: Level, message: String)

    fun logWithStack(level: Level, message: String, error: Throwable)
}
