/*
 * Runnable whose behaviour depends on which constructor built it: the (message, context) form
 * checks the message and then repeatedly checks stored record values, while the (context, message)
 * form shows the message as a short toast. run reads only final fields, so one instance can be
 * posted more than once.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import app.ads.SplashAdHelper;
import app.misc.MultiTypeHandler;
import app.ui.StatusBarUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ToastRunnable implements Runnable {

    public final int state;

    public final Context context;

    public final String message;

    public ToastRunnable(String message, Context context) {
        state = 0;
        this.message = message;
        this.context = context;
    }

    public ToastRunnable(Context context, String message) {
        state = 1;
        this.context = context;
        this.message = message;
    }

    @Override
    public final void run() {

        switch (state) {

            case 0:
                {
                    // Continues only when the message is empty or verifyAndRecord accepts it; a
                    // rejected non-empty message ends the run at once.
                    if (TextUtils.isEmpty(message) || CommonUtils.verifyAndRecord(context, message)) {

                        // Takes the first stored value up to four times and stops once one is missing or rejected.
                        for (int loop = 0; loop < 4; loop++) {
                            String value;
                            // The stored record is read under the StatisticCodec class lock, and
                            // only its first entry's value is taken.
                            synchronized (StatisticCodec.class) {
                                value = null;
                                if (context != null) {
                                    MultiTypeHandler store = StatisticCodec.loadRecord(context);
                                    if (!((LinkedHashMap) store.target).isEmpty()) {
                                        try {
                                            value = (String) ((Map.Entry) ((LinkedHashMap) store.target).entrySet().iterator().next())
                                                    .getValue();
                                        } catch (Throwable e) {
                                            StatisticCodec.logThrowable(e);
                                        }
                                    }
                                }
                            }
                            // An empty or rejected value stops the loop; otherwise it repeats, for
                            // at most four stored-value verifications in total.
                            if (TextUtils.isEmpty(value) || !CommonUtils.verifyAndRecord(context, value)) {
                                return;
                            }
                        }
                    }
                }
                return;

            default:
                SplashAdHelper.getInstance();
                // The application context is used for the toast, and the shown text is remembered
                // in StatusBarUtils.lastToastText.
                Context applicationContext = context.getApplicationContext();
                Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
                StatusBarUtils.lastToastText = message;
        }
    }
}
