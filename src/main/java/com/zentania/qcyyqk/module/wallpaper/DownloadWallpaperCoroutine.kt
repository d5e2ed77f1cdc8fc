/*
 * Downloads the wallpaper for the fragment's item with a progress toast before and a success toast
 * after, then posts true to the view model's isDown and starts SaveVideoRecordAction in the
 * fragment's lifecycle scope. Any exception during these steps is logged and shown as a failure
 * toast.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.lifecycle.lifecycleScope
import com.zentania.qcyyqk.data.bean.SjbzBean
import app.security.WallpaperSaver
import kotlinx.coroutines.launch
import app.util.RingtoneUtils

/**
 * 下载壁纸的挂起函数
 */
class DownloadWallpaperCoroutine(
    private val fragment: VideoDetailItemFragment,
    private val item: SjbzBean
) {
    suspend operator fun invoke() {
        try {
            RingtoneUtils.showFragmentToast(fragment, "正在下载壁纸，请稍候")
            WallpaperSaver.download(fragment.requireContext(), item)
            RingtoneUtils.showWallpaperSavedToast(fragment)
            fragment.viewModel.isDown.postValue(true)
            // This is launched as its own coroutine, so invoke returns without waiting for it, and
            // the surrounding try does not catch its exceptions.
            fragment.lifecycleScope.launch {
                SaveVideoRecordAction(fragment).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RingtoneUtils.showFragmentToast(fragment, "下载壁纸失败，请稍后再试")
        }
    }
}
