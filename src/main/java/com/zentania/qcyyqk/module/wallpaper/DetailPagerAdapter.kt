/*
 * Feeds a ViewPager2 with one detail fragment per page: video pages in mode 0, wallpaper pages in
 * any other mode. Both the page count and each page's arguments come from the host's view model.
 * So the object passed as activity must be a VideoDetailActivity in mode 0 and a
 * WallpaperDetailActivity otherwise, or the casts throw.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvevia.base.base.BaseVmFragment

class DetailPagerAdapter(val activity : BaseVmFragment<*>, val count : Int, val mode : Int = 0) :
    FragmentStateAdapter(activity) {

    /**
     * In wallpaper mode a blank url makes the count Int.MAX_VALUE, which is effectively unbounded;
     * FragmentStateAdapter creates fragments only for pages it shows, so the huge count costs
     * nothing up front.
     */
    override fun getItemCount() =
        when (mode) {
            0 -> count
            else ->
                if ((activity as WallpaperDetailActivity).viewModel.url.isBlank()) Int.MAX_VALUE
                else count
        }

    override fun createFragment(position : Int) : Fragment {
        return when (mode) {
            // 视频壁纸
            0 -> {
                val videoVm = (activity as VideoDetailActivity).viewModel
                val format = videoVm.format
                val url = videoVm.url
                VideoDetailItemFragment().apply {
                    arguments = bundleOf("position" to position, "format" to format, "url" to url)
                }
            }
            else -> {
                val wallpaperVm = (activity as WallpaperDetailActivity).viewModel
                val format = wallpaperVm.format
                val screen = wallpaperVm.screen
                val url = wallpaperVm.url
                WallpaperDetailItemFragment().apply {
                    arguments = bundleOf("position" to position, "format" to format, "screen" to screen, "url" to url)
                }
            }
        }
    }

}
