package com.zentania.qcyyqk.module.wallpaper

import com.zentania.qcyyqk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** W1: the 壁纸 tab's categories become tabs over a pager of grids; a failed fetch shows its toast. */
@RunWith(RobolectricTestRunner::class)
class WallpaperTabTest : WallpaperPageTest() {
    @Test
    fun categoriesBecomeTabsWithoutBlanksInIdOrder() {
        val fragment = openWallpaperTab()
        val tabs = fragment.binding.tabLayout
        waitUntil("category tabs") { tabs.tabCount > 0 }
        // The server lists 3, 10, (blank id), 1, 4 (blank name), 2: blanks dropped, numeric order.
        assertEquals(listOf("风景", "城市", "动漫", "萌宠"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(4, fragment.binding.viewPager.adapter!!.itemCount)
    }

    @Test
    fun serverDownShowsToast() {
        stopStandInServer()
        val fragment = openWallpaperTab()
        waitUntil("error toast") { toastShown("分类加载失败，请稍后再试") }
        assertTrue(fragment.wallpaperCategoryViewModel.categories.value.isNullOrEmpty())
        assertEquals(0, fragment.binding.tabLayout.tabCount)
    }
}
