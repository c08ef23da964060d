/*
 * Acts both as a Filter and as an IdProvider that reads the HeyTap open id, and the two roles
 * share the initialized flag. While that flag is false, getOpenId first probes whether the
 * com.heytap.openid package is installed and stores the result in SdkState. It then reads the id
 * through the shared OpenIdClient, binding that client's service on first use. accept sets the
 * same flag once a span reaches the bounds start.
 */
package filter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import app.ui.IdProvider;

import com.welsalia.advertising.OpenIdClient;

import flow.FilterContext;

import openid.OpenIdConnection;
import openid.OpenIdHolder;
import openid.OpenIdService;

import sdkstate.SdkState;

public final class HeytapOpenIdProvider implements Filter, IdProvider {
    /**
     * Stays true once set, whether by getOpenId or by accept. Only while it is false does
     * getOpenId run the package probe.
     */
    public boolean initialized;

    public HeytapOpenIdProvider() {
        super();
    }

    @Override
    public final String getOpenId(Context context) {
        // A null context yields null without touching the flag or SdkState.
        if (context == null) return null;
        if (!initialized) {
            initOAID(context.getApplicationContext());
            initialized = true;
        }
        boolean sdkInitialized = SdkState.initialized;
        if (!sdkInitialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // Null, not an empty string, when the probe found no usable OpenID package.
        if (!SdkState.supported) return null;
        if (!sdkInitialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        // readOpenId rejects the main thread, so a supported device must call this from a
        // background thread.
        return readOpenId(context.getApplicationContext());
    }

    @Override
    public boolean accept(FilterContext context) {
        // Once true it stays true, and later spans are not checked. Example: with bounds start
        // 100, a span ending at 100 is accepted because the test is >=.
        initialized = initialized || context.end >= context.bounds.getStart();
        return initialized;
    }

    // Marks the SDK as initialized and records whether the HeyTap OpenID service is installed
    private static void initOAID(Context context) {
        boolean supported = false;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
            // API 28 and newer read the long version code, older releases the int versionCode. Any
            // installed version of 1 or more counts as supported.
            if (Build.VERSION.SDK_INT >= 28 ? packageInfo != null && packageInfo.getLongVersionCode() >= 1L
                    : packageInfo != null && packageInfo.versionCode >= 1) {
                supported = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        SdkState.supported = supported;
        SdkState.initialized = true;
    }

    // Binds the OpenID service if needed (waiting up to 3 s) and reads the id; empty when unavailable
    private static String readOpenId(Context context) {
        OpenIdClient client = OpenIdHolder.client;
        String openId;
        // Locking the shared client serializes binding and queries across threads.
        synchronized (client) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            // Binds only while no service is connected. Once one is set, later calls query it
            // directly.
            if ((OpenIdService) client.service == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // Flag 1 is Context.BIND_AUTO_CREATE. The wait ends early only if something
                // notifies client.lock; otherwise it gives up after 3000 ms.
                if (context.bindService(intent, (OpenIdConnection) client.connection, 1)) {
                    synchronized (client.lock) {
                        try {
                            client.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Still null after a failed bind or an expired wait, so an empty string is
                // reported rather than null.
                if ((OpenIdService) client.service == null) {
                    openId = "";
                } else {
                    try {
                        openId = client.queryOpenId(context);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        openId = "";
                    }
                }
            } else {
                try {
                    openId = client.queryOpenId(context);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    openId = "";
                }
            }
        }
        return openId;
    }
}
