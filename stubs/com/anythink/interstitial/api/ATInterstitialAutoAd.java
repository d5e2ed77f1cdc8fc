// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// an interstitial loads at once, shows nothing and reports shown, then closed. Shown placements are kept.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ATInterstitialAutoAd {
    private static final Set<String> READY = new HashSet<>();
    public static final List<String> SHOWN = new ArrayList<>();

    private ATInterstitialAutoAd() {
    }

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        StandInAds.post(() -> {
            for (String id : placementIds) {
                READY.add(id);
                if (listener != null) listener.onInterstitialAutoLoaded(id);
            }
        });
    }

    public static void setLocalExtra(String placementId, Map<String, Object> extra) {
    }

    public static boolean isAdReady(String placementId) {
        return READY.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        SHOWN.add(placementId);
        ATAdInfo info = new ATAdInfo();
        StandInAds.post(() -> {
            if (listener != null) listener.onInterstitialAdShow(info);
            if (listener != null) listener.onInterstitialAdClose(info);
        });
    }
}
