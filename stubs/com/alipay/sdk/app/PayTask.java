// Stand-in for the Alipay SDK (com.alipay.sdk, billing not rebuilt): no payment can be made here,
// so every payment answers "canceled" (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.m.j.c;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Log.i("PayStandIn", "alipay pay " + orderInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", String.valueOf(c.CANCELED.b()));
        result.put("memo", c.CANCELED.a());
        result.put("result", "");
        return result;
    }

    public String getVersion() {
        return "stand-in";
    }
}
