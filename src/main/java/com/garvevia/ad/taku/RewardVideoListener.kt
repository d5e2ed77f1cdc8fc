/*
 * Handles the AnyThink reward-video events for one show call. Play start and click events are
 * forwarded to the AdManager's shared rewardListener. A reward event calls the caller's callback
 * with true.
 */
package com.garvevia.ad.taku

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener

class RewardVideoListener(
    private val adManager: AdManager,
    private val onRewardCallback: (Boolean) -> Unit
) : ATRewardVideoAutoEventListener() {

    override fun onRewardedVideoAdPlayStart(entity: ATAdInfo?) {
        // Asserts that the SDK passes a non-null ad info; a null here throws.
        adManager.rewardListener.onRewardedVideoAdPlayStart(entity!!)
    }

    override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo?) {
        adManager.rewardListener

    }

    override fun onRewardedVideoAdPlayFailed(msg: AdError?, entity: ATAdInfo?) {
        adManager.rewardListener

    }

    override fun onRewardedVideoAdClosed(entity: ATAdInfo?) {
        adManager.rewardListener

    }

    override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo?) {
        adManager.rewardListener.onRewardedVideoAdPlayClicked(entity!!)
    }

    override fun onReward(entity: ATAdInfo?) {
        adManager.rewardListener
        onRewardCallback(true)
    }

}
