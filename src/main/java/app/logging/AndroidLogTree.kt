/*
 * Writes entries to the Android system log between start and end marker lines. When no thread tag
 * is pending, the tag is taken from the first stack frame outside the logging classes. Messages of
 * 4000 characters or more are split on newlines and then into chunks of at most 4000.
 */
package app.logging

import android.os.Build
import android.util.Log
import java.util.regex.Pattern

internal class AndroidLogTree : LogTree() {

	override val tag: String?
		get() = super.tag ?: Throwable().stackTrace.first {
			// Skipping the listed logging classes makes the tag name the class that called the
			// logger.
			it.className !in ignoredClassNames
		}.let {
			var tag = it.className.substringAfterLast('.')
			// Strips trailing numeric suffixes, so "Foo$1$2" becomes "Foo" and "Foo$bar$1" becomes
			// "Foo$bar".
			val m = anonymousSuffixPattern.matcher(tag)
			if (m.find()) {
				tag = m.replaceAll("")
			}

			// Platform versions before O limit tags to 23 characters.
			if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
				tag = tag.substring(0, 23)
			}

			tag
		}

	override fun log(priority: Int, tag: String?, message: String) {
		// The start marker shows the caller's file and line, found the same way as the tag.
		val callingStackTraceElement = Throwable().stackTrace.first {
			it.className !in ignoredClassNames
		}
		Log.println(
			priority,
			tag,
			"--- log start(${callingStackTraceElement.fileName}:${callingStackTraceElement.lineNumber})"
		)

		val length = message.length
		if (length < MAX_LOG_LENGTH) {
			if (priority == Log.ASSERT) {
				Log.wtf(tag, message)
			} else {
				Log.println(priority, tag, message)
			}

			Log.println(priority, tag, "--- log end")
			return
		}

		// Split by line, then ensure each line can fit into Log's maximum length.
		var i = 0
		while (i < length) {
			var newline = message.indexOf('\n', i)
			newline = if (newline != -1) newline else length
			do {
				// Example: 9000 characters with no newline print as 0–4000, 4000–8000 and
				// 8000–9000. The newline character itself is never printed because i++ steps over
				// it.
				val end = minOf(newline, i + MAX_LOG_LENGTH)
				val part = message.substring(i, end)
				if (priority == Log.ASSERT) {
					Log.wtf(tag, part)
				} else {
					Log.println(priority, tag, part)
				}
				i = end
			} while (i < newline)
			i++
		}

		Log.println(priority, tag, "--- log end")
	}

	companion object {

		private val ignoredClassNames = listOf(
				Logger::class.java.name, LogWriter::class.java.name, ForestLogTree::class.java.name,
				LogTree::class.java.name, AndroidLogTree::class.java.name
		)

		/** 单段日志输出的最大长度 */
		private const val MAX_LOG_LENGTH = 4000

		/** 标签生成逻辑使用的匿名 类/内部类/lambda 的正则表达式模式 */
		@Suppress("RegExpRedundantEscape", "RegExpSimplifiable")
		private val anonymousSuffixPattern: Pattern = Pattern.compile("(\\$\\d+)+$")
	}
}
