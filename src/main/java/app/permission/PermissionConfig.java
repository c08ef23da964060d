package app.permission;

import android.os.Build;

import java.util.List;

/**
 * The permissions that may be requested (every String constant here), the strict-check switch,
 * the request interceptor, and the Android level checks of the permission requests.
 */
public final class PermissionConfig {
    /** Strict checks on (debuggable app); null until first decided. */
    public static Boolean checkMode;
    /** The interceptor handed to each request; set once. */
    public static Object interceptor;

    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";
    public static final String WRITE_EXTERNAL_STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
    public static final String READ_MEDIA_VIDEO = "android.permission.READ_MEDIA_VIDEO";
    public static final String READ_MEDIA_AUDIO = "android.permission.READ_MEDIA_AUDIO";
    public static final String READ_MEDIA_VISUAL_USER_SELECTED = "android.permission.READ_MEDIA_VISUAL_USER_SELECTED";
    public static final String ACCESS_MEDIA_LOCATION = "android.permission.ACCESS_MEDIA_LOCATION";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";
    public static final String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";
    public static final String READ_PHONE_NUMBERS = "android.permission.READ_PHONE_NUMBERS";
    public static final String ACCESS_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    public static final String ACCESS_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
    public static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";
    public static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    public static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    public static final String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    public static final String BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE";
    public static final String NEARBY_WIFI_DEVICES = "android.permission.NEARBY_WIFI_DEVICES";
    public static final String BODY_SENSORS = "android.permission.BODY_SENSORS";
    public static final String BODY_SENSORS_BACKGROUND = "android.permission.BODY_SENSORS_BACKGROUND";
    public static final String ACTIVITY_RECOGNITION = "android.permission.ACTIVITY_RECOGNITION";
    public static final String READ_CONTACTS = "android.permission.READ_CONTACTS";
    public static final String READ_CALENDAR = "android.permission.READ_CALENDAR";
    public static final String WRITE_CALENDAR = "android.permission.WRITE_CALENDAR";

    private PermissionConfig() {
    }

    public static boolean isAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAndroid11() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /** The Android level that introduced the permission (23, runtime permissions, for the older ones). */
    public static int getPermissionSdk(String permission) {
        switch (permission) {
            case READ_MEDIA_VISUAL_USER_SELECTED:
                return 34;
            case READ_MEDIA_IMAGES: case READ_MEDIA_VIDEO: case READ_MEDIA_AUDIO: case POST_NOTIFICATIONS:
            case NEARBY_WIFI_DEVICES: case BODY_SENSORS_BACKGROUND:
                return Build.VERSION_CODES.TIRAMISU;
            case BLUETOOTH_SCAN: case BLUETOOTH_CONNECT: case BLUETOOTH_ADVERTISE:
                return Build.VERSION_CODES.S;
            case MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION_CODES.R;
            case ACCESS_BACKGROUND_LOCATION: case ACTIVITY_RECOGNITION: case ACCESS_MEDIA_LOCATION:
                return Build.VERSION_CODES.Q;
            case READ_PHONE_NUMBERS:
                return Build.VERSION_CODES.O;
            default:
                return Build.VERSION_CODES.M;
        }
    }

    /**
     * Throws when the manifest does not declare the permission, or declares it with a
     * maxSdkVersion below maxSdk.
     */
    public static void checkRegistered(List<BluetoothScanEntry> entries, String permission, int maxSdk) {
        for (BluetoothScanEntry entry : entries) {
            if (entry.name.equals(permission)) {
                if (entry.maxSdkVersion < maxSdk) {
                    throw new IllegalArgumentException("The AndroidManifest.xml file <uses-permission android:name=\""
                            + permission + "\" android:maxSdkVersion=\"" + entry.maxSdkVersion
                            + "\" /> does not meet the requirements, the minimum requirement for maxSdkVersion is " + maxSdk);
                }
                return;
            }
        }
        throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\""
                + permission + "\" />");
    }
}
