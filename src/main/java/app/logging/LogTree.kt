/*
 * Base class for log outputs. Each level method builds one message string through logMessage and
 * passes it to log, which subclasses implement. A tag can be set per thread and is consumed by the
 * next entry.
 */
package app.logging

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

abstract class LogTree {

	/** 用于线程内标签记录的线程局部变量 */
	val tagHolder = ThreadLocal<String>()

	open fun debug(message: String?, vararg args: Any?) {
		logMessage(Log.DEBUG, null, message, *args)
	}

	open fun error(message: String?, vararg args: Any?) {
		logMessage(Log.ERROR, null, message, *args)
	}

	open fun logThrowable(throwable: Throwable) {
		logMessage(Log.ERROR, throwable, null)
	}

	open fun logWarning(throwable: Throwable) {
		logMessage(Log.WARN, throwable, null)
	}

	open fun warning(throwable: Throwable?, message: String?, vararg args: Any?) {
		logMessage(Log.WARN, throwable, message, *args)
	}

	/**
	 * 获取当前线程设置的标签，取出后即清除。
	 */
	open val tag: String?
		get() =
			tagHolder.get()?.also { tagHolder.remove() }

	fun logMessage(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
		// The tag is read, and so cleared, before the empty check. A pending tag is therefore
		// consumed even when nothing is logged.
		val tag = tag

		var msg = message

		if (!msg.isNullOrEmpty()) {
			// String.format is applied only when arguments are given, so ("id=%d", 5) gives
			// "id=5". A throwable's stack trace is added on a new line.
			if (args.isNotEmpty()) msg = msg.format(*args)
			if (t != null) msg = "$msg\n${t.stackTraceString}"
		} else if (t != null) {
			msg = t.stackTraceString
		} else {
			return
		}


		log(priority, tag, msg)
	}

	/**
	 * 以 Tag 的形式写入优先级为 Priority、参数为 Message 的日志记录。
	 *
	 * @param priority 日志记录的优先级
	 * @param tag The tag for the log entry.
	 * @param message The message for the log entry.
	 */
	abstract fun log(priority: Int, tag: String?, message: String)

	private val Throwable.stackTraceString: String
		get() {
			val sw = StringWriter(256)
			val pw = PrintWriter(sw, false)
			printStackTrace(pw)
			pw.flush()
			return sw.toString()
		}
}
