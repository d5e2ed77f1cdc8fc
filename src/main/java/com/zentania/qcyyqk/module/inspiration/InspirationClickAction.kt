/*
 * A click listener whose type picks the action: confirming deletion of the selected inspiration
 * recordings, applying a sort mode to the download or like list and closing its popup, or toggling
 * "love" on a video. target, extra and payload mean different things in each branch. The delete
 * branch keeps the view model, the playback state, the file system and the stored list in step.
 */
package com.zentania.qcyyqk.module.inspiration

import android.app.Dialog
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zentania.qcyyqk.data.bean.SjbzBean
import com.zentania.musicplayer.module.mine.download.MyDownloadFragment
import com.zentania.musicplayer.module.mine.download.MyDownloadSortMode
import com.zentania.qcyyqk.module.mine.like.MyLikeFragment
import com.zentania.qcyyqk.module.mine.like.MyLikeSortMode
import com.zentania.qcyyqk.module.wallpaper.VideoDetailItemFragment
import dialogdsl.FragmentHost
import kotlinx.coroutines.launch
import storage.InspirationStorage
import java.io.File

/**
 * target is typed broadly enough to take a Dialog or a Fragment, and each type casts it to what
 * it needs.
 */
class InspirationClickAction(
    val target: View.OnCreateContextMenuListener?,
    val extra: Any?,
    val payload: Any?,
    val type: Int,
) : View.OnClickListener {
    /**
     * The clicked view is not used; everything comes from the constructor fields.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Cast to a nullable Dialog, so a null target is accepted and the dismiss is
                // skipped.
                val dialog = target as Dialog?
                dialog?.dismiss()
                val inspirationFragment = extra as InspirationFragment
                val viewModel = inspirationFragment.viewModel
                // Both lists come from the same snapshot before any file is touched. With A
                // (selected), B and C (selected), the files of A and C are deleted and B remains.
                val remaining = viewModel.items.filterNot { it.selected }
                // delete's boolean result is not checked, so an entry leaves the list whether or
                // not its file was removed.
                viewModel.items.filter { it.selected }.forEach { File(it.filePath).delete() }
                viewModel.submitItems(remaining)
                // Edit mode and all selection state are reset, since every selected item is now
                // gone.
                viewModel.isEditMode.value = false
                viewModel.allSelected.value = false
                viewModel.selectedCount.value = 0
                // Stop playback if the playing recording was deleted
                inspirationFragment.playingItemId?.let { currentId ->
                    if (remaining.none { it.itemId == currentId }) {
                        inspirationFragment.releasePlayer()
                        inspirationFragment.viewModel.updatePlayingItem(null)
                    }
                }
                val holder = payload as FragmentHost
                // Writing the remaining list to storage keeps deleted entries from coming back on
                // the next load. The context comes from the dialog's host.
                InspirationStorage.saveAll(holder.requireContext(), remaining)
                Toast.makeText(holder.requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
            }

            1 -> {
                target as MyDownloadFragment
                with(target.viewModel) {
                    extra as MyDownloadSortMode
                    // The list reloads only when the chosen mode differs from the current one.
                    // Choosing the same mode just closes the popup.
                    if (sortMode.value != extra) {
                        sortMode.value = extra
                        refreshState()
                    }
                }
                payload as PopupWindow
                // The popup is dismissed whether or not the mode changed.
                payload.dismiss()
            }

            2 -> {
                target as MyLikeFragment
                with(target.viewModel) {
                    extra as MyLikeSortMode
                    if (sortMode.value != extra) {
                        sortMode.value = extra
                        refreshState()
                    }
                }
                payload as PopupWindow
                // The liked list follows the same rule: reload only on a real change, then always
                // dismiss.
                payload.dismiss()
            }

            else -> {
                payload as SjbzBean
                target as VideoDetailItemFragment
                extra as String
                // lifecycleScope cancels the toggle if the fragment is destroyed.
                target.lifecycleScope.launch {
                    // extra is the string handed to toggleLove.
                    target.toggleLove(extra)
                }
            }
        }
    }
}
