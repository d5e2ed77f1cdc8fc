/*
 * Resolves the single wallpaper shown at the view model's position. A negative format means the
 * item is built straight from the url; otherwise it is fetched from the paged list.
 */
package com.zentania.qcyyqk.module.wallpaper

import com.zentania.qcyyqk.data.bean.SjbzBean

/**
 * 获取壁纸列表项动作
 */
class FetchWallpaperItemAction(private val viewModel: WallpaperViewModel) {
    suspend fun run() {
        // 每页 24 条
        val index = viewModel.position % 24
        val format = viewModel.format

        if (format < 0) {
            viewModel.itemLiveData.value = SjbzBean(viewModel.url)
        } else {
            // For example, position 50 gives page 3 and index 2.
            val page = viewModel.position / 24 + 1
            val response = viewModel.appApi.getWallpaperList(viewModel.screen, viewModel.format, page).data
            viewModel.itemLiveData.value = response[index]
        }
    }
}
