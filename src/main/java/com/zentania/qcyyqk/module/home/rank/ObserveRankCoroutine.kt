/*
 * Re-marks the shown songs each time the stored collected song ids change.
 */
package com.zentania.qcyyqk.module.home.rank

import kotlinx.coroutines.flow.collectLatest

suspend fun RankViewModel.observeRank() {
    playListSongDao.getSongIds().collectLatest { ids ->
        collectedIds = ids.toSet()
        val currentSongs = songs.value.orEmpty()
        // Skipped while nothing is loaded, so an early emission never posts an empty list.
        if (currentSongs.isNotEmpty()) {
            songs.postValue(markCollected(currentSongs))
        }
    }
}
