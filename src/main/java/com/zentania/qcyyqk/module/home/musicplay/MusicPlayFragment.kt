/*
 * Shows the now-playing song by binding the layout to the view model and the shared PlayQueue, and
 * saves the current song on request. The permission callback calls startDownload when the
 * permission is granted. startDownload runs saveCurrentSong in the view's lifecycle scope and
 * shows a toast for each outcome.
 */
package com.zentania.qcyyqk.module.home.musicplay

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.util.RingtoneUtils
import com.garvevia.base.base.BaseLambda
import com.zentania.qcyyqk.databinding.FragmentMusicPlayBinding
import com.zentania.music.util.MusicDownloadManager
import com.zentania.music.util.PlayQueue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MusicPlayFragment : Hilt_MusicPlayFragment<FragmentMusicPlayBinding>() {

    val viewModelLazy = viewModels<MusicPlayViewModel>()

    /**
     * 通过ActivityResultContracts.RequestPermission回调权限申请结果
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            // The launcher asks for the download's storage permission: a grant starts the download.
            if (isGranted) {
                startDownload()
            } else {
                RingtoneUtils.showFragmentToast(this, "您拒绝了授予权限，相关功能不可用")
            }
        }

    fun startDownload() {
        RingtoneUtils.showFragmentToast(this@MusicPlayFragment, "开始下载")
        // The coroutine is cancelled when the view is destroyed, and reading viewLifecycleOwner
        // throws if no view exists yet.
        viewLifecycleOwner.lifecycleScope.launch {
            // Taken before the suspend call; it uses the application context rather than the
            // fragment's.
            val appContext = requireContext().applicationContext
            val result = viewModelLazy.value.saveCurrentSong(appContext)
            result.onSuccess {
                // A file that already exists still counts as success, only with a different
                // message.
                val message = if (it == MusicDownloadManager.DownloadState.ALREADY_EXISTS) {
                    "已下载"
                } else {
                    "下载成功"
                }
                RingtoneUtils.showFragmentToast(this@MusicPlayFragment, message)
            }
            result.onFailure {
                RingtoneUtils.showFragmentToast(this@MusicPlayFragment, "下载失败，请稍后重试")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModelLazy.value
        binding.musicStore = PlayQueue
        // Lets LiveData used in the layout update the views and stop with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        PlayQueue.playerViewModel.playingMusicItem.observe(viewLifecycleOwner, LiveDataObserver(BaseLambda(2, this), 0))
    }
}
