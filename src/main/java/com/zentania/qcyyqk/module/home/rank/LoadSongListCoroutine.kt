/*
 * Fetches the chart for rankType and posts a song-count title and the marked list.
 */
package com.zentania.qcyyqk.module.home.rank

import com.zentania.qcyyqk.module.home.ChartSongSource

fun RankViewModel.loadSongList() {
    // A failed fetch becomes an empty list, so the title shows zero.
    val list = runCatching {
        ChartSongSource.fetchTopSongs(rankType)
    }.getOrDefault(emptyList())
    rankTitle.postValue("${list.size}首歌曲")
    songs.postValue(markCollected(list))
}
