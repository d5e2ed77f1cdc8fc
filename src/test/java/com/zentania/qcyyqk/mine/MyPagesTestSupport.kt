package com.zentania.qcyyqk.mine

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import app.storage.room.PlaylistSongDao
import com.garvevia.base.base.ActivityContextListener
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.LoginUtil
import com.garvevia.commonbase.bean.MemberUserInfo
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My likes / My downloads: the page opened from the signed-in Mine page, its views and sort popup, the app's DAO. */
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

    /** Runs the main looper until the condition holds (IO work posts back to it); fails after 30 s. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** The first view under root with this content description (the pages' icons have one). */
    fun View.byDescription(description: String): View? {
        if (contentDescription == description) return this
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) getChildAt(i).byDescription(description)?.let { return it }
        }
        return null
    }

    /** Opens the sort popup with the page's sort icon and picks the entry with this label. */
    fun sortBy(root: View, label: String) {
        root.byDescription("排序")!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        (popup.contentView.findText(label)!!.parent as View).performClick()
        check(!popup.isShowing)
    }
}
