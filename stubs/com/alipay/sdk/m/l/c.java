// Stand-in for the Alipay SDK's payment result status (com.alipay.sdk, not served here): only the called members.
package com.alipay.sdk.m.l;

public enum c {
    FAILED(4000, "系统繁忙，请稍后再试"),
    CANCELED(6001, "用户取消");

    private final int code;
    private final String memo;

    c(int code, String memo) {
        this.code = code;
        this.memo = memo;
    }

    /** The status's code. */
    public int b() {
        return code;
    }

    /** The status's memo. */
    public String a() {
        return memo;
    }

    /** The status of a code (FAILED when unknown). */
    public static c a(int code) {
        for (c status : values()) {
            if (status.code == code) return status;
        }
        return FAILED;
    }
}
