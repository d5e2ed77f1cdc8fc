/*
 * Fetches the next page of the wallpaper list through the fragment's view model, to load more
 * items.
 */
package com.zentania.qcyyqk.module.wallpaper

import kotlinx.coroutines.CoroutineScope

class WallpaperListLoadMoreLambda(val fragment:WallpaperListFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loadNextPage()
    }
}
