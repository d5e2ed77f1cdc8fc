package com.zentania.qcyyqk.mine

import android.view.View
import androidx.fragment.app.Fragment
import app.storage.room.PlaylistSongDao
import com.garvevia.base.base.ActivityContextListener
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.LoginUtil
import com.garvevia.commonbase.bean.MemberUserInfo
import com.zentania.music.MusicTestSupport.described
import com.zentania.music.util.PlayQueue
import com.zentania.qcyyqk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My likes / My downloads: the page opened from the signed-in Mine page, its sort popup, the steps both pages share, the app's DAO. */
object MyPagesTestSupport {
    fun dao() = ActivityContextListener.provide(PlaylistSongDao::class.java) as PlaylistSongDao

    /** Signs in, taps the Mine page entry with this title and opens the page it starts. */
    fun <T : Fragment> openFromMine(title: String): T {
        LoginUtil.onLoggedIn(MemberUserInfo(id = "t", nickname = "测试用户"), null)
        MineTestSupport.openMineTab().binding.root.findText(title)!!.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        return host.supportFragmentManager.findFragmentByTag("attachedFragment") as T
    }

    /** Opens the sort popup with the page's sort icon and picks the entry with this label. */
    fun sortBy(root: View, label: String) {
        described(root, "排序").performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        (popup.contentView.findText(label)!!.parent as View).performClick()
        check(!popup.isShowing)
    }

    /**
     * What both pages do alike, from their newest-first list of Zero Gravity, Apple Tree, 燃起来: the sorts, play all
     * (the queue and the player page), then edit mode's empty-delete toast and selecting one row, all, none.
     */
    fun sortPlayAllAndSelect(root: View, shown: () -> List<String>, row: (Int) -> View?, editMode: () -> Boolean) {
        assertEquals(listOf("Zero Gravity", "Apple Tree", "燃起来"), shown())
        assertNotNull(root.findText("播放全部 3"))
        sortBy(root, "A-Z")
        assertEquals(listOf("Apple Tree", "Zero Gravity", "燃起来"), shown())
        sortBy(root, "Z-A")
        assertEquals(listOf("燃起来", "Zero Gravity", "Apple Tree"), shown())
        sortBy(root, "更旧")
        assertEquals(listOf("燃起来", "Apple Tree", "Zero Gravity"), shown())
        waitUntil { row(0)?.findText("燃起来") != null }

        described(root, "播放全部").performClick()
        assertEquals(listOf("燃起来", "Apple Tree", "Zero Gravity"), PlayQueue.queue.map { it.song })
        val player = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment", player.getStringExtra("fragmentClass"))

        root.findText("管理")!!.performClick()
        waitUntil { editMode() && root.findText("完成") != null }
        root.findText("删除")!!.performClick()
        assertEquals("请选择要删除的歌曲", MineTestSupport.lastToast())
        described(row(0)!!, "选择").performClick()
        waitUntil { root.findText("已选择 1 个") != null }
        described(root, "全选").performClick()
        waitUntil { root.findText("已选择 3 个") != null }
        described(root, "全选").performClick()
        waitUntil { root.findText("已选择 0 个") != null }
    }
}
