@file:JvmName("ImageUtils")

package app.util

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import cache.CacheKey
import app.device.DeviceAdBridge
import app.hash.HashUtils
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory
import org.koin.androidx.viewmodel.scope.emptyState
import androidx.lifecycle.ViewModelProvider
import app.log.DebugLog
import app.media.ItemData
import app.media.ItemGroup
import app.sort.MediaComparator
import app.text.StringUtils
import app.uri.UriUtils
import com.welsalia.common.util.DeviceCheckResult
import com.alex.MediaFileFilter
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass

@JvmField
var reflectMethod: Method? = null

@Synchronized
fun reportStatistics(context: Context?, key: String, value: String, logFackBean: CacheKey?) {
    if (context != null && logFackBean != null) {
        CommonUtils.saveSetting(context, logFackBean.logger, key, value)
    }
}

fun logInfo(logFackBean: CacheKey?, key: String, value: String, tag: String) {
    logFackBean?.let { it.logger.logDetail(key, value, tag) }
}

fun logError(logFackBean: CacheKey?, key: String, value: String, throwable: Throwable) {
    logFackBean?.let { it.logger.logDetail(key, value, Logger.stackTraceOf(throwable)) }
}

/**
 * Odd sides are first rounded up to even. With 4000x3000 the scale is 0.75 and the long side is
 * under 4990, so the result is 2.
 */
fun calculateInSampleSize(imageWidth: Int, imageHeight: Int): Int {
    var width = imageWidth
    var height = imageHeight
    if (width % 2 == 1) width += 1
    if (height % 2 == 1) height += 1

    val longSide = max(width, height)
    val shortSide = min(width, height)
    val scale = shortSide / longSide.toFloat()

    return when {
        scale <= 1 && scale > 0.5625 -> when {
            longSide < 1664 -> 1
            longSide < 4990 -> 2
            longSide in 4991..10239 -> 4
            else -> longSide / 1280
        }

        // Covers 16:9 down to 2:1, and never returns less than 1. With 1920x1080 the scale is
        // exactly 0.5625, so this branch applies and gives 1920/1280 = 1.
        scale <= 0.5625 && scale > 0.5 -> (longSide / 1280).let { if (it == 0) 1 else it }

        else -> ceil(longSide / (1280.toDouble() / scale)).toInt()
    }
}

fun getExifRotation(context: Context, path: String): Int {
    var inputStream: InputStream? = null
    try {
        // Content URIs must be opened as a stream. Plain paths are read by ExifInterface directly,
        // and inputStream stays null.
        val exif = if (PayUtils.isContentUri(path)) {
            inputStream = UriUtils.openInputStream(context, Uri.parse(path))
            ExifInterface(inputStream)
        } else {
            ExifInterface(path)
        }
        // Flipped, transposed, missing or normal orientations all fall through to 0, as do read
        // errors.
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> return 90
            ExifInterface.ORIENTATION_ROTATE_180 -> return 180
            ExifInterface.ORIENTATION_ROTATE_270 -> return 270
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // The stream is closed here on every path, whether the read succeeded or failed.
        com.bumptech.glide.e_2.c(inputStream)
    }
    return 0
}

/**
 * 通过反射读取 android.os.SystemProperties, 为空时返回 null
 */
fun getSystemProperty(propName: String): String? {
    // SystemProperties is a hidden platform class, so it is reached by reflection; any failure, a
    // null result or an empty value all come back as null.
    val value: String? = try {
        val result = Class.forName("android.os.SystemProperties")
            .getMethod("get", String::class.java)
            .invoke(null, propName)
        if (result != null) result as String else null
    } catch (ex: Throwable) {
        null
    }
    return if (!TextUtils.isEmpty(value)) value else null
}

fun isSimpleType(clazz: Class<*>): Boolean {
    // Int::class.java would be the primitive int, which isPrimitive already covers. javaObjectType
    // is used so the boxed wrapper classes match too.
    return clazz.isPrimitive
            || clazz == String::class.java
            || clazz == Int::class.javaObjectType
            || clazz == Long::class.javaObjectType
            || clazz == Double::class.javaObjectType
            || clazz == Float::class.javaObjectType
            || clazz == Boolean::class.javaObjectType
            || clazz == Short::class.javaObjectType
            || clazz == Char::class.javaObjectType
            || clazz == Byte::class.javaObjectType
            || clazz == Void::class.java
}

/**
 * Failures while recording are logged and swallowed, never thrown to the caller.
 */
@Synchronized
fun reportEvent(context: Context?, eventName: String, eventValue: String, logFackBean: CacheKey?) {
    if (context != null && logFackBean != null) {
        try {
            StatisticCodec.addRecord(context, logFackBean.logger.buildKey(eventName), eventValue)
        } catch (e: Throwable) {
            StatisticCodec.logThrowable(e)
        }

    }
}

fun logKeyValue(logFackBean: CacheKey?, key: String, value: String, tag: String) {
    // The value and tag are joined with "|" into a single logged value.
    logFackBean?.let { it.logger.logEvent(key, value + "|" + tag) }
}

fun logBiz(message: String, logFackBean: CacheKey?) {
    logFackBean?.let { it.logger.logEvent("biz", message) }
}

fun logBizError(logFackBean: CacheKey?, key: String, error: Throwable, value: String) {
    // The stack trace is appended after the value, separated by ": ".
    logFackBean?.let { it.logger.logDetail("biz", key, StringUtils.concat3(value, ": ", Logger.stackTraceOf(error))) }
}

/**
 * Activity 获取 ViewModel
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun AppCompatActivity.getViewModel(
    key: Qualifier?,
    owner: Function0<*>,
    clazz: KClass<*>,
    function: Function0<*>?,
): ViewModel = ViewModelProvider(
    this,
    getViewModelFactory(
        owner as () -> ViewModelOwner,
        clazz as KClass<ViewModel>,
        key,
        function as (() -> ParametersHolder)?,
        emptyState(),
        FragmentExt.getScope(this)
    )
).get((clazz as KClass<ViewModel>).java)


/**
 * 检测是否是模拟器
 *
 * DeviceCheckResult 等级: 1 判定为模拟器, 2 未知(计入可疑数), 3 正常
 */
@Throws(IllegalArgumentException::class)
fun checkIsNotRealPhone(context: Application?): Boolean {
    if (context == null) {
        throw IllegalArgumentException("context must not be null")
    }
    var result = 0
    val deviceInfo = StringBuffer()

    val hardware = getSystemProperty("ro.hardware")
    // A level-1 result on any property returns true at once. A missing property (level 2) only
    // adds to the suspicion count, and the count must pass 3 for the final result to be true.
    val hardwareCheck: DeviceCheckResult = if (null == hardware
    ) {
        DeviceCheckResult(2, null)
    } else {
        var level: Int
        val hardLower = hardware.lowercase()
        when (hardLower) {
            "nox", "vbox", "vbox86", "ttvm", "cancro", "android_x86", "intel" -> level = 1
            else -> level = 3
        }
        DeviceCheckResult(level, hardware)
    }
    deviceInfo.append("Test start").append("\r\n")
        .append("hardware = ").append(hardwareCheck.value).append("\r\n")

    if (hardwareCheck.level == 1) {
        return true
    } else if (hardwareCheck.level == 2) {
        result += 1
    }

    val flavor = getSystemProperty("ro.build.flavor")
    val flavorCheck: DeviceCheckResult = if (null == flavor) {
        DeviceCheckResult(2, null)
    } else {
        var level: Int
        val flvLower = flavor.lowercase()
        if (flvLower.contains("vbox") || flvLower.contains("sdk_gphone")) {
            level = 1
        } else {
            level = 3
        }
        DeviceCheckResult(level, flavor)
    }
    deviceInfo.append("flavor = ").append(flavorCheck.value).append("\r\n")

    if (flavorCheck.level == 1) {
        return true
    } else if (flavorCheck.level == 2) {
        result += 1
    }

    val model = getSystemProperty("ro.product.model")
    val modelCheck: DeviceCheckResult = if (null == model) {
        DeviceCheckResult(2, null)
    } else {
        var level: Int
        val modLower = model.lowercase()
        if (modLower.contains("google_sdk") || modLower.contains("emulator") || modLower.contains("android sdk built for x86")) {
            level = 1
        } else {
            level = 3
        }
        DeviceCheckResult(level, model)
    }
    deviceInfo.append("model = ").append(modelCheck.value).append("\r\n")

    if (modelCheck.level == 1) {
        return true
    } else if (modelCheck.level == 2) {
        result += 1
    }

    val manufacturer = getSystemProperty("ro.product.manufacturer")
    val manufacturerCheck: DeviceCheckResult = if (null == manufacturer) {
        DeviceCheckResult(2, null)
    } else {
        var level: Int
        val manLower = manufacturer.lowercase()
        if (manLower.contains("genymotion") || manLower.contains("netease")) {
            level = 1
        } else {
            level = 3
        }
        DeviceCheckResult(level, manufacturer)
    }
    deviceInfo.append("manufacturer = ").append(manufacturerCheck.value).append("\r\n")

    if (manufacturerCheck.level == 1) {
        return true
    } else if (manufacturerCheck.level == 2) {
        result += 1
    }
    val product = getSystemProperty("ro.product.board")
    val productCheck: DeviceCheckResult = if (null == product) {
        DeviceCheckResult(2, null)
    } else {
        var level: Int
        val boardLower = product.lowercase()
        if (boardLower.contains("android") || boardLower.contains("goldfish")) {
            level = 1
        } else {
            level = 3
        }
        DeviceCheckResult(level, product)
    }
    deviceInfo.append("board = ").append(productCheck.value).append("\r\n")

    if (productCheck.level == 1) {
        return true
    } else if (productCheck.level == 2) {
        result += 1
    }

    val platform = getSystemProperty("ro.board.platform")
    val platformCheck: DeviceCheckResult = if (null == platform) {
        DeviceCheckResult(2, null)
    } else {
        var level: Int
        if (platform.lowercase().contains("android")) {
            level = 1
        } else {
            level = 3
        }
        DeviceCheckResult(level, platform)
    }
    deviceInfo.append("platform = ").append(platformCheck.value).append("\r\n")

    if (platformCheck.level == 1) {
        return true
    } else if (platformCheck.level == 2) {
        result += 1
    }

    val baseBand = getSystemProperty("gsm.version.baseband")
    val baseBandCheck: DeviceCheckResult = if (null == baseBand) {
        DeviceCheckResult(2, null)
    } else {
        var level: Int
        if (baseBand.contains("1.0.0.0")) {
            level = 1
        } else {
            level = 3
        }
        DeviceCheckResult(level, baseBand)
    }
    deviceInfo.append("baseBand = ").append(baseBandCheck.value).append("\r\n")

    if (baseBandCheck.level == 1) {
        return true
    } else if (baseBandCheck.level == 2) {
        // A missing baseband weighs double: it adds 2 where every other missing signal adds 1.
        result += 2
    }

    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensorNumber = sensorManager.getSensorList(Sensor.TYPE_ALL).size
    deviceInfo.append("sensorNumber = ").append(sensorNumber).append("\r\n")

    // Seven or fewer sensors of any type count as one suspicion point.
    if (sensorNumber <= 7) {
        result += 1
    }

    val userAppCMD = "pm list package -3"
    val userApps = FragmentExt.runCommand(userAppCMD)
    // The split also keeps the empty piece before the first "package:", so two listed packages
    // give a count of 3. Only trailing empties are dropped.
    val numbersOfUserApp = if (TextUtils.isEmpty(userApps))
        0
    else
        userApps.split("package:".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray().size

    deviceInfo.append("userAppNumber = ").append(numbersOfUserApp).append("\r\n")

    if (numbersOfUserApp <= 5) {
        result += 1
    }

    val supportCameraFlash = context.packageManager
        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

    if (!supportCameraFlash) {
        result += 1
    }

    val supportCamera = context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)
    deviceInfo.append("supportCamera = ").append(supportCamera).append("\r\n")
    deviceInfo.append("supportCameraFlash = ").append(supportCameraFlash).append("\r\n")

    if (!supportCamera) {
        result += 1
    }

    val supportBluetooth = context.packageManager
        .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    deviceInfo.append("supportBluetooth = ").append(supportBluetooth).append("\r\n")

    if (!supportBluetooth) {
        result += 1
    }

    val lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT)
    val hasLightSensor = lightSensor != null
    deviceInfo.append("hasLightSensor = ").append(hasLightSensor).append("\r\n")

    if (!hasLightSensor) {
        result += 1
    }

    val cgroup = FragmentExt.runCommand("cat /proc/self/cgroup")
    // Only a null command result counts as suspicious. Any output, even empty, is level 3.
    val cgroupResult = if (cgroup == null) {
        DeviceCheckResult(2, null)
    } else {
        DeviceCheckResult(3, cgroup)
    }
    if (cgroupResult.level == 2) {
        result += 1
    }
    deviceInfo.append("cgroupResult = ").append(cgroupResult.value).append("\r\n")

    // 检测vbox hardware, 这个是VirtualBox特征
    var vboxCheck = false
    var vboxinfo: String
    val sb = StringBuilder()
    try {
        val p = Runtime.getRuntime().exec(arrayOf<String>("sh", "-c", "ls /sys/module | grep vbox"))
        p.waitFor()
        val ins = p.errorStream
        val ins2 = BufferedReader(InputStreamReader(ins))

        var line: String?
        while (true) {
            line = ins2.readLine()
            if (line == null) break
            System.out.println("line:$line")
            sb.append(line)
        }
        ins2.close()
        vboxinfo = sb.toString()
        if (vboxinfo.contains("vbox")) {
            vboxCheck = true
            result += 1
        }
    } catch (e: Exception) {
        e.printStackTrace()
        sb.append("错误:${e.message}")
    }

    deviceInfo.append("suspectCount = ").append(result).append("\r\n")
    deviceInfo.append("vBoxFileCheck = ").append(vboxCheck).append("\n").append(sb)
    DebugLog.tree.debug(deviceInfo.toString())
    // At least 4 suspicion points are needed. For example, a missing baseband (2), no light sensor
    // (1) and no Bluetooth (1) make 4 and give true.
    return result > 3
}

fun compressBitmap(bitmap: Bitmap, fos: FileOutputStream) {
    val baos = ByteArrayOutputStream()
    try {
        // Compresses as JPEG at quality 60 straight into fos. The stream is closed here, so the
        // caller must not write to it afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos)
        fos.write(baos.toByteArray())
        fos.flush()
        fos.close()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        com.bumptech.glide.e_2.c(fos)
        com.bumptech.glide.e_2.c(baos)
    }
}

fun scanMediaFiles(context: Context, path: String?): ArrayList<ItemData>? {
    // An empty or null path gives null. A missing folder or an unlistable one gives an empty list
    // instead.
    if (TextUtils.isEmpty(path)) {
        return null
    }
    val list = ArrayList<ItemData>()
    val parentFile = File(path)
    if (parentFile.exists()) {
        val files = parentFile.listFiles(MediaFileFilter(1)) ?: return list
        val setting = DeviceAdBridge.getInstance().getLastItem()
        var messageDigest: MessageDigest? = null
        try {
            messageDigest = MessageDigest.getInstance("MD5")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        for (file in files) {
            val absolutePath = file.absolutePath
            val mimeType = com.bumptech.glide.d_2.j(absolutePath)
            val bool: Boolean
            // Type 1 keeps images, 2 videos, 3 audio. Any other type keeps every file the filter
            // passed.
            if (setting.type == 1) {
                bool = PayUtils.isImageMime(mimeType)
            } else {
                if (setting.type == 2) {
                    bool = PayUtils.isVideoMime(mimeType)
                } else {
                    if (setting.type == 3) {
                        bool = PayUtils.isAudioMime(mimeType)
                    } else {
                        bool = true
                    }
                }
            }
            if (bool) {
                if (setting.allowedPaths != null && setting.allowedPaths.size > 0 && !setting.allowedPaths
                        .contains(mimeType)
                ) {
                    continue
                }
                // GIFs are always skipped, as are zero-length files below.
                if (!PayUtils.isGifMime(mimeType)) {
                    val path = file.absolutePath
                    val fileLength = file.length()
                    if (fileLength > 0) {
                        var id: Long = 0
                        if (messageDigest != null) {
                            // digest() resets the shared MessageDigest, so each file's hash covers
                            // only its own path. The BigInteger keeps the low 64 bits of the MD5
                            // as the id.
                            messageDigest.update(path.toByteArray())
                            id = BigInteger(1, messageDigest.digest()).toLong()
                        } else {
                            // Without MD5 the id is the modification time in seconds, so files
                            // changed within the same second share an id.
                            id = file.lastModified() / 1000
                        }
                        // Every file in one folder gets the same groupId, derived from the folder
                        // name.
                        val groupId = HashUtils.hashToLong(parentFile.name.hashCode())
                        val lastModified = file.lastModified() / 1000
                        var myWidth = 0
                        var myHeight = 0
                        var duration: Long = 0
                        if (PayUtils.isVideoMime(mimeType)) {
                            val info = com.bumptech.glide.d_2.l(context, path)
                            myWidth = info.width
                            myHeight = info.height
                            duration = info.duration
                        } else if (PayUtils.isAudioMime(mimeType)) {
                            val info = com.bumptech.glide.d_2.h(context, path)
                            myWidth = info.width
                            myHeight = info.height
                            duration = info.duration
                        } else {
                            val info = com.bumptech.glide.d_2.i(context, path)
                            myWidth = info.width
                            myHeight = info.height
                            duration = 0
                        }
                        // 如果是视频或音频 需要检测是否超过限制的时间
                        if (PayUtils.isVideoMime(mimeType) || PayUtils.isAudioMime(mimeType)) {
                            // A limit of 0 means no limit on that side. Media whose duration reads
                            // as 0 are dropped in every case.
                            if (setting.minDuration > 0 && duration < setting.minDuration) {
                                continue
                            }
                            if (setting.maxDuration > 0 && duration > setting.maxDuration) {
                                continue
                            }
                            if (duration == 0L) {
                                continue
                            }
                        }
                        val item = ItemData()
                        item.groupId = -1
                        item.id = id
                        item.path = path
                        item.uri = path
                        item.name = file.name
                        item.folderName = parentFile.name
                        item.duration = duration
                        item.type = setting.type
                        item.mimeType = mimeType
                        item.width = myWidth
                        item.height = myHeight
                        item.size = fileLength
                        item.groupId = groupId
                        item.modifiedTime = lastModified
                        item.originalPath = if (com.bumptech.glide.f_2.j()) absolutePath else null
                        list.add(item)
                    }
                }
            }
        }
    }
    return list
}

fun findLatestMedia(context: Context, path: String?): ItemGroup? {
    val fileItems = scanMediaFiles(context, path)
    val folder: ItemGroup?
    if (fileItems != null && fileItems.size > 0) {
        // The list is sorted in place with MediaComparator(1), and the first item after sorting
        // supplies the folder's cover, MIME type and id.
        Collections.sort(fileItems, MediaComparator(1))
        val first = fileItems[0]
        folder = ItemGroup()
        folder.folderName = first.folderName
        folder.coverPath = first.path
        folder.mimeType = first.mimeType
        folder.id = first.groupId
        folder.count = fileItems.size
        folder.items = fileItems
    } else {
        // A null, empty or unscannable folder all give null here.
        folder = null
    }
    return folder
}
