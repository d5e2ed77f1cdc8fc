// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// init and settings are taken and dropped; start is kept so that it can be read back.
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {
    public static boolean started;

    private ATSDK() {
    }

    public static void start() {
        started = true;
    }

    public static void init(Context context, String appId, String appKey) {
    }

    public static void setChannel(String channel) {
    }

    public static void setSubChannel(String subChannel) {
    }

    public static void setNetworkLogDebug(boolean debug) {
    }

    public static void integrationChecking(Context context) {
    }

    public static void deniedUploadDeviceInfo(String... keys) {
    }
}
