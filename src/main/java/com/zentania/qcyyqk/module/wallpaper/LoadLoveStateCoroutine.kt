/*
 * Sets the love icon and the view model's isLove from the stored records for a url. The item shows
 * as loved only when at least one record has isLove equal to true. With no records, or none loved,
 * it shows as not loved. It runs as a suspend lambda that takes a CoroutineScope but never uses
 * it.
 */
package com.zentania.qcyyqk.module.wallpaper

import app.res.DrawableRes
import kotlinx.coroutines.CoroutineScope

/**
 * 加载添加喜欢的状态
 */
class LoadLoveStateCoroutine(
    private val fragment: VideoDetailItemFragment,
    private val url: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val records = fragment.viewModel.queryByUrl(url)
        if (records.isEmpty()) {
            //本地数据库没有找到数据,显示成没有添加的
            fragment.binding.settingLove.setImageResource(DrawableRes.item_love_ic_n)
            fragment.viewModel.isLove.value = false
        } else {
            // A null isLove counts as not loved. When several records are loved, the loop sets the
            // same icon and value again for each one.
            var loved = false
            records.forEach {
                if (it.isLove == true) {
                    fragment.binding.settingLove.setImageResource(DrawableRes.item_love_ic_s)
                    fragment.viewModel.isLove.value = true
                    loved = true
                }
            }
            if (!loved) {
                fragment.binding.settingLove.setImageResource(DrawableRes.item_love_ic_n)
                fragment.viewModel.isLove.value = false
            }
        }
    }
}
