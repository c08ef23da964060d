/*
 * Writes comma-joined entries to one size-capped log file and provides helpers to read a file,
 * parse a key=value string, create the cache database singleton once, and show toasts from any
 * thread. Logging is silently skipped until setLogConfig supplies a non-empty file name and
 * header. The @Synchronized top-level functions share one lock, so a config change and a write
 * never interleave.
 */
package app.util2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.cache.CacheDatabase
import app.cache.CacheManager
import com.welsalia.topon.TopOnGlobalCallBack
import app.text.isTextEmpty
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.io.StringWriter
import java.io.Writer

var logDir: String = ""
var logFileName: String = ""
var logHeader: String = ""
var lastMessage: String? = null

/**
 * Returns null only when the file does not exist; lines are joined with no separator, and an
 * IOException partway through returns the text read up to that point.
 */
fun readFileLines(filePath: String, fileName: String): String? {
    val sb = StringBuilder("")
    var bufferedReader: BufferedReader? = null
    try {
        val file = File(filePath, fileName)
        if (!file.exists()) {
            return null
        }
        val inputStreamReader = InputStreamReader(FileInputStream(file), "UTF-8")
        bufferedReader = BufferedReader(inputStreamReader)
        var line: String?
        while (bufferedReader.readLine().also { line = it } != null) {
            sb.append(line)
        }
    } catch (e: IOException) {
    } finally {
        if (bufferedReader != null) {
            try {
                bufferedReader.close()
            } catch (th: Throwable) {
            }
        }
    }
    return sb.toString()
}

@Synchronized
fun log(message: String) {
    val list = ArrayList<String>()
    list.add(message)
    writeLogEntries(list)
}

@Synchronized
fun setLogConfig(logPath: String, fileName: String, header: String) {
    logDir = logPath
    logFileName = fileName
    logHeader = header
}

@Synchronized
fun logException(e: Throwable?) {
    val list = ArrayList<String>()
    // A null throwable still writes an entry, with an empty stack trace, giving the header
    // followed by ", ".
    var stackTrace = ""
    if (e != null) {
        val stringWriter = StringWriter()
        e.printStackTrace(PrintWriter(stringWriter))
        stackTrace = stringWriter.toString()
    }
    list.add(stackTrace)
    writeLogEntries(list)
}

@Synchronized
fun writeLogEntries(list: ArrayList<String>) {
    // Each call writes a single line, for example header "H" with entries ["a","b"] gives "H, a,
    // b\n".
    if (!isTextEmpty(logFileName) && !isTextEmpty(logHeader)) {
        val sb = StringBuffer()
        sb.append(logHeader)
        for (it in list) {
            sb.append(", $it")
        }
        sb.append("\n")
        try {
            val dir = File(logDir)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(logDir, logFileName)
            if (!file.exists()) {
                file.createNewFile()
            }
            // The new entry's character count is added to the current file length, so a 51000-byte
            // file plus a 300-character entry totals 51300 and the file is overwritten to hold
            // only that entry.
            val totalLength = file.length() + sb.length
            // Append while the log stays within 51200 bytes, otherwise start the file over
            val writer: Writer = if (totalLength <= 51200L) {
                FileWriter(file, true)
            } else {
                FileWriter(file)
            }
            // Every exception, including failing to create the directory or file, is swallowed, so
            // logging never throws to the caller.
            try {
                writer.write(sb.toString())
                writer.flush()
            } finally {
                writer.close()
            }
        } catch (e: Exception) {
        }
    }
}

/**
 * Returns the text between the first and second '=' with all double quotes removed: key="v" gives
 * v, a=b=c gives b, and key= gives null because the trailing empty part is dropped.
 */
fun parse(string: String): String? {
    // Drop trailing empty parts as java.lang.String.split does
    val split = string.split("=").dropLastWhile { it.isEmpty() }
    var str: String? = null
    if (split.size > 1) {
        str = split[1]
        if (str.contains("\"")) {
            str = str.replace("\"", "")
        }
    }
    return str
}

/**
 * Returns null when the context is null; otherwise it creates the database and manager on first
 * use, and dbName is ignored once the database exists.
 */
fun obtainDatabase(context: Context?, dbName: String): CacheManager? {
    var manager: CacheManager? = null
    context?.let {
        if (CacheManager.instance == null) {
            // The inner null check under the class lock makes sure two threads passing the outer
            // check still build only one CacheDatabase.
            val database = synchronized(CacheDatabase::class.java) {
                if (CacheDatabase.instance == null) {
                    CacheDatabase.instance = CacheDatabase(it, dbName)
                }
                CacheDatabase.instance
            }
            CacheManager.database = database
            CacheManager.instance = CacheManager(14)
        }
        manager = CacheManager.instance
    }
    return manager
}

/**
 * Returns null and shows nothing when the fragment has no activity.
 */
fun Fragment.showLongToastInFragment(message: String) =
    activity?.run {
        showLongToast(this, message)
    }

/**
 * 提示
 */
fun showLongToast(context: Context, message: String) {
        // Toasts are created on the main looper; from any other thread the toast is posted there
        // and this returns before it appears.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        } else {
            Handler(Looper.getMainLooper()).post(Runnable { Toast.makeText(context, message, Toast.LENGTH_LONG).show() })
        }
}

/**
 * 短提示
 */
fun showShortToast(context: Context, message: CharSequence) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            Handler(Looper.getMainLooper()).post(Runnable { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() })
        }
}


fun Fragment.showShortToastInFragment(message: String) {
    activity?.run {
        showShortToast(this, message)
    }
}

/** The helpers above under the class name callers use (LogUtils.showLongToast(...)), and the global ad log callback. */
object LogUtils {
    /**
     * Exposed to Java as a static field that callers can assign and read.
     */
    @JvmField
    var logger: TopOnGlobalCallBack? = null

    @JvmStatic
    fun showLongToast(context: Context, message: String) = app.util2.showLongToast(context, message)

    @JvmStatic
    fun showShortToast(context: Context, message: CharSequence) = app.util2.showShortToast(context, message)

    @JvmStatic
    fun showLongToastInFragment(fragment: Fragment, message: String) = fragment.showLongToastInFragment(message)

    @JvmStatic
    fun showShortToastInFragment(fragment: Fragment, message: String) = fragment.showShortToastInFragment(message)
}
