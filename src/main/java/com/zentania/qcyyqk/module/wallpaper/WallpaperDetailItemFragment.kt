package com.zentania.qcyyqk.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zentania.qcyyqk.data.bean.SjbzBean
import com.zentania.qcyyqk.databinding.ItemWallpaperBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One page of the image detail: the full image, ♥, download and set as wallpaper.
 */
@AndroidEntryPoint
class WallpaperDetailItemFragment : Hilt_WallpaperDetailItemFragment<ItemWallpaperBinding>() {
    val viewModel: WallpaperViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.settingDownload.setOnClickListener(WallpaperClickListener(this, 0))
        binding.settingLove.setOnClickListener(WallpaperClickListener(this, 1))
        binding.setScreenWallpaper.setOnClickListener(WallpaperClickListener(this, 2))
        val showItem = WallpaperDetailCallback(this, 0)
        viewModel.itemLiveData.observe(viewLifecycleOwner) { showItem(it) }
    }

    /** Reloads the love state of the item from the database. */
    fun updateState(item: SjbzBean) {
        lifecycleScope.launch { loadLoveState(item) }
    }

    /** 1 home, 2 lock, 3 both; Glide's blocking file fetch needs a background thread. */
    fun onDialogOptionSelected(mode: Int) {
        lifecycleScope.launch(Dispatchers.IO) { SetWallpaperAction(this@WallpaperDetailItemFragment, mode).run() }
    }

    /** Download after the storage permission, before Android Q. */
    suspend fun saveWallpaper(item: SjbzBean) = DownloadWallpaperAction(this, item).run()
}
