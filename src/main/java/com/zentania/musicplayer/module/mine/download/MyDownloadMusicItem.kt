package com.zentania.musicplayer.module.mine.download

import com.zentania.music.module.home.HomeMusicItem

/**
 * A row of My downloads; orderIndex is the playlist row's rowid.
 */
data class MyDownloadMusicItem(
    val music: HomeMusicItem,
    val orderIndex: Long,
    val isSelected: Boolean,
)
