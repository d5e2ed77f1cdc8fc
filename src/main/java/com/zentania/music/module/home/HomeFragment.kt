/*
 * Connects the home screen's three lists to the view model. The local song list is updated through
 * a DiffUtil diff, and a tap on one of its rows plays the whole list starting at the tapped index.
 * Taps on the two chart previews open a rank screen for that chart. All three observers are tied
 * to the view lifecycle, so they stop when the view is destroyed.
 */
package com.zentania.music.module.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.databinding.FragmentHomeBinding
import com.zentania.music.util.PlayQueue
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    val viewModel: HomeViewModel by viewModels()

    lateinit var musicAdapter: MusicAdapter
    lateinit var hotChartAdapter: ChartPreviewAdapter
    lateinit var goldenChartAdapter: ChartPreviewAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The play queue is built from the live data's current value, or from an empty list if
        // there is none yet. It does not use the adapter's own copy.
        musicAdapter = MusicAdapter(this) { index ->
            PlayQueue.setQueueAndPlay(
                index,
                viewModel.localSongs.value.orEmpty()
            )
        }
        binding.homeMusicListRecy.adapter = musicAdapter

        // A snapshot of the old items is taken before they are replaced, because the diff needs
        // both lists. The adapter must hold the new songs before the updates are dispatched.
        viewModel.localSongs.observe(viewLifecycleOwner) { songs ->
            val old = musicAdapter.items.toList()
            val diff = DiffUtil.calculateDiff(MusicDiffCallback(old, songs))
            musicAdapter.items.clear()
            musicAdapter.items.addAll(songs)
            diff.dispatchUpdatesTo(musicAdapter)
        }

        // Each preview passes its own rank type through extra_rank_type: 2 for the hot chart and 3
        // for the golden chart.
        hotChartAdapter = ChartPreviewAdapter { openRankList(2) }
        binding.hotChartPreviewRecy.adapter = hotChartAdapter

        goldenChartAdapter = ChartPreviewAdapter { openRankList(3) }
        binding.goldenChartPreviewRecy.adapter = goldenChartAdapter
        viewModel.hotChartSongs.observe(viewLifecycleOwner) {
            hotChartAdapter.submitList(it)
        }
        viewModel.goldenChartSongs.observe(viewLifecycleOwner) {
            goldenChartAdapter.submitList(it)
        }
    }

    fun openRankList(type: Int) {
        val bundle = bundleOf("extra_rank_type" to type)
        val intent = Intent(ContextUtils.getContext(this), FragmentAttachActivity::class.java)
        // FragmentAttachActivity hosts the fragment named by this class name
        bundle.putSerializable("fragmentClass", "com.zentania.qcyyqk.module.home.rank.MusicRankFragment")
        intent.putExtras(bundle)
        startActivity(intent, null)
    }
}
