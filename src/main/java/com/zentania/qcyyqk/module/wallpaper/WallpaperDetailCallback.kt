/*
 * Handles results sent back to the wallpaper detail fragment, with caseIndex choosing how the
 * untyped value is read. Case 0 takes a SjbzBean and loads its image into the player view through
 * Glide, center-cropping only when screen is 1, then refreshes the fragment state. Case 1 takes
 * the Boolean reward outcome and, on success, saves the current wallpaper. Other cases pass the
 * Boolean to the wallpaper type dialog once the fragment is resumed.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.os.Build
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.zentania.qcyyqk.data.bean.SjbzBean
import com.zentania.qcyyqk.module.inspiration.InspirationDeleteAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.util.RingtoneUtils

class WallpaperDetailCallback(val fragment: WallpaperDetailItemFragment,val caseIndex:Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A value of any other type throws ClassCastException here, and the same holds for
                // the Boolean casts below.
                val sjbzBean = value as SjbzBean
                val requestBuilder = Glide.with(fragment)
                    .load(sjbzBean.glideUrl())
                (if (fragment.viewModel.screen == 1) requestBuilder.transform(CenterCrop()) else requestBuilder)
                    .into(fragment.binding.playerView)
                fragment.updateState(sjbzBean)
            }
            1 -> {
                val success = value as Boolean
                if (success) {//看完激励视频后处理壁纸
                    val sjbzBean = fragment.viewModel.itemLiveData.value
                    if (sjbzBean != null) {
                        // From API 29 the download runs straight away on the IO dispatcher; below
                        // that, storage permission is requested first.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            MainScope().launch(Dispatchers.IO) { DownloadWallpaperAction(fragment, sjbzBean).run() }
                        } else {
                            storagepermission.StoragePermission.request(fragment.requireContext(), InspirationDeleteAction(fragment, sjbzBean, 2))
                        }

                    }else{
                        RingtoneUtils.showFragmentToast(fragment, "壁纸正在准备中，请稍后再试")
                    }
                } else {
                    RingtoneUtils.showFragmentToast(fragment, "请看完激励视频")
                }
            }
            else -> {
                val success = value as Boolean
                fragment.lifecycleScope.launchWhenResumed { WallpaperTypeDialogLambda(success, fragment).run() }
            }
        }
    }
}
