/*
 * Supplies one WallpaperListFragment per category to a ViewPager2 and hands each fragment its
 * category id through its arguments.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean

/**
 *
 * 壁纸分类适配器
 */
class WallpaperPagerAdapter(
    fragment: WallpaperFragment,
    val categories: List<WallpaperCategoryBean>,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position runs from 0 to categories.size - 1, as bounded by getItemCount.
        val category = categories[position]
        return WallpaperListFragment().apply {
            // Arguments are set before the fragment is attached, so the id survives fragment
            // recreation.
            arguments =
                bundleOf("categoryId" to category.id)
        }
    }
}
