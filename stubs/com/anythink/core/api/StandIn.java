// Stand-in for the TopOn ad SDK (com.anythink, not rebuilt): loads nothing real; each request is
// logged under the tag "AdStandIn" and reported to the listeners as an ad that loaded, showed and
// closed, so the app's own ad logic runs.
// Shared helpers of the stand-in: the log and the main-thread hand-off of the callbacks.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class StandIn {
    public static final String TAG = "AdStandIn";
    private static Handler handler;

    private StandIn() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static synchronized void post(Runnable r) {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(r);
    }
}
