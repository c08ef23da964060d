// Stand-in for the Alipay SDK (com.alipay.sdk, billing not rebuilt): the SDK's result status table
// under its minified name; b() is the status code, a() its message, b(int) looks a code up.
package com.alipay.sdk.m.j;

public enum c {
    SUCCEEDED(9000, "处理成功"),
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消"),
    NETWORK_ERROR(6002, "网络连接异常"),
    ACTIVITY_NOT_START_EXIT(6007, "支付未完成"),
    PARAMS_ERROR(4001, "参数错误"),
    DOUBLE_REQUEST(5000, "重复请求"),
    PAY_WAITTING(8000, "支付结果确认中");

    private final int code;
    private final String memo;

    c(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    public int b() {
        return code;
    }

    public String a() {
        return memo;
    }

    public static c b(int code) {
        for (c status : values()) {
            if (status.code == code) return status;
        }
        return FAILED;
    }
}
