/*
 * Downloads a song through the view model and reports the outcome with a fragment toast.
 */
package com.zentania.qcyyqk.module.home.rank

import app.util.RingtoneUtils
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.MusicDownloadManager

suspend fun MusicRankFragment.downloadSong(item: HomeMusicItem) {
    viewModel.downloadSongFile(requireContext().applicationContext, item)
        .onSuccess { state ->
            val message = if (state == MusicDownloadManager.DownloadState.ALREADY_EXISTS) {
                "已下载"
            } else {
                "下载成功"
            }
            // Only ALREADY_EXISTS picks the already-downloaded text; every other success state
            // gets the success text, and any failure gets one retry message.
            RingtoneUtils.showFragmentToast(this, message)
        }
        .onFailure {
            RingtoneUtils.showFragmentToast(this, "下载失败，请稍后重试")
        }
}
