package com.zentania.music.module.home

data class HomeMusicItem(
    val song: String,
    val alias: String?,
    val singer: String,
    val pic: String,
    val id: Long,
    val url: String,
    val durationText: String,
    val sizeText: String,
    val isCollect: Boolean,
) {
    /**
     * Returns a new item equal to this one except for isCollect; the receiver stays unchanged.
     */
    fun copyWithCollect(collect: Boolean): HomeMusicItem =
        HomeMusicItem(
            song = song,
            alias = alias,
            singer = singer,
            pic = pic,
            id = id,
            url = url,
            durationText = durationText,
            sizeText = sizeText,
            isCollect = collect,
        )
}
