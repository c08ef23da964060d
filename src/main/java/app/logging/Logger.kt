package app.logging

/**
 * Logging front in the manner of Timber: messages go to every planted tree (Logcat by default).
 * [forest] forwards to all trees; [LogWriter] is the same forest under its short call name.
 */
object Logger {

	@JvmField
	val trees: MutableList<LogTree> = mutableListOf(AndroidLogTree())

	@JvmStatic
	val forest = ForestLogTree()

	@JvmField
	val LogWriter = app.logging.LogWriter

	@JvmStatic
	val instance: Logger get() = this

	@JvmStatic
	fun plant(tree: LogTree) {
		trees += tree
	}

	@JvmStatic
	fun log(message: String?) = forest.debug(message)

	@JvmStatic
	fun debug(message: String?) = forest.debug(message)

	@JvmStatic
	fun i(message: String?) = trees.forEach { it.logMessage(android.util.Log.INFO, null, message) }

	@JvmStatic
	fun info(message: String?) = i(message)

	@JvmStatic
	fun w(message: String?) = forest.warning(null, message)

	@JvmStatic
	fun logE(message: String?) = forest.error(message)

	@JvmStatic
	fun stackTraceOf(throwable: Throwable?): String =
		throwable?.let { android.util.Log.getStackTraceString(it) } ?: ""
}

/** Short-named writer over [Logger]'s forest. */
object LogWriter {

	@JvmStatic
	fun log(message: String?) = Logger.forest.debug(message)

	@JvmStatic
	fun debug(message: String?) = Logger.forest.debug(message)

	@JvmStatic
	fun error(message: String?) = Logger.forest.error(message)

	@JvmStatic
	fun logThrowable(throwable: Throwable) = Logger.forest.logThrowable(throwable)

	@JvmStatic
	fun logWarning(throwable: Throwable) = Logger.forest.logWarning(throwable)
}
