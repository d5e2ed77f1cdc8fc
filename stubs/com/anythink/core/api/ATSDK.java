// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// init and settings are kept so they can be read back.
package com.anythink.core.api;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class ATSDK {
    public static boolean started;
    public static String appId;
    public static String channel;
    public static String subChannel;
    public static boolean networkLogDebug;
    public static List<String> deniedDeviceInfo;

    private ATSDK() {
    }

    public static void start() {
        started = true;
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }

    public static void setChannel(String channel) {
        ATSDK.channel = channel;
    }

    public static void setSubChannel(String subChannel) {
        ATSDK.subChannel = subChannel;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void integrationChecking(Context context) {
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        deniedDeviceInfo = Arrays.asList(keys);
    }
}
