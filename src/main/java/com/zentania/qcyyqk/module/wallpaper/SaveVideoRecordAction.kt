package com.zentania.qcyyqk.module.wallpaper

import com.zentania.qcyyqk.data.bean.MyWallpaperBean

/**
 * 保存视频记录动作
 */
class SaveVideoRecordAction(private val fragment: VideoDetailItemFragment) {
    suspend fun run() {
        val viewModel = fragment.viewModel
        // The lookup runs even when data is null, using an empty URL.
        val records = viewModel.queryByUrl(viewModel.data.value?.url ?: "")
        val item = viewModel.data.value

        if (item != null) {
            // An existing record is only marked as downloaded. Otherwise a new type-2 record is
            // saved, which requires isDown to be set.
            if (records.isNotEmpty()) {
                records.forEach { it.isDown = true }
                viewModel.updateAll(records)
            } else {
                val record = MyWallpaperBean(
                    null, 2, item.url, null, viewModel.isDown.value!!
                )
                viewModel.saveWallpaper(record)
            }
        }
    }
}
