package com.zentania.qcyyqk.module.wallpaper

import com.zentania.qcyyqk.data.bean.SjbzBean

/**
 * 获取壁纸列表项动作
 */
class FetchWallpaperItemAction(private val loader: WallpaperViewModel) {
    suspend fun run() {
        // 每页 24 条
        val index = loader.position % 24
        val format = loader.format

        // A negative format shows a single wallpaper built from url, with no request.
        if (format < 0) {
            loader.itemLiveData.value = SjbzBean(loader.url)
        } else {
            val page = loader.position / 24 + 1
            val response = loader.appApi.getWallpaperList(loader.screen, loader.format, page).data
            loader.itemLiveData.value = response[index]
        }
    }
}
