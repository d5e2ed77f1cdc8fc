package com.zentania.qcyyqk.module.wallpaper

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zentania.qcyyqk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The library keeps the load-more switch in a field without a getter. */
private val SmartRefreshLayout.isEnableLoadMore: Boolean
    get() = SmartRefreshLayout::class.java.getDeclaredField("mEnableLoadMore").apply { isAccessible = true }.getBoolean(this)

/** W2: a category's grid under the 壁纸 tab pages by cursor, refreshes, and shows the code's toast when a page is empty. */
@RunWith(RobolectricTestRunner::class)
class WallpaperGridTest : WallpaperPageTest() {
    @Test
    fun firstPageLoadMoreUntilShortPageThenRefresh() {
        val grid = openGrid(openWallpaperTab(), 0)
        val adapter = grid.binding.recyclerView.adapter!!
        waitUntil("first page") { adapter.itemCount == 20 && grid.binding.recyclerView.childCount > 0 }
        assertEquals(2, (grid.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        assertTrue(grid.binding.refreshLayout.isEnableLoadMore)
        grid.binding.refreshLayout.autoLoadMore()
        waitUntil("second page") { adapter.itemCount == 27 }
        // 7 of 20: the last page, so load-more is switched off.
        assertFalse(grid.binding.refreshLayout.isEnableLoadMore)
        assertEquals(27, grid.viewModel.listLiveData.value!!.map { it.url }.distinct().size)
        // A pull works once the footer has closed again.
        waitUntil("footer closed") { grid.binding.refreshLayout.state == RefreshState.None }
        grid.binding.refreshLayout.autoRefresh()
        waitUntil("refreshed first page") { adapter.itemCount == 20 }
        assertEquals(1, grid.viewModel.pageLiveData.value)
        assertTrue(grid.binding.refreshLayout.isEnableLoadMore)
    }

    @Test
    fun emptyCategoryShowsToastAndAFailedLoadMoreKeepsThePage() {
        val tab = openWallpaperTab()
        val first = openGrid(tab, 0)
        waitUntil("first page") { first.binding.recyclerView.adapter!!.itemCount == 20 }
        // 萌宠 (id 10) has no wallpapers.
        val empty = openGrid(tab, 3)
        waitUntil("toast") { toastShown("服务不可用，请稍后再试") }
        assertEquals(0, empty.binding.recyclerView.adapter!!.itemCount)
        assertFalse(empty.binding.refreshLayout.isEnableLoadMore)

        stopStandInServer()
        var lists = 0
        first.viewModel.listLiveData.observeForever(Observer { lists++ })
        first.binding.refreshLayout.autoLoadMore()
        waitUntil("failed load-more") { lists == 2 }
        // The page counter stays at 1, so the next load-more asks for cursor 20 again.
        assertEquals(1, first.viewModel.pageLiveData.value)
        assertEquals(20, first.binding.recyclerView.adapter!!.itemCount)
        assertTrue(first.binding.refreshLayout.isEnableLoadMore)
    }
}
