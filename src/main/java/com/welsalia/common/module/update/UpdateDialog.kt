/*
 * Shows an update prompt whose confirm button either downloads and installs the APK from
 * downloadUrl, or sends the user to an app market or a web page for this package. onClick picks
 * the route: it downloads directly only when useDownloadUrl is set and the URL is non-empty, and
 * otherwise calls gotoAppStore, which tries the market, then the download, then the browser. A
 * failed download clears useDownloadUrl and downloadUrl and calls gotoAppStore again on the main
 * thread, so the second pass skips the download. The dialog is never cancelable, and forceUpdate
 * also hides the later button.
 */
package com.welsalia.common.module.update

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import app.text.StringUtils

import com.welsalia.base.util.FileUtils
import com.welsalia.common.CommonConfig
import com.welsalia.common.R
import com.welsalia.common.net.AhzyApi
import com.welsalia.common.util.ApkInstaller

import di.DependencyInjector

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateDialog(
    context: Context,
    content: String?,
    private val versionCode: Int,
    private val forceUpdate: Boolean = false,
    private var useDownloadUrl: Boolean = false,
    private var downloadUrl: String? = null
) : Dialog(context, R.style.mydialog), View.OnClickListener {
    /**
     * Besides starting the update, this button shows the download progress as "N%" text.
     */
    internal lateinit var mUpdateNowBtn: TextView
    private lateinit var mUpdateLaterBtn: TextView

    init {
        val dialogTheme = CommonConfig.dialogTheme
        // A theme layout must contain the ids updateContent, updateCancel and updateConfirm, and
        // topImage when topImageRes is set, or the !! lookups below throw.
        setContentView(dialogTheme.layoutRes ?: R.layout.dialog_update)
        dialogTheme.topImageRes?.let { findViewById<ImageView>(R.id.topImage)!!.setImageResource(it) }
        findViewById<TextView>(R.id.updateContent)!!.text = content
        mUpdateLaterBtn = findViewById<TextView>(R.id.updateCancel)!! //取消
        mUpdateNowBtn = findViewById<TextView>(R.id.updateConfirm)!! //确定
        dialogTheme.buttonBackgroundRes?.let {
            mUpdateNowBtn.background = AppCompatResources.getDrawable(context, it)
        }
        mUpdateLaterBtn.setOnClickListener(this)
        mUpdateNowBtn.setOnClickListener(this)
        if (forceUpdate) {
            mUpdateLaterBtn.visibility = View.GONE
        }
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    internal fun gotoAppStore() {
        run {
            // The market counts only if it is available and the launch call also returns true,
            // otherwise the next fallback runs.
            if (ApkInstaller.isMarketAvailable(context) && ApkInstaller.launchMarket(context, 14, null, false)) {
                return
            }
            if (!downloadUrl.isNullOrEmpty()) {
                // Buttons are disabled only when a download really starts, so reopening a cached
                // APK leaves them usable.
                if (downloadInstallApk()) {
                    mUpdateLaterBtn.isEnabled = false
                    mUpdateNowBtn.isEnabled = false
                }
                return
            }
            //跳转到应用宝应用详情
            val qqUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=${context.packageName}"
            val goToMarket = Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(goToMarket)
        }
    }

    private fun downloadInstallApk(): Boolean {
        // The path uses the external cache dir, or the internal cache when that is null, plus
        // versionCode, so each version gets its own file.
        val apkName = StringUtils.appendIntString(
            StringBuilder().append(context.externalCacheDir?.path ?: context.cacheDir.path).append('/'),
            ".apk",
            versionCode
        )
        // An APK already saved for this version is opened rather than downloaded again, and false
        // tells callers that no download is running.
        if (java.io.File(apkName).exists()) {
            FileUtils.openFile(context, apkName)
            return false
        }

        // The request runs on the IO dispatcher, and this method returns true before the download
        // has finished.
        MainScope().launch(Dispatchers.IO) {
            val responseBody = try {
                DependencyInjector.inject(AhzyApi::class.java).value.downloadApk(downloadUrl!!)
            } catch (e: Exception) {
                // Clearing both fields makes the retry through gotoAppStore skip the download
                // branch, so a failing URL can't loop.
                useDownloadUrl = false
                downloadUrl = null
                withContext(Dispatchers.Main) {
                    gotoAppStore()
                }
                return@launch
            }
            ApkInstaller.saveAndInstall(context, responseBody, apkName) { progress ->
                mUpdateNowBtn.text = "$progress%"
            }
        }

        return true
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.updateCancel -> {
                dismiss()
            }

            R.id.updateConfirm -> {
                // A download URL with useDownloadUrl false is still used, but only after the
                // market attempt in gotoAppStore fails.
                if (useDownloadUrl && !downloadUrl.isNullOrEmpty()) {
                    if (downloadInstallApk()) {
                        mUpdateLaterBtn.isEnabled = false
                        mUpdateNowBtn.isEnabled = false
                    }
                    return
                }
                gotoAppStore()
            }
        }
    }

}
