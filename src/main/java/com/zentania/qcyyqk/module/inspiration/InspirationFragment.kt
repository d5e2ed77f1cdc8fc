/*
 * Lists stored inspirations and plays at most one of them through a single MediaPlayer.
 * onViewCreated wires up the binding, the adapter and the observers that copy ViewModel state into
 * the adapter. onResume reloads the list from storage and keeps the playing id only if that item
 * still exists. onDestroyView releases the player.
 */
package com.zentania.qcyyqk.module.inspiration

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zentania.qcyyqk.databinding.FragmentInspirationBinding
import dagger.hilt.android.AndroidEntryPoint
import storage.InspirationStorage

@AndroidEntryPoint
class InspirationFragment : Hilt_InspirationFragment<FragmentInspirationBinding>() {

    lateinit var adapter: InspirationAdapter

    var mediaPlayer: MediaPlayer? = null
    /**
     * releasePlayer clears this id together with the player.
     */
    var playingItemId: Long? = null

    val viewModel: InspirationViewModel by viewModels()

    fun releasePlayer() {
        // Stop and release are wrapped separately, so if stop throws, such as when isPlaying is
        // called in an invalid state, release still runs.
        runCatching {
            mediaPlayer?.takeIf { it.isPlaying }?.stop()
        }
        runCatching {
            mediaPlayer?.release()
        }
        mediaPlayer = null
        playingItemId = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        // Clearing this means a recreated view starts with nothing shown as playing.
        viewModel.updatePlayingItem(null)
    }

    override fun onResume() {
        super.onResume()
        // The id is read before storage is reloaded. For example, if id 5 is playing but the
        // reloaded list has no item with itemId 5, playback is released and the playing item is
        // cleared.
        val playingId = playingItemId
        val items = InspirationStorage.loadInspirations(requireContext())
        viewModel.submitItems(items)
        if (playingId == null || items.isEmpty() || items.none { it.itemId == playingId }) {
            releasePlayer()
            viewModel.updatePlayingItem(null)
        } else {
            viewModel.updatePlayingItem(playingId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            page = this@InspirationFragment
            viewModel = this@InspirationFragment.viewModel
            // Layout expressions bound to LiveData only refresh when a lifecycle owner is set.
            lifecycleOwner = viewLifecycleOwner
        }
        adapter = InspirationAdapter(
            onSelectChanged = InspirationActionDispatcher(0, this),
            onPlayClick = InspirationPlaybackAction(this, 0)
        )
        binding.inspirationRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.inspirationRecy.adapter = adapter

        // The whole list is replaced and every row is redrawn, with no diffing.
        viewModel.itemsLive.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // Every row is rebound so each holder picks up the new edit-mode flag.
        viewModel.isEditMode.observe(viewLifecycleOwner) {
            adapter.isEditMode = it
            adapter.notifyDataSetChanged()
        }
    }
}
