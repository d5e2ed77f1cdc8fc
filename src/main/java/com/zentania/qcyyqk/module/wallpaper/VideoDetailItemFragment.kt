package com.zentania.qcyyqk.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zentania.qcyyqk.databinding.ItemVideoPlayBinding
import com.zentania.qcyyqk.module.home.musicplay.LiveDataObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoDetailItemFragment : BaseFragment<ItemVideoPlayBinding>() {
    val viewModel: VideoDetailViewModel by viewModels()
    override fun onDestroy() {
        super.onDestroy()
        binding.playerView.player?.release()
    }

    override fun onPause() {
        super.onPause()
        // Playback pauses and resumes with this fragment's resumed state.
        binding.playerView.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so each recreated view records the current value in history
        // again.
        viewModel.data.observe(viewLifecycleOwner, LiveDataObserver {
            viewModel.addHistory(it)
        })
    }

}
