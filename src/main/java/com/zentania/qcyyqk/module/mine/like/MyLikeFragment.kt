package com.zentania.qcyyqk.module.mine.like

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garvevia.base.base.BaseVmFragment
import com.zentania.music.util.PlayQueue
import com.zentania.qcyyqk.databinding.FragmentMyLikeBinding
import com.zentania.qcyyqk.module.inspiration.InspirationClickAction

/**
 * My likes: the songs of playlist 1, opened from the Mine page in FragmentAttachActivity.
 */
class MyLikeFragment : BaseVmFragment<FragmentMyLikeBinding>() {

    /** Built by the graph factory, as the Hilt pages' models are: the model takes the playlist DAO. */
    val viewModel: LikeViewModel by viewModels { viewmodel.ViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory) }

    lateinit var adapter: MyLikeAdapter

    /** The open sort menu, if any. */
    var popupWindow: PopupWindow? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A tap plays the shown list from that row.
        adapter = MyLikeAdapter(this) { index ->
            PlayQueue.setQueueAndPlay(index, viewModel.songsLiveData.value.orEmpty().map { it.music })
        }
        binding.myLikeRecy.layoutManager = LinearLayoutManager(requireContext())
        binding.myLikeRecy.adapter = adapter
        viewModel.songsLiveData.observe(viewLifecycleOwner) {
            adapter.submit(it, viewModel.selectionModeLiveData.value == true)
        }
        viewModel.selectionModeLiveData.observe(viewLifecycleOwner) {
            adapter.submit(viewModel.songsLiveData.value.orEmpty(), it == true)
        }
    }

    fun dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /** Adds one entry of the sort menu; picking it sorts by mode and closes the menu. */
    fun addSortOption(container: LinearLayout, iconRes: Int, label: String, mode: MyLikeSortMode, popup: PopupWindow) {
        container.addView(
            sortRow(container, iconRes, label, InspirationClickAction(this, mode, popup, 2)),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
    }

    /** Select all, or clear the selection when everything is selected already. */
    fun toggleSelectAll() {
        if (viewModel.allSelectedLiveData.value == true) {
            viewModel.selectedIds.clear()
        } else {
            viewModel.selectedIds.addAll(viewModel.likedSongs.map { it.id })
        }
        viewModel.refreshState()
    }
}

/** An icon and a label in one row, as the sort menus show their entries. */
internal fun androidx.fragment.app.Fragment.sortRow(
    container: LinearLayout, iconRes: Int, label: String, onClick: View.OnClickListener
): LinearLayout {
    val density = resources.displayMetrics.density
    val row = LinearLayout(container.context)
    row.gravity = Gravity.CENTER_VERTICAL
    row.orientation = LinearLayout.HORIZONTAL
    row.setPadding(0, (8 * density).toInt(), 0, (8 * density).toInt())
    row.setOnClickListener(onClick)
    val icon = ImageView(row.context)
    icon.setImageResource(iconRes)
    row.addView(icon, LinearLayout.LayoutParams((20 * density).toInt(), (20 * density).toInt()))
    val text = TextView(row.context)
    text.text = label
    text.setTextColor(Color.WHITE)
    text.textSize = 14f
    text.setPadding((12 * density).toInt(), 0, 0, 0)
    row.addView(text)
    return row
}
