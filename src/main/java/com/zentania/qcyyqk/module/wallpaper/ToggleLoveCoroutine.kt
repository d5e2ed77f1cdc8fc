/*
 * Toggles the loved state of a url, picking the direction from the view model's isLove. When it is
 * not loved, existing records get isLove set to true and are updated; when there are none, a new
 * type 2 record is saved. On success the icon and isLove switch to loved. When it is loved, the
 * url's records are deleted and the UI switches back.
 */
package com.zentania.qcyyqk.module.wallpaper

import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import app.res.DrawableRes
import app.util.RingtoneUtils

/**
 * 添加喜欢的挂起函数
 */
class ToggleLoveCoroutine(
    private val fragment: VideoDetailItemFragment,
    private val url: String
) {
    suspend operator fun invoke() {
        // A null isLove is treated as not loved, so a state that was never loaded takes the add
        // path.
        if (fragment.viewModel.isLove.value != true) {
            val records = fragment.viewModel.queryByUrl(url)
            if (records.isNotEmpty()) {
                records.forEach { it.isLove = true }
                //跟新集合信息
                fragment.viewModel.updateAll(records)
                RingtoneUtils.showFragmentToast(fragment, "已成功添加喜欢")
                fragment.binding.settingLove.setImageResource(DrawableRes.item_love_ic_s)
                fragment.viewModel.isLove.value = true
            } else {
                //本地数据库没有找不到数据，添加整个数据进去吧
                val item = MyWallpaperBean(
                    type = 2,
                    url = url,
                    isLove = true
                )
                // Only a true result changes the icon and isLove. A false result leaves the item
                // not loved and shows the failure toast.
                if (fragment.viewModel.saveWallpaper(item)) {
                    //添加成功
                    RingtoneUtils.showFragmentToast(fragment, "已成功添加喜欢")
                    fragment.binding.settingLove.setImageResource(DrawableRes.item_love_ic_s)
                    fragment.viewModel.isLove.value = true
                } else {
                    RingtoneUtils.showFragmentToast(fragment, "添加失败")
                }
            }
        } else {
            // A failed delete leaves the icon and isLove unchanged and shows no toast.
            if (fragment.viewModel.deleteByUrl(url)) {
                //删除成功了
                RingtoneUtils.showFragmentToast(fragment, "取消喜欢")
                fragment.binding.settingLove.setImageResource(DrawableRes.item_love_ic_n)
                fragment.viewModel.isLove.value = false
            }
        }
    }
}
