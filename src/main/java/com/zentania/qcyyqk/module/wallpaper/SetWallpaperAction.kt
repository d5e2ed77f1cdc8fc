/*
 * Applies the current detail item as the device wallpaper. Glide downloads the image into a file,
 * which is streamed to WallpaperManager with mode as the target flags. The result is reported by
 * toast, and any failure, including a missing item, lands in the catch.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.app.WallpaperManager
import app.util.RingtoneUtils
import com.bumptech.glide.Glide
import core.AppAccess
import com.bumptech.glide.request.RequestOptions
import java.io.File
import java.io.FileInputStream

/**
 * 设置壁纸动作
 */
class SetWallpaperAction(
    private val fragment : WallpaperDetailItemFragment,
    private val mode : Int    // 1：桌面，2：锁屏，3：两者兼备
) {
    suspend fun run() {
        RingtoneUtils.showFragmentToast(fragment, "正在准备壁纸，请稍候")
        try {
            val item = fragment.viewModel.itemLiveData.value!!
            val glide = Glide.with(AppAccess.getContext())
            val future = glide.`as`(File::class.java).apply(RequestOptions()).load(item.glideUrl()).submit()
            // get() blocks the calling thread until Glide delivers the file, so run must not be
            // called on the main thread.
            val file = future.get()
            val inputStream = FileInputStream(file).buffered()
            inputStream.use {
                // setStream returns 0 on failure and otherwise the new wallpaper id. A null crop
                // hint uses the whole image. Mode values 1, 2 and 3 match FLAG_SYSTEM, FLAG_LOCK
                // and both together.
                val result = WallpaperManager.getInstance(AppAccess.getContext()).setStream(it, null, true, mode)
                if (result == 0) {
                    RingtoneUtils.showFragmentToast(fragment, "设置壁纸失败，请稍后再试")
                } else {
                    val msg = when (mode) {
                        WallpaperManager.FLAG_SYSTEM -> "桌面壁纸设置成功"
                        WallpaperManager.FLAG_LOCK -> "锁屏壁纸设置成功"
                        WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK -> "锁屏和桌面壁纸设置成功"
                        else -> "壁纸设置成功"
                    }
                    RingtoneUtils.showFragmentToast(fragment, msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            RingtoneUtils.showFragmentToast(fragment, "设置壁纸失败: ${e.message}")
        }
    }

}
