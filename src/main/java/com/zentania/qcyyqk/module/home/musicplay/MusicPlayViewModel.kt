/*
 * Holds the playing MusicItem and whether it is a favorite, for the play screen. A collector
 * started at construction follows the DAO's song-id stream for the view model's whole life.
 * updateFavoriteState checks the current item's numeric id against favoriteIds and posts the
 * answer to isFavoriteLive. saveCurrentSong turns the current item into a HomeMusicItem and passes
 * it, with the DAO, to AudioStorage for download.
 */
package com.zentania.qcyyqk.module.home.musicplay

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.room.PlaylistSongDao
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.AudioStorage
import com.zentania.music.util.MusicDownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import snow.player.audio.MusicItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MusicPlayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val playListSongDao: PlaylistSongDao
) : ViewModel() {

    var currentItem: MusicItem? = null
    val isFavoriteLive = MutableLiveData(false)
    var favoriteIds: Set<Long> = emptySet()

    init {
        // Runs on the IO dispatcher inside viewModelScope, so collection stops when the view model
        // is cleared; collectLatest cancels unfinished handling of an id list once a newer one
        // arrives.
        viewModelScope.launch(Dispatchers.IO) {
            playListSongDao.getSongIds().collectLatest { applyFavoriteSongs(it) }
        }
    }

    /**
     * Returns a failure without touching storage when currentItem is null; otherwise it returns
     * whatever AudioStorage.downloadSongFile reports.
     */
    suspend fun saveCurrentSong(context: Context): Result<MusicDownloadManager.DownloadState> =
        currentItem?.let { item ->
            val itemId = item.musicId.toLongOrNull()
            val appSong = if (itemId != null) {
                HomeMusicItem(
                    song = item.title,
                    alias = null,
                    singer = item.artist,
                    pic = item.iconUri,
                    id = itemId,
                    url = resolveUri(item),
                    durationText = formatDuration(item.duration),
                    sizeText = "",
                    isCollect = false
                )
            } else {
                // Items without a numeric music id are keyed by the hash of their URI.
                HomeMusicItem(
                    song = item.title,
                    alias = null,
                    singer = item.artist,
                    pic = item.iconUri,
                    id = item.uri.hashCode().toLong(),
                    url = resolveUri(item),
                    durationText = formatDuration(item.duration),
                    sizeText = "",
                    isCollect = false
                )
            }
            AudioStorage.downloadSongFile(context, appSong, playListSongDao)
        } ?: Result.failure(IllegalStateException("暂无播放歌曲"))

    fun updateFavoriteState() {
        val itemId = currentItem?.musicId?.toLongOrNull()
        // postValue lets this run from background threads; an item whose musicId is not numeric
        // always reads as not a favorite.
        isFavoriteLive.postValue(itemId != null && itemId in favoriteIds)
    }

    companion object {
        /**
         * Zero or negative input gives a placeholder; otherwise whole seconds are split, e.g.
         * 125000 ms is 125 s, giving "02:05", and minutes never roll over into hours.
         */
        fun formatDuration(durationMs: Int): String {
            if (durationMs <= 0) return "--:--"
            val seconds = durationMs / 1000
            val minutes = seconds / 60
            val remainingSeconds = seconds % 60
            return String.format("%02d:%02d", minutes, remainingSeconds)
        }

        // Maps asset:/// URIs to the file:///android_asset/ form.
        fun resolveUri(item: MusicItem): String =
            if (item.uri.startsWith("asset:///")) {
                "file:///android_asset/" + item.uri.removePrefix("asset:///")
            } else {
                item.uri!!
            }
    }
}
