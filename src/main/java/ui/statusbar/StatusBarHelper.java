/*
 * Sets the status and navigation bar colours of an activity window and switches the status-bar
 * icons between dark and light. setStatusBarAndNavColor clears the translucent flags, hands icon
 * styling to setStatusBarDarkMode, then paints both bars. setStatusBarDarkMode classifies the
 * device once from a getprop read and a parse of Build.DISPLAY, caching the result in
 * darkModeType. It then either flips a vendor window flag through reflection or uses the standard
 * light-status-bar flag in setDarkStatusBarFallback, which is also the path taken whenever
 * reflection fails. Each setSystemUiVisibility call replaces the decor view's whole flag set, so
 * the last call wins.
 */
package ui.statusbar;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.regex.Pattern;


/**
 * 修改状态栏白底黑字的帮助工具类
 */
public abstract class StatusBarHelper {
    public static final String[] brands = new String[]{"samsung"};
    /**
     * 缓存的机型类型：1 为 MIUI，2 为 Flyme，3 为其他
     */
    public static Integer darkModeType = null;

    /**
     * 获取魅族版本型号是多少,即版本号
     */
    public static int getFlymeVersion() {
        // Returns 0 unless DISPLAY contains the marker word; otherwise that word, "OS" and spaces
        // are stripped and only the first remaining character is parsed, so a remainder of "9.2.1"
        // gives "9" and returns 9.
        String display = Build.DISPLAY;
        if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
            String paramStr = display.replaceAll("Flyme", "").replaceAll("OS", "").replaceAll(" ", "").substring(0, 1);
            // On a one-character string the pattern accepts only a single digit; a letter or a dot
            // leads to 0.
            Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
            if (pattern.matcher(paramStr).matches()) {
                return Integer.parseInt(paramStr);
            }
        }
        return 0;
    }

    /**
     * 读取 MIUI 版本号属性，读取失败时返回 null
     */
    public static String readMiuiProp() {
        BufferedReader reader = null;
        Process process = null;
        try {
            // Runs getprop as a child process and reads only its first output line; empty output
            // makes readLine return null.
            process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code");
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            String str = reader.readLine();
            // The reader is closed here and again in finally; closing an already closed
            // BufferedReader has no effect.
            reader.close();
            return str;
        } catch (IOException ignore) {
        } finally {
            // Only IOException is swallowed, giving null; once started, the process is destroyed
            // on both the success and the failure path.
            if (process != null)
                process.destroy();
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return null;
    }

    /**
     * A transparent status colour is what turns on the layout flags that let content reach under
     * the bar in the dark-mode helpers.
     */
    public static void setStatusBarAndNavColor(AppCompatActivity activity, int statusColor, int navColor, boolean isLightMode) {
        try {
            Window window = activity.getWindow();
            // This call must come before the activity sets its content view, because
            // requestFeature throws afterwards and the catch below would then skip the bar colours
            // too.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            //清除原来的所有效果
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //有的手机不支持,在内部处理,需要对状态栏图标文字色彩的手机做效果,需要处理
            setStatusBarDarkMode(activity, false, false, statusColor == Color.TRANSPARENT, isLightMode);
            // The bar colours only take effect when the window draws the system bar backgrounds
            // and the translucent flags cleared above are off.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            window.setNavigationBarColor(navColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置状态栏的字体的颜色，第一个参数表示是否是系统的 第二个参数是否是透明状态栏
    public static void setStatusBarDarkMode(AppCompatActivity activity, boolean isSystemColor, boolean isTranslucent, boolean isTransparent, boolean isLightMode) {
        int type;
        // The device class is probed only on the first call and cached in the static field, so
        // later calls reuse it without starting a process.
        if (darkModeType != null) {
            type = darkModeType;
        } else {
            String miuiStr = readMiuiProp();
            boolean isMiui = false;
            if (!TextUtils.isEmpty(miuiStr)) {
                try {
                    int miuiVer = Integer.parseInt(miuiStr);
                    // A property such as "9" parses to 9 and passes; missing or non-numeric text
                    // fails and falls through to the DISPLAY check.
                    isMiui = miuiVer >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Type 1 is chosen when the property check passes; otherwise a DISPLAY version of 4 or
            // more gives type 2, and anything else gives type 3.
            if (isMiui) {
                type = 1;
                darkModeType = 1;
            } else if (getFlymeVersion() >= 4) {
                type = 2;
                darkModeType = 2;
            } else {
                type = 3;
                darkModeType = 3;
            }
        }
        switch (type) {
            case 1:
                // Unlike the cached type, the version is read again on each call, so every call in
                // this branch starts a getprop process; a failed read leaves 0.
                String miuiStr = readMiuiProp();
                int miuiVer = 0;
                if (!TextUtils.isEmpty(miuiStr)) {
                    try {
                        miuiVer = Integer.parseInt(miuiStr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Versions from 7 up use the standard flag; lower versions, including a failed
                // read that left 0, set the vendor window flag by reflection.
                if (miuiVer >= 7) {
                    setDarkStatusBarFallback(activity, isSystemColor, isTranslucent, isTransparent, isLightMode);
                } else {
                    setDefaultSystemUi(activity, isSystemColor, isTranslucent);
                    Window activityWindow = activity.getWindow();
                    Class<? extends Window> clazz = activityWindow.getClass();
                    try {
                        Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                        Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                        // The flag is a static field, so the object passed to getInt is ignored.
                        int darkModeFlag = field.getInt(layoutParams);
                        Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                        // setExtraFlags receives the flag as the mask and either the flag or 0 as
                        // the value, so only that bit is set for light mode and cleared otherwise.
                        extraFlagField.invoke(activityWindow, isLightMode ? darkModeFlag : 0, darkModeFlag);
                    } catch (Exception e) {
                        // Any reflective failure, such as a missing class, field or method, falls
                        // back to the standard flag.
                        setDarkStatusBarFallback(activity, isSystemColor, isTranslucent, isTransparent, isLightMode);
                    }
                }
                break;
            case 2:
                // The layout flags are set first; a later setDarkStatusBarFallback call replaces
                // them with its own set.
                setDefaultSystemUi(activity, isSystemColor, isTranslucent);
                try {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    // OR sets just the dark-icon bit, and AND with its complement clears just that
                    // bit, leaving the other bits in meizuFlags unchanged.
                    if (isLightMode) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // Writing the attributes back with setAttributes makes the window apply the
                    // changed flags.
                    activity.getWindow().setAttributes(lp);
                    // DISPLAY versions from 7 up also get the standard flag on top of the vendor
                    // bit.
                    if (getFlymeVersion() >= 7) {
                        setDarkStatusBarFallback(activity, isSystemColor, isTranslucent, isTransparent, isLightMode);
                    }
                } catch (Exception e) {
                    setDarkStatusBarFallback(activity, isSystemColor, isTranslucent, isTransparent, isLightMode);
                }
                break;
            case 3:
                setDarkStatusBarFallback(activity, isSystemColor, isTranslucent, isTransparent, isLightMode);
                break;
        }
    }

    /**
     * Of the four flag pairs, a system colour without translucency changes nothing, and the two
     * non-system cases set identical fullscreen-layout flags.
     */
    public static void setDefaultSystemUi(AppCompatActivity activity, boolean isSystemColor, boolean isTranslucent) {
        if (isSystemColor && isTranslucent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isSystemColor && !isTranslucent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (!isSystemColor && isTranslucent) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 通过 SystemUiVisibility 设置状态栏字体图标的深浅
     */
    public static void setDarkStatusBarFallback(AppCompatActivity activity, boolean isSystemColor, boolean isTranslucent,
                                                boolean isTransparent, boolean isLightMode) {
        try {
            // For a transparent bar, the same three combinations as in setDefaultSystemUi are
            // handled; each adds the light-status-bar flag, which darkens the icons, when
            // isLightMode is set.
            if (isTransparent) {
                Window window;
                window = activity.getWindow();
                if (isSystemColor && isTranslucent) {
                    if (isLightMode) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!isSystemColor && !isTranslucent) {
                    // setStatusBarAndNavColor always passes false for both values, so a
                    // transparent status colour in light mode lands here with the stable,
                    // fullscreen-layout and light-status-bar flags together.
                    if (isLightMode) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                    }
                } else if (!isSystemColor && isTranslucent) {
                    if (isLightMode) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                }
            } else {
                // An opaque bar gets only the light-status-bar flag or no flag at all, which also
                // drops any layout flags set earlier.
                View decorView = activity.getWindow().getDecorView();
                if (isLightMode) {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                } else {
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        } catch (Exception ignored) {
        }
    }

}
