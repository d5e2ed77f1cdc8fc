package com.zentania.qcyyqk.module.wallpaper

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.base.BaseApplication
import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import kotlinx.coroutines.launch
import app.util.RingtoneUtils

/**
 * 0 shows an interstitial and then handles the download through WallpaperDetailCallback case 1. 1
 * toggles the like state. Other values show the interstitial and then go to case 2.
 */
class WallpaperClickListener(val fragment:WallpaperDetailItemFragment,val caseIndex:Int): View.OnClickListener{
    override fun onClick(view: View) {
        when(caseIndex){
            0->{
                BaseApplication.application.adProvider().showRewardVideo(fragment,"inter_ad_details", WallpaperDetailCallback(fragment,1))
            }
            1->{
                fragment.lifecycleScope.launch {
                    // isLove that is not true, including null, takes the like path. True
                    // takes the unlike path.
                    if (fragment.viewModel.isLove.value != true) {
                        val records =
                            fragment.viewModel.findByUrl(fragment.viewModel.itemLiveData.value?.url ?: "")
                        if (records.isNotEmpty()) {
                            records.forEach {
                                it.isLove = true
                            }
                            fragment.viewModel.updateAll(records)
                        } else {//插入数据库
                            val sjbzBean = fragment.viewModel.itemLiveData.value
                            if (sjbzBean != null) {
                                // A new row is only inserted when no row matches the url. isLove is
                                // the inverse of the love state, which must be non-null here.
                                if (fragment.viewModel.insertWallpaper(
                                        MyWallpaperBean(
                                            type = 1,
                                            url = sjbzBean.url,
                                            isLove = !fragment.viewModel.isLove.value!!
                                        )
                                    )
                                ) {
                                    RingtoneUtils.showFragmentToast(fragment, "已成功添加喜欢")
                                } else {
                                    RingtoneUtils.showFragmentToast(fragment, "添加失败")
                                }
                            }
                        }
                    } else {
                        if (fragment.viewModel.deleteWallpaper()) {
                            RingtoneUtils.showFragmentToast(fragment, "取消喜欢")
                        }
                    }
                    // This runs after either branch so the UI shows the new state. itemLiveData
                    // must be set by now.
                    fragment.updateState(fragment.viewModel.itemLiveData.value!!)
                }
            }
            else ->{
                BaseApplication.application.adProvider().showRewardVideo(fragment,"inter_ad_details", WallpaperDetailCallback(fragment,2))
            }
        }
    }
}
