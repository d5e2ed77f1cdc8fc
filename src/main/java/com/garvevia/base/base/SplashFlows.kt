package com.garvevia.base.base

import com.garvevia.base.base.PrivacyDialogCoroutine.showPrivacyDialog
import com.garvevia.base.base.SplashStartupCoroutine.runSplashStartup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect

/** The start after consent: the `apps` config is loaded (or refreshed), then the splash ads run, then the main screen. */
suspend fun loadSplashFlow(activity: BaseSplashActivity) {
    callbackFlow { runSplashStartup(activity) }.collect()
    activity.adProvider.loadSplashAds(activity)
}

/** The first run: the privacy dialog, until one of its buttons is tapped (agree goes on in AgreeCoroutine). */
suspend fun showPrivacyFlow(activity: BaseSplashActivity) {
    callbackFlow { showPrivacyDialog(activity) }.collect()
}

/** What runs once the user agrees: the normal start. */
class AgreeCoroutine(val activity: BaseSplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadSplashFlow(activity)
}
