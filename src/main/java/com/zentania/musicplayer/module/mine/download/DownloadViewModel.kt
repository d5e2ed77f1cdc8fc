/*
 * Backs the downloaded-songs screen by keeping the rows of playlist 2 and a set of selected song
 * ids, and deriving sorted display items and LiveData state from them. A collector started in init
 * on the IO dispatcher refreshes this state whenever the stored songs change. refreshState repeats
 * the same derivation on demand, for example after a tap. toggleSelection edits the id set, and
 * the delete helpers remove files and rows through the DAO.
 */
package com.zentania.musicplayer.module.mine.download

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garvevia.base.base.buyvip.SortComparator
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.DeleteDownloadCoroutine
import app.storage.room.PlaylistSongDao
import song.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import java.util.Collections

@HiltViewModel
class DownloadViewModel @Inject constructor(
    val playListSongDao: PlaylistSongDao
) : ViewModel() {
    val songsLiveData = MutableLiveData<List<MyDownloadMusicItem>>(emptyList())
    val selectionModeEnabled = MutableLiveData(false)
    val allSelected = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)
    val hasSongs = MutableLiveData(false)
    val playAllLabel = MutableLiveData("播放全部 0")
    val sortMode = MutableLiveData(MyDownloadSortMode.NEWEST)

    /**
     * Raw rows from the latest DAO emission. buildItems re-sorts and maps them on every call, so a
     * sort or selection change needs no new query.
     */
    var songs: List<SongItem> = emptyList()
    // Changed both by the IO collector and by taps on the main thread.
    val selectedIds: MutableSet<Long> = Collections.synchronizedSet(linkedSetOf())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Rebuild the list and selection state whenever the stored songs change
            playListSongDao.getPlaylistSongs(2L).collectLatest { latest ->
                songs = latest
                // Drops selected ids whose songs are gone, so counts reflect only rows that still
                // exist; for example, selected {1,2} with rows {2,3} leaves {2}.
                selectedIds.retainAll(latest.map { it.id }.toSet())
                val items = buildItems()
                songsLiveData.postValue(items)
                hasSongs.postValue(items.isNotEmpty())
                playAllLabel.postValue("播放全部 ${items.size}")
                selectedCount.postValue(items.count { it.isSelected })
                // An empty list reports false here instead of the true that all() gives for no
                // items.
                allSelected.postValue(items.isNotEmpty() && items.all { it.isSelected })
            }
        }
    }

    private fun buildItems(): ArrayList<MyDownloadMusicItem> {
        // A null sort mode falls back to NEWEST.
        val sorted = when (sortMode.value ?: MyDownloadSortMode.NEWEST) {
            MyDownloadSortMode.AZ -> songs.sortedWith(SortComparator(3))
            MyDownloadSortMode.ZA -> songs.sortedWith(SortComparator(5))
            MyDownloadSortMode.NEWEST -> songs.sortedWith(SortComparator(6))
            MyDownloadSortMode.OLDEST -> songs.sortedWith(SortComparator(4))
        }
        // Every call builds fresh items and reads isSelected from selectedIds, so selection lives
        // in the id set. A null singer, pic or url becomes an empty string.
        return ArrayList(sorted.map { song ->
            MyDownloadMusicItem(
                music = HomeMusicItem(
                    song.title,
                    null,
                    song.singer ?: "",
                    song.pic ?: "",
                    song.id,
                    song.url ?: "",
                    song.durationText,
                    song.sizeText,
                    false
                ),
                orderIndex = song.downloadOrder,
                isSelected = selectedIds.contains(song.id)
            )
        })
    }

    /**
     * Uses setValue rather than postValue, so it must run on the main thread.
     */
    fun refreshState() {
        val items = buildItems()
        songsLiveData.value = items
        hasSongs.value = items.isNotEmpty()
        playAllLabel.value = "播放全部 ${items.size}"
        selectedCount.value = items.count { it.isSelected }
        allSelected.value = items.isNotEmpty() && items.all { it.isSelected }
    }

    /** Deletes each song's file and its row in playlist 2. */
    suspend fun deleteSongFiles(context: Context, items: List<MyDownloadMusicItem>) {
        // Deletes in list order, each deletion awaited before the next starts.
        items.forEach { deleteDownloadedSong(context, it) }
    }

    suspend fun deleteDownloadedSong(context: Context, item: MyDownloadMusicItem) =
        DeleteDownloadCoroutine(context, item.music, playListSongDao).invoke()

    fun toggleSelection(item: MyDownloadMusicItem) {
        // Taps outside selection mode change nothing.
        if (selectionModeEnabled.value != true) return
        // add returns false for an id already present, so a second tap removes it.
        if (!selectedIds.add(item.music.id)) {
            selectedIds.remove(item.music.id)
        }
        refreshState()
    }
}
