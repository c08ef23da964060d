// Stand-in for the Alipay SDK (com.alipay.sdk, sign-in not rebuilt): no authorization can be made
// here, so every request answers "canceled". a(task) runs the task's pending request.
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.m.j.c;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private String pendingAuthInfo;

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Log.i("PayStandIn", "alipay auth " + authInfo);
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", String.valueOf(c.CANCELED.b()));
        result.put("memo", c.CANCELED.a());
        result.put("result", "");
        return result;
    }

    public void setPendingAuthInfo(String authInfo) {
        pendingAuthInfo = authInfo;
    }

    public static Map<String, String> a(AuthTask task) {
        return task == null ? null : task.authV2(task.pendingAuthInfo, false);
    }
}
