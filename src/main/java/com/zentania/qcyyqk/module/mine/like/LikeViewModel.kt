/*
 * Holds the state of the liked-songs screen. An IO coroutine collects playlist 1L from the DAO,
 * keeps the raw songs in likedSongs, and publishes sorted items marked with their selection state,
 * along with derived counts, through LiveData. Selection lives in selectedIds, which that
 * collector and main-thread taps both change. toggleSelection rebuilds the list at once through
 * refreshState. A sort change shows only after refreshState runs or the DAO emits again, because
 * buildItems reads sortMode only when it builds.
 */
package com.zentania.qcyyqk.module.mine.like

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.room.PlaylistSongDao
import com.zentania.music.module.home.HomeMusicItem
import song.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Collections

@HiltViewModel
class LikeViewModel @Inject constructor(
    val playListSongDao: PlaylistSongDao
) : ViewModel() {

    val songsLiveData = MutableLiveData<List<MyLikeMusicItem>>(emptyList())
    val selectionModeLiveData = MutableLiveData(false)
    val allSelectedLiveData = MutableLiveData(false)
    val selectedCountLiveData = MutableLiveData(0)
    val nonEmptyLiveData = MutableLiveData(false)

    val playAllTextLiveData = MutableLiveData("播放全部 0")
    val sortMode = MutableLiveData(MyLikeSortMode.NEWEST)

    var likedSongs: List<SongItem> = emptyList()

    // Changed both by the IO collector and by taps on the main thread.
    val selectedIds: MutableSet<Long> = Collections.synchronizedSet(linkedSetOf())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            playListSongDao.getPlaylistSongs(1L).collectLatest { list ->
                likedSongs = list
                // Drops selections for songs that are no longer in the playlist, so deleted ids
                // are never counted. For example, selected {3, 7} with a new list of {7, 9} leaves
                // {7}.
                selectedIds.retainAll(list.map { it.id }.toSet())
                val items = buildItems()
                // Uses postValue because this code runs on the IO dispatcher, while refreshState
                // sets values directly and so must run on the main thread.
                songsLiveData.postValue(items)
                nonEmptyLiveData.postValue(items.isNotEmpty())
                playAllTextLiveData.postValue("播放全部 ${items.size}")
                selectedCountLiveData.postValue(items.count { it.isSelected })
                // An empty list is never reported as all selected, although all() on an empty list
                // returns true.
                allSelectedLiveData.postValue(items.isNotEmpty() && items.all { it.isSelected })
            }
        }
    }

    private fun buildItems(): List<MyLikeMusicItem> {
        // A null sort mode falls back to NEWEST. The title sorts compare lowercased titles, so
        // letter case does not change the order.
        val sortedList = when (sortMode.value ?: MyLikeSortMode.NEWEST) {
            MyLikeSortMode.NEWEST -> likedSongs.sortedByDescending { it.favoriteOrder }
            MyLikeSortMode.OLDEST -> likedSongs.sortedBy { it.favoriteOrder }
            MyLikeSortMode.AZ -> likedSongs.sortedBy { it.title.lowercase() }
            MyLikeSortMode.ZA -> likedSongs.sortedByDescending { it.title.lowercase() }
        }

        // Null singer, pic and url become empty strings, and each item is marked selected only
        // when its id is in selectedIds.
        return sortedList.map { item ->
            MyLikeMusicItem(
                music = HomeMusicItem(
                    item.title,
                    null,
                    item.singer ?: "",
                    item.pic ?: "",
                    item.id,
                    item.url ?: "",
                    item.durationText,
                    item.sizeText,
                    true
                ),
                favoriteOrder = item.favoriteOrder,
                isSelected = selectedIds.contains(item.id)
            )
        }
    }

    fun refreshState() {
        val items = buildItems()
        songsLiveData.value = items
        nonEmptyLiveData.value = items.isNotEmpty()
        playAllTextLiveData.value = "播放全部 ${items.size}"
        selectedCountLiveData.value = items.count { it.isSelected }
        allSelectedLiveData.value = items.isNotEmpty() && items.all { it.isSelected }
    }

    suspend fun deleteLikedSongs(ids: List<Long>) = LikeIdsDeleter(this, ids).invoke()

    suspend fun removeLikedSong(item: MyLikeMusicItem) = LikeSongRemover(this, item).invoke()

    fun toggleSelection(item: MyLikeMusicItem) {
        // Taps do nothing outside selection mode.
        if (selectionModeLiveData.value != true) return
        // add returns false when the id is already present, so a second tap removes it. Tapping id
        // 5 twice leaves the set as it was.
        if (!selectedIds.add(item.music.id)) {
            selectedIds.remove(item.music.id)
        }
        refreshState()
    }
}
