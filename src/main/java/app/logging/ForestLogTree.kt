/*
 * Fans every logging call out to each tree in Logger.trees, so one call reaches all registered
 * outputs.
 */
package app.logging

class ForestLogTree : LogTree() {

	override fun debug(message: String?, vararg args: Any?) {
		Logger.trees.forEach { it.debug(message, *args) }
	}

	override fun error(message: String?, vararg args: Any?) {
		Logger.trees.forEach { it.error(message, *args) }
	}

	override fun logThrowable(throwable: Throwable) {
		Logger.trees.forEach { it.logThrowable(throwable) }
	}

	/**
	 * The overridden entry points never reach log, so only a direct logMessage call ends here and
	 * throws.
	 */
	override fun log(priority: Int, tag: String?, message: String) {
		throw AssertionError()
	}

	public override fun logWarning(throwable: Throwable) {
		Logger.trees.forEach { it.logWarning(throwable) }
	}

	override fun warning(throwable: Throwable?, message: String?, vararg args: Any?) {
		Logger.trees.forEach { it.warning(throwable, message, *args) }
	}

	/**
	 * Each tree clears its tag after one read, so the tag applies only to the next entry on this
	 * thread.
	 */
	fun setTag(tag: String) =
			Logger.trees.forEach { it.tagHolder.set(tag) }
}
