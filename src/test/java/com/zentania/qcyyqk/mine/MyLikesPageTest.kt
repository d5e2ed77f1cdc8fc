package com.zentania.qcyyqk.mine

import androidx.lifecycle.SavedStateHandle
import com.zentania.music.util.PlayQueue
import com.zentania.qcyyqk.mine.MyPagesTestSupport.byDescription
import com.zentania.qcyyqk.mine.MyPagesTestSupport.waitFor
import com.zentania.qcyyqk.module.home.rank.RankViewModel
import com.zentania.qcyyqk.module.mine.like.MyLikeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M10: My likes lists the liked songs, sorts, plays all, selects and deletes; the list follows playlist 1. */
@RunWith(RobolectricTestRunner::class)
class MyLikesPageTest {
    private fun likedIds() = runBlocking { MyPagesTestSupport.dao().getSongIds().first() }

    @Test
    fun likesListSortPlayAllSelectAndDelete() {
        // Like three songs of chart 2 through the rank page's model, one after the other.
        val rank = RankViewModel(SavedStateHandle(mapOf("extra_rank_type" to 2)), MyPagesTestSupport.dao())
        waitFor { rank.songs.value!!.size == 5 }
        listOf("燃起来", "Apple Tree", "Zero Gravity").forEachIndexed { i, title ->
            rank.setItemSelected(rank.songs.value!!.first { it.song == title })
            waitFor { likedIds().size == i + 1 }
        }

        val page = MyPagesTestSupport.openFromMine<MyLikeFragment>("我的喜欢")
        val root = page.binding.root
        fun shown() = page.adapter.items.map { it.music.song }
        waitFor { shown().size == 3 }
        assertEquals(listOf("Zero Gravity", "Apple Tree", "燃起来"), shown())
        assertNotNull(root.findText("播放全部 3"))
        MyPagesTestSupport.sortBy(root, "A-Z")
        assertEquals(listOf("Apple Tree", "Zero Gravity", "燃起来"), shown())
        MyPagesTestSupport.sortBy(root, "Z-A")
        assertEquals(listOf("燃起来", "Zero Gravity", "Apple Tree"), shown())
        MyPagesTestSupport.sortBy(root, "更旧")
        assertEquals(listOf("燃起来", "Apple Tree", "Zero Gravity"), shown())

        root.byDescription("播放全部")!!.performClick()
        assertEquals(listOf("燃起来", "Apple Tree", "Zero Gravity"), PlayQueue.queue.map { it.song })
        val player = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment", player.getStringExtra("fragmentClass"))

        // Edit mode: nothing selected asks for a choice; one row, then all, then none.
        root.findText("管理")!!.performClick()
        waitFor { page.adapter.isEditMode && root.findText("完成") != null }
        root.findText("删除")!!.performClick()
        assertEquals("请选择要删除的歌曲", MineTestSupport.lastToast())
        fun row(i: Int) = page.binding.myLikeRecy.findViewHolderForAdapterPosition(i)!!.itemView
        row(0).byDescription("选择")!!.performClick()
        waitFor { root.findText("已选择 1 个") != null }
        root.byDescription("全选")!!.performClick()
        waitFor { root.findText("已选择 3 个") != null }
        root.byDescription("全选")!!.performClick()
        waitFor { root.findText("已选择 0 个") != null }

        // Delete the selected first row: the page leaves edit mode, playlist 1 loses it.
        row(0).byDescription("选择")!!.performClick()
        root.findText("删除")!!.performClick()
        assertEquals("删除成功", MineTestSupport.lastToast())
        waitFor { likedIds().size == 2 && shown() == listOf("Apple Tree", "Zero Gravity") && !page.adapter.isEditMode }

        // Delete one row by its own icon.
        root.findText("管理")!!.performClick()
        waitFor { page.adapter.isEditMode }
        row(1).byDescription("删除")!!.performClick()
        waitFor { likedIds().size == 1 && shown() == listOf("Apple Tree") }

        // The list follows the Room flow: a like made elsewhere shows up.
        rank.setItemSelected(rank.songs.value!!.first { it.song == "雨后彩虹" })
        waitFor { shown() == listOf("Apple Tree", "雨后彩虹") }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
