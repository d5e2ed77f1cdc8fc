/*
 * Rewinds the fragment's view model to page 0, then loads the next page.
 */
package com.zentania.qcyyqk.module.wallpaper

suspend fun WallpaperListFragment.resetPage() = viewModel.run {
    pageLiveData.value = 0
    loadNextPage()
}
