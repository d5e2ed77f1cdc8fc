package com.zentania.qcyyqk.mine

import android.os.Looper
import com.garvevia.base.util.LoginUtil
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The member endpoints of the stand-in server on this machine, and the app pointed at them. */
object MineTestSupport {
    private val server: StandInServer by lazy { StandInServer.start() }

    /** Points the app at the stand-in server; before the application starts (@BeforeClass), as the setting is read then. */
    fun startServer() {
        System.setProperty("app.baseUrl", server.baseUrl())
    }

    fun signedOut() = LoginUtil.logout()

    /** The cached `apps` config with the VIP card switched on (as the splash stores it). */
    fun enableVipCard() {
        prefs.PreferencesHelper.sp(org.robolectric.RuntimeEnvironment.getApplication()).edit()
            .putString("apps", """[{"key":"vip_show","enabled":true,"value":0}]""").commit()
    }

    /** Starts the main screen and taps its third tab, 我的. */
    fun openMineTab(): com.zentania.qcyyqk.module.mine.MineFragment {
        val main = org.robolectric.Robolectric.buildActivity(com.zentania.qcyyqk.module.main.MainActivity::class.java).setup().get()
        main.requireViewById<android.widget.RadioGroup>(com.zentania.qcyyqk.R.id.radio_group).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.findFragmentByTag("我的") as com.zentania.qcyyqk.module.mine.MineFragment
    }

    fun lastToast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast().also { ShadowToast.reset() }
    }
}

/** The first view under root showing exactly this text. */
fun android.view.View.findText(text: String): android.view.View? {
    if (this is android.widget.TextView && this.text.toString() == text) return this
    if (this is android.view.ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    }
    return null
}
