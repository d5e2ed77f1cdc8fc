package com.zentania.musicplayer.module.mine.download

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvevia.base.base.BaseVmFragment
import com.zentania.music.util.PlayQueue
import com.zentania.qcyyqk.databinding.FragmentMyDownloadBinding
import com.zentania.qcyyqk.module.inspiration.InspirationClickAction
import com.zentania.qcyyqk.module.mine.like.sortRow

/**
 * My downloads: the songs of playlist 2, opened from the Mine page in FragmentAttachActivity.
 */
class MyDownloadFragment : BaseVmFragment<FragmentMyDownloadBinding>() {

    /** Built by the graph factory, as the Hilt pages' models are: the model takes the playlist DAO. */
    val viewModel: DownloadViewModel by viewModels { viewmodel.ViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory) }

    lateinit var adapter: MyDownloadAdapter

    /** The open sort menu, if any. */
    var popupWindow: PopupWindow? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A tap plays the shown list from that row.
        adapter = MyDownloadAdapter(this) { index ->
            PlayQueue.setQueueAndPlay(index, viewModel.songsLiveData.value.orEmpty().map { it.music })
        }
        binding.myDownloadRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.myDownloadRecy.adapter = adapter
        viewModel.songsLiveData.observe(viewLifecycleOwner) {
            adapter.submit(it, viewModel.selectionModeEnabled.value == true)
        }
        viewModel.selectionModeEnabled.observe(viewLifecycleOwner) {
            adapter.submit(viewModel.songsLiveData.value.orEmpty(), it == true)
        }
    }

    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /** Adds one entry of the sort menu; picking it sorts by mode and closes the menu. */
    fun addSortOption(container: LinearLayout, iconRes: Int, label: String, mode: MyDownloadSortMode, popup: PopupWindow) {
        container.addView(
            sortRow(container, iconRes, label, InspirationClickAction(this, mode, popup, 1)),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /** Select all, or clear the selection when everything is selected already. */
    fun toggleSelectAll() {
        if (viewModel.allSelected.value == true) {
            viewModel.selectedIds.clear()
        } else {
            viewModel.selectedIds.addAll(viewModel.songs.map { it.id })
        }
        viewModel.refreshState()
    }
}
