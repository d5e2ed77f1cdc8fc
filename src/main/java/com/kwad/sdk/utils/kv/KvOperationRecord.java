/*
 * Holds three counters for key-value put calls and for failed and successful get calls, each
 * starting at -1 rather than 0; @KsJson marks the class for JSON handling.
 */
package com.kwad.sdk.utils.kv;

import com.kwad.sdk.commercial.c.a_2;
import com.ksad.json.annotation.KsJson;

@KsJson
public class KvOperationRecord extends a_2 {
    /**
     * 存储 put 操作的次数
     */
    public int putCount = -1;

    /**
     * 存储 get 操作失败的次数
     */
    public int getFailedCount = -1;

    /**
     * 存储 get 操作成功的次数
     */
    public int getSuccessCount = -1;

    @Override
    public String toString() {
        return "KvOperationRecord{" +
                "putCount=" + putCount +
                ", getFailedCount=" + getFailedCount +
                ", getSuccessCount=" + getSuccessCount +
                '}';
    }
}
