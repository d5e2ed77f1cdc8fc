/*
 * Posts to isLove whether the item's url is already loved.
 */
package com.zentania.qcyyqk.module.wallpaper

import com.zentania.qcyyqk.data.bean.SjbzBean

suspend fun WallpaperDetailItemFragment.loadLoveState(item: SjbzBean) {
    viewModel.isLove.postValue(viewModel.hasLove(item.url))
}
