/*
 * Sets the view model's page back to 0 and only then requests the next page.
 */
package com.zentania.qcyyqk.module.wallpaper

import kotlinx.coroutines.CoroutineScope

class WallpaperListResetLambda(val fragment: WallpaperListFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.pageLiveData.value = 0
        fragment.viewModel.loadNextPage()
    }
}
