/*
 * Stores the IDs as a deduplicated set, then refreshes favorite state.
 */
package com.zentania.qcyyqk.module.home.musicplay

import com.zentania.music.module.home.HomeMusicItem

// 收到新的收藏列表后刷新收藏状态
suspend fun MusicPlayViewModel.applyFavoriteSongs(data: List<Long>) {
    favoriteIds = data.toSet()
    updateFavoriteState()
}
