/*
 * Immutable song record for the home lists, where a changed collect flag always means a new
 * instance.
 */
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
    // The same fields under the names the lists and bindings read.
    val title: String get() = song
    val artist: String get() = singer
    val cover: String get() = pic
    val duration: String get() = durationText
    val isCollected: Boolean get() = isCollect
    val songId: Long get() = id
    val musicId: Long get() = id

    /**
     * Copies every field and sets only the collect flag; markCollected in HomeViewModel uses this
     * to re-flag items from the current id set without mutating a shared item.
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
