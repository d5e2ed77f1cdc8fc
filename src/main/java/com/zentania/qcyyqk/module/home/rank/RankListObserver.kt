/*
 * Payload callback whose meaning depends on type: for 0 the payload is an Int position that starts
 * playback of the whole current song list from there, and otherwise it is a new song list that
 * replaces the adapter contents through a DiffUtil update.
 */
package com.zentania.qcyyqk.module.home.rank

import androidx.recyclerview.widget.DiffUtil
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.PlayQueue

class RankListObserver(
    private val fragment: MusicRankFragment,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(payload: Any?) {
        when (type) {
            0 -> {
                val position = payload as Int
                PlayQueue.setQueueAndPlay(position, fragment.viewModel.songs.value.orEmpty())
            }

            else -> {
                val songs = payload as List<HomeMusicItem>
                val adapter = fragment.adapter
                // Diff against a snapshot of the current items before replacing them
                val oldSongs = adapter.songs.toList()
                val diffResult = DiffUtil.calculateDiff(SongDiffCallback(oldSongs, songs))
                adapter.songs.clear()
                adapter.songs.addAll(songs)
                // Dispatching after the swap means the adapter's callbacks read the new items.
                diffResult.dispatchUpdatesTo(adapter)
            }
        }
    }
}
