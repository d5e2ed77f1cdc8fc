/*
 * Marks the current wallpaper as downloaded in the local records, running as a suspend function
 * with a coroutine scope. It looks up rows by the current item's url and sets isDown on each
 * match. If no row matches, it inserts a new row of type 1.
 */
package com.zentania.qcyyqk.module.wallpaper

import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import kotlinx.coroutines.CoroutineScope

class SaveWallpaperRecordLambda(val fragment: WallpaperDetailItemFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val records = fragment.viewModel.findByUrl(fragment.viewModel.itemLiveData.value?.url ?: "")
        val sjbzBean = fragment.viewModel.itemLiveData.value
        // With no current item, nothing is updated or inserted, whatever the lookup returned.
        if (sjbzBean != null) {
            if (records.isNotEmpty()) {
                records.forEach {
                    it.isDown = true
                }
                fragment.viewModel.updateAll(records)
            } else {//插入数据库
                // The new row's isDown flag copies the view model's, which must be non-null here.
                fragment.viewModel.insertWallpaper(
                    MyWallpaperBean(
                        type = 1,
                        url = sjbzBean.url,
                        isDown = fragment.viewModel.isDown.value!!
                    )
                )
            }
        }
    }
}
