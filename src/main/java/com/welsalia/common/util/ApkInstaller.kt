package com.welsalia.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.welsalia.base.util.FileUtils
import okhttp3.ResponseBody
import java.io.File

/** Updating the app: through an app market, or by downloading and installing the APK. */
object ApkInstaller {

    private fun marketIntent(context: Context, marketPackage: String?): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")).apply {
            if (!marketPackage.isNullOrEmpty()) setPackage(marketPackage)
        }

    /** Whether an app market on this phone can show the app's page. */
    @JvmStatic
    fun isMarketAvailable(context: Context): Boolean =
        context.packageManager.queryIntentActivities(marketIntent(context, null), 0).isNotEmpty()

    /**
     * Opens the app's page in the market ([marketPackage], or any), from API level [minSdk] on.
     * Returns whether a market page was opened.
     */
    @JvmStatic
    fun launchMarket(context: Context, minSdk: Int, marketPackage: String?, newTask: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < minSdk) return false
        val intent = marketIntent(context, marketPackage)
        if (context.packageManager.queryIntentActivities(intent, 0).isEmpty()) return false
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Writes the downloaded APK to [path], telling [onProgress] the percentage on the main thread,
     * then hands it to the package installer. Call off the main thread.
     */
    @JvmStatic
    fun saveAndInstall(context: Context, body: ResponseBody, path: String, onProgress: (Int) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        val file = File(path)
        val part = File("$path.part")
        val total = body.contentLength()
        body.byteStream().use { input ->
            part.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var done = 0L
                var lastPercent = -1
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                    done += read
                    if (total > 0) {
                        val percent = (done * 100 / total).toInt()
                        if (percent != lastPercent) {
                            lastPercent = percent
                            main.post { onProgress(percent) }
                        }
                    }
                }
            }
        }
        part.renameTo(file)
        main.post {
            onProgress(100)
            FileUtils.openFile(context, path)
        }
    }
}
