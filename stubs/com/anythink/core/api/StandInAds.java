// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// this runs the stand-in's events on the main thread, as the SDK reports them.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    public static void post(Runnable event) {
        MAIN.post(event);
    }
}
