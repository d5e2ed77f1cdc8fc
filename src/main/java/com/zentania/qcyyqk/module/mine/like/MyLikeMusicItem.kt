package com.zentania.qcyyqk.module.mine.like

import com.zentania.music.module.home.HomeMusicItem

/**
 * A row of My likes; favoriteOrder is the playlist row's rowid.
 */
data class MyLikeMusicItem(
    val music: HomeMusicItem,
    val favoriteOrder: Long,
    val isSelected: Boolean,
)
