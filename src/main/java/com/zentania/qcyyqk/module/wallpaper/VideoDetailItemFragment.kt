package com.zentania.qcyyqk.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zentania.qcyyqk.databinding.ItemVideoPlayBinding
import com.garvevia.base.base.BaseLambda
import com.zentania.qcyyqk.data.bean.SjbzBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoDetailItemFragment : Hilt_VideoDetailItemFragment<ItemVideoPlayBinding>() {
    val viewModel: VideoWallpaperViewModel by viewModels()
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
        binding.vm = viewModel
        // Tied to the view lifecycle, so each recreated view sets up its player and buttons again.
        viewModel.data.observe(viewLifecycleOwner) {
            BaseLambda(4, this).invoke(it)
        }
    }

    /** The ♥ button (wired by BaseLambda kind 4 through InspirationClickAction). */
    suspend fun toggleLove(url: String) = ToggleLoveCoroutine(this, url)()

    /** Download after the rewarded ad, Android Q and later. */
    suspend fun saveToAlbum(item: SjbzBean) = DownloadWallpaperCoroutine(this, item)()

    /** Download after the storage permission, before Android Q. */
    suspend fun saveVideo(item: SjbzBean) = DownloadWallpaperCoroutine(this, item)()

}
