/*
 * Saves one wallpaper item to the device from its detail page, then flags the view model as
 * downloaded and launches the record save on the fragment's lifecycle scope. Any exception up to
 * that launch ends in a failure toast.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.lifecycle.lifecycleScope
import app.security.WallpaperSaver
import app.util.RingtoneUtils
import com.zentania.qcyyqk.data.bean.SjbzBean
import kotlinx.coroutines.launch

/**
 * 下载壁纸动作
 */
class DownloadWallpaperAction(
    private val fragment : WallpaperDetailItemFragment,
    private val item : SjbzBean
) {
    suspend fun run() {
        try {
            RingtoneUtils.showFragmentToast(fragment, "正在下载壁纸，请稍候")
            WallpaperSaver.save(fragment.requireContext(), item)
            RingtoneUtils.showWallpaperSavedToast(fragment)
            
            fragment.viewModel.isDown.postValue(true)
            // The save is launched, not awaited, so its errors escape this catch.
            fragment.lifecycleScope.launch {
                SaveWallpaperRecordLambda(fragment).invoke(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RingtoneUtils.showFragmentToast(fragment, "下载壁纸失败，请稍后再试")
        }
    }

}
