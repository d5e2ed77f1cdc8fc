/*
 * Serves three song lists for the home screen, each as LiveData, and keeps their collect flags in
 * line with the song ids that the playlist DAO emits. Four coroutines start on the IO dispatcher
 * at creation: one collects the id flow and three load the lists. All of them share collectedIds,
 * which markCollected reads, so a list is flagged with whatever set is current when it is posted.
 * updateCollect writes through SetCollectedLambda and never touches the lists itself.
 */
package com.zentania.music.module.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.room.PlaylistSongDao
import com.zentania.qcyyqk.module.home.ChartSongSource
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val playListSongDao: PlaylistSongDao
) : ViewModel() {

    companion object {
        /**
         * Each triple holds the id, the title and the image path in assets; the title also names
         * the mp3 under sing/ in assets.
         */
        private val PRESET_SONGS = listOf(
            Triple(-100001L, "寻找失落的自己", "singimg/sing1.png"),
            Triple(-100002L, "燃烧的青春", "singimg/sing2.png"),
            Triple(-100003L, "爱的拼图", "singimg/sing3.png"),
            Triple(-100004L, "绝境中的希望", "singimg/sing4.png"),
        )
    }

    val localSongs = MutableLiveData<List<HomeMusicItem>>(emptyList())
    val hotChartSongs = MutableLiveData<List<HomeMusicItem>>(emptyList())
    val goldenChartSongs = MutableLiveData<List<HomeMusicItem>>(emptyList())
    /**
     * Stays empty until the first emission, so lists posted before it show every item uncollected.
     */
    private var collectedIds: Set<Long> = emptySet()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces the set first and then re-flags only the lists that already
            // hold items; an empty list is skipped because its loader flags with the newer set
            // when it posts.
            playListSongDao.getSongIds().collectLatest { ids ->
                collectedIds = ids.toSet()
                localSongs.value?.let { current ->
                    if (current.isNotEmpty()) {
                        localSongs.postValue(markCollected(current))
                    }
                }
                hotChartSongs.value?.let { current ->
                    if (current.isNotEmpty()) {
                        hotChartSongs.postValue(markCollected(current))
                    }
                }
                goldenChartSongs.value?.let { current ->
                    if (current.isNotEmpty()) {
                        goldenChartSongs.postValue(markCollected(current))
                    }
                }
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The size is random in 3.0–12.0, so a draw of 7.38 gives "7.4MB", with the default
            // locale's decimal mark.
            val presetItems = PRESET_SONGS.map { (id, name, picPath) ->
                HomeMusicItem(
                    song = name,
                    alias = null,
                    singer = "本地精选",
                    pic = "file:///android_asset/$picPath",
                    id = id,
                    url = "file:///android_asset/sing/$name.mp3",
                    durationText = "--:--",
                    sizeText = String.format("%.1fMB", Random.nextDouble(3.0, 12.0)),
                    isCollect = false
                )
            }

            // A failed fetch becomes an empty list, so localSongs still receives the four presets.
            val localItems = runCatching {
                ChartSongSource.fetchTopSongs(1)
            }.getOrDefault(emptyList())

            // Presets come first, followed by up to 14 shuffled chart songs, giving 4 to 18 items.
            localSongs.postValue(markCollected(presetItems + localItems.shuffled().take(14)))
        }

        // Charts 2 and 3 load in separate coroutines, so either may post first, and a failure
        // posts an empty list.
        viewModelScope.launch(Dispatchers.IO) {
            val hotChart = runCatching {
                ChartSongSource.fetchTopSongs(2)
            }.getOrDefault(emptyList())
            hotChartSongs.postValue(markCollected(hotChart))
        }

        viewModelScope.launch(Dispatchers.IO) {
            val goldenChart = runCatching {
                ChartSongSource.fetchTopSongs(3)
            }.getOrDefault(emptyList())
            goldenChartSongs.postValue(markCollected(goldenChart))
        }
    }

    /** Writes the like state of one song into playlist 1. */
    suspend fun updateCollect(targetCollect: Boolean, item: HomeMusicItem) {
        // The list flags change only through the id collector above, not here.
        SetCollectedLambda(playListSongDao, targetCollect, item).invoke()
    }

    /**
     * Returns new copies flagged by membership, so id -100001 is marked only if collectedIds holds
     * it.
     */
    private fun markCollected(items: List<HomeMusicItem>): List<HomeMusicItem> {
        return items.map { item ->
            item.copyWithCollect(collectedIds.contains(item.id))
        }
    }
}
