package com.zentania.music

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import app.storage.room.PlaylistSongDao
import com.garvevia.base.base.FragmentAttachActivity
import com.zentania.qcyyqk.data.db.AppDatabase
import com.zentania.music.module.home.HomeFragment
import com.zentania.qcyyqk.module.home.rank.MusicRankFragment
import com.zentania.qcyyqk.module.main.MainActivity
import com.zentania.qcyyqk.module.service.MyPlayerService
import com.zentania.qcyyqk.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Test helper: the chart stand-in on this machine, the app's playlist DAO, the pages as a user opens them. */
object MusicTestSupport {
    private var server: StandInServer? = null

    /** A phone's screen: Robolectric's default (320x470dp) leaves the home list below the chart previews no height. */
    const val PHONE = "w360dp-h800dp"

    /** Starts the stand-in server once and points the app at it (app.baseUrl); returns its base address. */
    fun startServer(): String {
        val running = server ?: StandInServer.start().also { server = it }
        System.setProperty("app.baseUrl", running.baseUrl())
        return running.baseUrl().trimEnd('/')
    }

    /** Stops the stand-in (the app's setting still points at it, so requests to it fail as with no network). */
    fun stopServer() {
        server?.stop()
        server = null
    }

    /** The app's database and its playlist DAO, built as the app's provider builds them. */
    fun dao(): PlaylistSongDao =
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "AppDatabase.db")
            .build().playlistSongDao()

    /** The main screen on its home tab, with the player service bound as the system would bind it. */
    fun startMain(withServer: Boolean = true): MainActivity {
        if (withServer) startServer()
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MyPlayerService::class.java).create().get()
        val intent = Intent(app, MyPlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, MyPlayerService::class.java), service.onBind(intent))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens the page the given activity started last, in FragmentAttachActivity, and returns its fragment. */
    inline fun <reified T : Fragment> openStarted(from: FragmentActivity): T {
        val intent = shadowOf(from).nextStartedActivity
        val page = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        return page.supportFragmentManager.findFragmentByTag("attachedFragment") as T
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    fun withText(root: View, text: String): View = views(root).first { it is TextView && it.text.toString() == text }

    fun described(root: View, description: String): View = views(root).first { it.contentDescription == description }

    /** The main screen's home tab with its list laid out (the first row, at least). */
    fun homeTab(main: MainActivity = startMain()): HomeFragment {
        val home = main.supportFragmentManager.findFragmentByTag("首页") as HomeFragment
        waitUntil { home.binding.homeMusicListRecy.findViewHolderForAdapterPosition(0) != null }
        return home
    }

    /** Taps a chart header of the home tab and returns the rank page it opens, its rows laid out. */
    fun openRank(home: HomeFragment, header: String): MusicRankFragment {
        (withText(home.binding.root, header).parent.parent as View).performClick()
        val page = openStarted<MusicRankFragment>(home.requireActivity())
        waitUntil { page.binding.rankMusicListRecy.findViewHolderForAdapterPosition(page.adapter.itemCount - 1) != null }
        return page
    }

    /** Opens the "more" menu of a rank row and taps an entry; waits until the menu closes. */
    fun menu(page: MusicRankFragment, position: Int, entry: String) {
        described(row(page.binding.rankMusicListRecy, position), "更多").performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        (withText(popup.contentView, entry).parent as View).performClick()
        waitUntil { !popup.isShowing }
    }

    /** The laid-out row at a position. */
    fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView
}
