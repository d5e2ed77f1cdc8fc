/*
 * A single-argument callback bound to an InspirationFragment. Kind 0 plays or stops a recording,
 * kinds 1 and 2 reload the adapter from a new item list or a new edit-mode flag, and any other
 * kind sets up the delete dialog host. The playback branch keeps three pieces of shared state in
 * step: fragment.mediaPlayer, fragment.playingItemId and the view model's playing item.
 */
package com.zentania.qcyyqk.module.inspiration

import android.media.MediaPlayer
import android.view.Gravity
import android.widget.Toast
import com.zentania.qcyyqk.R
import dialogdsl.FragmentHost

class InspirationPlaybackAction(
    val fragment: InspirationFragment,
    val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val item = value as InspirationItem
                // A blank path shows a toast and leaves the playback state unchanged.
                if (item.filePath.isBlank()) {
                    Toast.makeText(fragment.requireContext(), "录音文件不存在", Toast.LENGTH_SHORT).show()
                    return
                }
                val itemId = item.itemId
                // Tapping the item that is playing stops it. Any other tap starts fresh: if item 5
                // plays and 7 is tapped, 5 is released and 7 starts.
                if (fragment.playingItemId == itemId && fragment.mediaPlayer?.isPlaying == true) {
                    fragment.releasePlayer()
                    fragment.viewModel.updatePlayingItem(null)
                } else {
                    // Releasing first keeps at most one player alive. setDataSource, a synchronous
                    // prepare or start can throw, and onFailure handles that.
                    runCatching {
                        fragment.releasePlayer()
                        // Stored before setDataSource, so a failure below releases this player.
                        MediaPlayer().also { fragment.mediaPlayer = it }.apply {
                            setDataSource(item.filePath)
                            setOnCompletionListener(InspirationCompletionListener(fragment))
                            prepare()
                            start()
                        }
                        // The playing id is recorded only after start succeeds, so a failure never
                        // marks an item as playing.
                        fragment.playingItemId = itemId
                        fragment.viewModel.updatePlayingItem(itemId)
                    }.onFailure {
                        fragment.releasePlayer()
                        fragment.viewModel.updatePlayingItem(null)
                        Toast.makeText(fragment.requireContext(), "播放失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            1 -> {
                val items = value as List<InspirationItem>
                val isEditMode = fragment.viewModel.isEditMode.value == true
                // The adapter's list is replaced in full and its edit flag synced before one full
                // redraw.
                fragment.adapter.items.clear()
                fragment.adapter.items.addAll(items)
                fragment.adapter.isEditMode = isEditMode
                fragment.adapter.notifyDataSetChanged()
            }

            2 -> {
                val isEditMode = value as Boolean
                // A null LiveData value yields an empty list, which clears the adapter.
                val items = fragment.viewModel.itemsLive.value.orEmpty()
                fragment.adapter.items.clear()
                fragment.adapter.items.addAll(items)
                fragment.adapter.isEditMode = isEditMode
                fragment.adapter.notifyDataSetChanged()
            }

            else -> {
                // The host is configured as a centered delete dialog. Its onRequest gets a kind-0
                // InspirationDeleteAction with the host as data, and that action binds the dialog
                // once it is inflated.
                val holder = value as FragmentHost
                holder.bindLayout = R.layout.dialog_delete
                holder.toLeft = false
                holder.toRight = false
                holder.gravity = Gravity.CENTER
                holder.onRequest = InspirationDeleteAction(fragment, holder, 0)
            }
        }
    }
}
