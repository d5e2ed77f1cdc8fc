package com.zentania.qcyyqk.mine

import androidx.lifecycle.SavedStateHandle
import com.zentania.music.MusicTestSupport.described
import com.zentania.qcyyqk.module.home.rank.RankViewModel
import com.zentania.qcyyqk.module.mine.like.MyLikeFragment
import com.zentania.qcyyqk.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M10: My likes lists the liked songs, sorts, plays all, selects and deletes; the list follows playlist 1. */
@RunWith(RobolectricTestRunner::class)
class MyLikesPageTest {
    private fun likedIds() = runBlocking { MyPagesTestSupport.dao().getSongIds().first() }

    @Test
    fun likesListSortPlayAllSelectAndDelete() {
        // Like three songs of chart 2 through the rank page's model, one after the other.
        val rank = RankViewModel(SavedStateHandle(mapOf("extra_rank_type" to 2)), MyPagesTestSupport.dao())
        waitUntil { rank.songs.value!!.size == 5 }
        listOf("燃起来", "Apple Tree", "Zero Gravity").forEachIndexed { i, title ->
            rank.toggleCollect(rank.songs.value!!.first { it.song == title })
            waitUntil { likedIds().size == i + 1 }
        }

        val page = MyPagesTestSupport.openFromMine<MyLikeFragment>("我的喜欢")
        val root = page.binding.root
        fun shown() = page.adapter.items.map { it.music.song }
        fun row(i: Int) = page.binding.myLikeRecy.findViewHolderForAdapterPosition(i)?.itemView
        waitUntil { shown().size == 3 }
        MyPagesTestSupport.sortPlayAllAndSelect(root, ::shown, ::row) { page.adapter.isEditMode }

        // Delete the selected first row: the page leaves edit mode, playlist 1 loses it.
        described(row(0)!!, "选择").performClick()
        root.findText("删除")!!.performClick()
        assertEquals("删除成功", MineTestSupport.lastToast())
        waitUntil { likedIds().size == 2 && shown() == listOf("Apple Tree", "Zero Gravity") && !page.adapter.isEditMode }

        // Delete one row by its own icon.
        root.findText("管理")!!.performClick()
        waitUntil { page.adapter.isEditMode && row(1) != null }
        described(row(1)!!, "删除").performClick()
        waitUntil { likedIds().size == 1 && shown() == listOf("Apple Tree") }

        // The list follows the Room flow: a like made elsewhere shows up.
        rank.toggleCollect(rank.songs.value!!.first { it.song == "雨后彩虹" })
        waitUntil { shown() == listOf("Apple Tree", "雨后彩虹") }

        described(root, "返回").performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
