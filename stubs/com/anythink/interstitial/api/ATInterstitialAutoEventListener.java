// Stand-in for the AnyThink (TopOn) ad SDK, not served here: only the members the app calls. No ad is fetched or shown;
// the interstitial's show events.
package com.anythink.interstitial.api;

import com.anythink.core.api.ATAdInfo;

public abstract class ATInterstitialAutoEventListener {
    public void onInterstitialAdShow(ATAdInfo info) {
    }

    public void onInterstitialAdClose(ATAdInfo info) {
    }
}
