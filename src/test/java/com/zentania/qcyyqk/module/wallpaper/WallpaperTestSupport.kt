package com.zentania.qcyyqk.module.wallpaper

import android.content.Intent
import android.os.Looper
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.garvevia.base.base.FragmentAttachActivity
import com.zentania.qcyyqk.R
import com.zentania.qcyyqk.module.main.MainActivity
import com.zentania.qcyyqk.waitUntil
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** Starts the main screen and taps its second tab, 壁纸. */
fun openWallpaperTab(): WallpaperFragment {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.requireViewById<RadioGroup>(R.id.radio_group).getChildAt(1).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return main.supportFragmentManager.findFragmentByTag("壁纸") as WallpaperFragment
}

/** Starts FragmentAttachActivity with the intent the app sent and returns the fragment it hosts. */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> openInHost(intent: Intent): Pair<FragmentAttachActivity, F> {
    val activity = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity to activity.supportFragmentManager.findFragmentByTag("attachedFragment") as F
}

fun toastShown(text: String) = ShadowToast.showedToast(text)

private var server: StandInServer? = null

/** Starts a stand-in server unless one runs and points the app at it. */
private fun serveTheNextApp() {
    val running = server ?: StandInServer.start().also { server = it }
    System.setProperty("app.baseUrl", running.baseUrl())
}

/**
 * The page tests' frame. The app reads the server address when it starts, so the address is set before each test's app
 * is made: in @BeforeClass, and after each test for the next one, when Glide (one for the whole run) also lets go of
 * this test's app and a stopped server is started again.
 */
abstract class WallpaperPageTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun serve() = serveTheNextApp()
    }

    @After
    fun after() {
        Glide.tearDown()
        serveTheNextApp()
    }
}

/** Stops the stand-in: every later request of this test's app fails. */
fun stopStandInServer() {
    server?.stop()
    server = null
}

/** Selects the category tab at position and returns its grid, once the pager has made it. */
fun openGrid(tab: WallpaperFragment, position: Int): WallpaperListFragment {
    waitUntil("category tabs") { tab.binding.tabLayout.tabCount > position }
    tab.binding.tabLayout.getTabAt(position)!!.select()
    var grid: WallpaperListFragment? = null
    waitUntil("grid $position") {
        grid = tab.childFragmentManager.findFragmentByTag("f$position") as WallpaperListFragment?
        grid?.view != null
    }
    return grid!!
}
