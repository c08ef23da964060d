/*
 * Creates files under a fixed folder inside the public Downloads directory of external storage,
 * and turns byte counts into readable sizes. getFileAbsolutePath rejects an empty name and
 * unmounted storage by throwing, creates the folder and an empty file when either is missing, then
 * returns the joined path. getFormattedSize picks a 1024-based unit from the logarithm of the size
 * and prints two decimals.
 */
package com.pelvanor.emailguru.module.util

import android.Manifest
import android.annotation.SuppressLint
import android.os.Environment
import android.text.TextUtils

import java.io.File
import kotlin.math.ln
import kotlin.math.pow

object FileUtils {
    /**
     * Slashes at both ends let it sit between the Downloads path and a bare file name with no
     * extra separator.
     */
    private const val rootPath = "/all_file/"


    // 读取图片所需的权限
    var perssion = Manifest.permission.READ_MEDIA_IMAGES

    private fun isSdcardExit(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     *
     * 根据文件名创建文件及其目录，返回文件路径
     */
    fun getFileAbsolutePath(fileName: String): String {
        if (TextUtils.isEmpty(fileName)) {
            throw NullPointerException("fileName isEmpty")
        }
        if (!isSdcardExit()) {
            throw IllegalStateException("sd card no found")
        }

        var mImageFilePath = ""
        mImageFilePath = if (isSdcardExit()) {
            val rootDir =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .absolutePath + rootPath
            val file = File(rootDir)
            if (!file.exists()) {
                file.mkdirs()
            }
            val fileAbsolutePath = rootDir + fileName

            File(rootDir, fileName).takeIf {
                it.exists() == false
            }?.createNewFile()
            fileAbsolutePath
        } else {
            ""
        }
        return mImageFilePath


    }


    //保留两位小数
    @SuppressLint("DefaultLocale")
    fun getFormattedSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB")
        // Example: 1536 gives ln(1536)/ln(1024) ≈ 1.06, truncated to 1, so 1536 / 1024 prints as
        // "1.50 KB".
        val digitGroups = (ln(size.toDouble()) / ln(1024.0)).toInt()
        return String.format(
            "%.2f %s",
            size / 1024.0.pow(digitGroups.toDouble()),
            units[digitGroups]
        )
    }


}
