/*
 * Sets up a swipeable video-wallpaper detail screen. It binds the arguments view model, loads an
 * interstitial ad, wires the back and overlay-dismiss buttons and shows a hint overlay once. It
 * then fills a pager with the requested page count and opens it at the view model's position.
 */
package com.zentania.qcyyqk.module.wallpaper

import ads.AdManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zentania.qcyyqk.databinding.ActivityVideoDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoDetailActivity : Hilt_VideoDetailActivity<ActivityVideoDetailBinding>() {
    val viewModel: WallpaperArgsViewModel by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        statusbar.StatusBars.darkStatusBarIcons(requireActivity())
        statusbar.StatusBars.transparentStatusBar(requireActivity())
        binding.vm = viewModel
        AdManager.getInstance().loadAd(this, "inter_ad_wallpaper_details")
        binding.toolbarBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.shadowDiss.setOnClickListener {
            binding.shadow.visibility = View.GONE
        }
        // 获取SharedPreferences对象
        val sharedPreferences =
            requireContext().getSharedPreferences("MyFragmentPrefs", android.content.Context.MODE_PRIVATE)

        // 从SharedPreferences中读取状态信息
        val isFirstTime = sharedPreferences.getBoolean("first_video_time", true)

        // The flag is cleared as soon as the overlay shows. The hint appears on the first visit
        // only, even if it is never dismissed.
        if (isFirstTime) {
            // 用户第一次进入界面时的处理逻辑
            binding.shadow.visibility = View.VISIBLE
            // 更新SharedPreferences中的状态信息
            sharedPreferences.edit().putBoolean("first_video_time", false).apply()
        }
        // Falls back to 20 pages when "total" is absent. requireArguments throws if no arguments
        // were set.
        val total = requireArguments().getInt("total", 20)
        val adapter = DetailPagerAdapter(this, total)
        binding.viewPager.registerOnPageChangeCallback(VideoDetailPageListener(this))
        binding.viewPager.adapter = adapter
        // Jumps without animation. The !! throws unless positionLiveData already holds a value.
        binding.viewPager.setCurrentItem(viewModel.positionLiveData.value!!, false)
        requireActivity().title = ""
    }
}
