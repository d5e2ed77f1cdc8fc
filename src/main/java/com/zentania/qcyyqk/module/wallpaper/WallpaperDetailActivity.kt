package com.zentania.qcyyqk.module.wallpaper

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zentania.qcyyqk.databinding.ActivityWallpaperDetailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The image detail screen, hosted by FragmentAttachActivity: a vertical pager of
 * WallpaperDetailItemFragment pages with a back button and a first-time swipe hint.
 */
@AndroidEntryPoint
class WallpaperDetailActivity : Hilt_WallpaperDetailActivity<ActivityWallpaperDetailBinding>() {
    val viewModel: WallpaperScreenArgsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        binding.toolbarBack.setOnClickListener(WallpaperDetailClickListener(this, 0))
        binding.shadowDiss.setOnClickListener(WallpaperDetailClickListener(this, 1))
        val sharedPreferences = requireContext().getSharedPreferences("MyFragmentPrefs", Context.MODE_PRIVATE)
        // The hint is shown on the first visit only.
        if (sharedPreferences.getBoolean("first_wallpaper_time", true)) {
            binding.shadow.visibility = View.VISIBLE
            sharedPreferences.edit().putBoolean("first_wallpaper_time", false).apply()
        }
        binding.viewPager.registerOnPageChangeCallback(WallpaperDetailPageListener(this))
        binding.viewPager.adapter = DetailPagerAdapter(this, requireArguments().getInt("total", 1), 1)
        binding.viewPager.setCurrentItem(viewModel.positionLiveData.value!!, false)
    }
}
