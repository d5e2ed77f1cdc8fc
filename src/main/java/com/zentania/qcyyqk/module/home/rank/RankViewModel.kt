/*
 * Holds a rank page's song list and its song-count title as LiveData, starts two independent IO
 * coroutines when constructed, and forwards downloads to AudioStorage together with the injected
 * DAO. toggleCollect updates the in-memory list first and then saves the change off the main
 * thread.
 */
package com.zentania.qcyyqk.module.home.rank

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.AudioStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import app.storage.room.PlaylistSongDao
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class RankViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val playListSongDao: PlaylistSongDao
) : ViewModel() {

    /**
     * Falls back to 2 when the saved state has no "extra_rank_type" entry.
     */
    val rankType = savedStateHandle.get<Int>("extra_rank_type") ?: 2
    val songs = MutableLiveData<List<HomeMusicItem>>(listOf())
    @JvmField
    val rankTitle = MutableLiveData<String>("0首歌曲")

    /**
     * markCollected reads this set, so with the default empty set every item comes back with
     * isCollect false.
     */
    var collectedIds: Set<Long> = setOf()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            observeRank()
        }
        // This is a separate launch from observeRank, so loadSongList does not wait for the first
        // call to finish, and the order in which the two finish is not fixed.
        viewModelScope.launch(Dispatchers.IO) {
            loadSongList()
        }
    }

    /** 标记歌曲和收藏状态 */
    fun markCollected(list: List<HomeMusicItem>) = list.map { item ->
        item.copy(isCollect = collectedIds.contains(item.id))
    }

    /** 下载歌曲 */
    suspend fun downloadSongFile(context: Context, item: HomeMusicItem) =
        AudioStorage.downloadSongFile(context, item, playListSongDao)

    suspend fun downloadAndRecordSong(context: Context, item: HomeMusicItem) =
        AudioStorage.downloadAndRecordSong(context, item, playListSongDao)

    /** 收藏/取消收藏 */
    fun toggleCollect(item: HomeMusicItem) {
        // This value comes from the passed item, not from the list, so an item with isCollect true
        // becomes false everywhere its id matches.
        val newCollect = !item.isCollect
        // A null or empty list is left unchanged. Otherwise a new list is assigned, so observers
        // are notified. This uses setValue, so it must be called on the main thread.
        songs.value?.takeIf { it.isNotEmpty() }
            ?.map { if (it.id == item.id) it.copy(isCollect = newCollect) else it }
            ?.let { songs.value = it }
        // Saving runs after the UI list already shows the new state.
        viewModelScope.launch(Dispatchers.IO) {
            updateLocalSong(newCollect, item)
        }
    }
}
