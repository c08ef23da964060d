/*
 * Static device helpers: decode a base64 image into a density-scaled drawable, obtain a device
 * identifier from system properties or a random fallback, check external storage, and trigger a
 * tracker bridge.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.text.TextUtils;

import app.device.DeviceAdBridge;
import app.text.StringUtils;
import app.util.base64.Base64Codec;

import java.io.ByteArrayInputStream;
import java.util.Random;

public abstract class DeviceUtils {

    public static boolean initialized = false;

    public static boolean enabled = false;

    public static BitmapDrawable decodeDrawable(Context context, String base64Data) {

        ByteArrayInputStream is = null;
        Bitmap bitmap;
        BitmapDrawable drawable = null;
        try {
            is = new ByteArrayInputStream(Base64Codec.decode(base64Data));

            BitmapFactory.Options options = new BitmapFactory.Options();
            // The source is treated as 480 dpi so BitmapFactory scales it to the screen density;
            // on a 240 dpi screen a 100-pixel-wide image decodes 50 pixels wide.
            options.inDensity = 480;
            options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;

            bitmap = BitmapFactory.decodeStream(is, null, options);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        }
        catch (Throwable e) {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable e2) {}
            }
            return drawable;
        }

        try {
            is.close();
            return drawable;
        } 
        catch (Throwable e) {
            return drawable;
        }
    }

    public static String getDeviceUuid() {

        int flags = StringUtils.flags;
        String deviceId = ImageUtils.getSystemProperty("ro.aliyun.clouduuid");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = ImageUtils.getSystemProperty("ro.sys.aliyun.clouduuid");
        }
        // The reflective lookup runs only when both system properties are empty.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
            try {
                deviceId = (String) Class.forName("com.yunos.baseservice.clouduuid.CloudUUID").getMethod("getCloudUUID")
                        .invoke(null);
            } catch (Exception e) {}
        }

        // Without a usable system id, build one from the time and random values.
        if (StringUtils.isInvalid(deviceId)) {
            int time = (int) (System.currentTimeMillis() / 1000L);
            int nano = (int) System.nanoTime();
            int rand1 = new Random().nextInt();
            int rand2 = new Random().nextInt();

            byte[] byte1 = CommonUtils.intToBytes(time);
            byte[] byte2 = CommonUtils.intToBytes(nano);
            byte[] byte3 = CommonUtils.intToBytes(rand1);
            byte[] byte4 = CommonUtils.intToBytes(rand2);

            // Four 4-byte values fill the 16 bytes in order: seconds since the epoch, the low 32
            // bits of nanoTime, then two random ints.
            byte[] uuid = new byte[16];

            System.arraycopy(byte1, 0, uuid, 0, 4);
            System.arraycopy(byte2, 0, uuid, 4, 4);
            System.arraycopy(byte3, 0, uuid, 8, 4);
            System.arraycopy(byte4, 0, uuid, 12, 4);

            // The 16 bytes are returned base64-encoded rather than as raw bytes.
            deviceId = StatisticCodec.base64EncodeToString(uuid);
        }
        return deviceId;
    }

    public static boolean isExternalStorageAvailable() {

        String state = Environment.getExternalStorageState();

        // Both read-write and read-only mounts count as available, as long as a storage directory
        // is also returned.
        return (state != null) 
            && (state.length() > 0)
            && (state.equals(Environment.MEDIA_MOUNTED) 
               || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY))
            && (Environment.getExternalStorageDirectory() != null);
    }


    public static void initTracker() {

        // The returned item is not kept; only the call itself is made.
        DeviceAdBridge.getInstance().getLastItem();
    }
}
