/*
 * Signs in from the signed-out Mine tab. Tapping the name starts LoginDefaultActivity, which is
 * built from that same intent. A WeChat tap with the agreement unticked only toasts and leaves the
 * user signed out. The agreement text's link span fires an ACTION_VIEW intent for the user
 * agreement. After ticking the box, the WeChat tap finishes the login activity, and the still-open
 * Mine page shows a name starting with "微信用户".
 */
package com.zentania.qcyyqk.mine

import android.content.Intent
import android.text.Spanned
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.login.view.UserLinkSpan
import com.garvevia.base.R
import com.garvevia.base.base.login.LoginDefaultActivity
import com.garvevia.base.util.LoginUtil
import com.zentania.qcyyqk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** P2: 未登录 opens the sign-in page; the agreement must be ticked; WeChat sign-in through the stand-in shows the name. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun setUp() = MineTestSupport.signedOut()

    @Test
    fun wechatSignInShowsTheNameOnTheMinePage() {
        val mine = MineTestSupport.openMineTab()
        mine.binding.tvName.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity consumes the recorded intent, so the later call at the agreement
        // link sees only the link's intent.
        val started = app.nextStartedActivity
        assertEquals(LoginDefaultActivity::class.java.name, started.component?.className)
        // Building from the captured intent gives the login activity the same extras the Mine page
        // sent.
        val login = Robolectric.buildActivity(LoginDefaultActivity::class.java, started).setup().get()

        login.requireViewById<View>(R.id.ivLoginWx).performClick()
        assertEquals("请先阅读并同意用户协议和隐私协议", MineTestSupport.lastToast())
        // The refused tap must not change the login state, not only show the toast.
        assertFalse(LoginUtil.isLoggedIn())

        val agreement = login.requireViewById<TextView>(R.id.tvAgreement)
        (agreement.text as Spanned).getSpans(0, agreement.text.length, UserLinkSpan::class.java)[0].onClick(agreement)
        val page = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.endsWith("user_agreement.html"))

        // The box is ticked in code, which is enough for the next WeChat tap to go through.
        login.requireViewById<CheckBox>(R.id.cbAgreement).isChecked = true
        // The clock moves a second ahead so this tap is not at the same instant as the earlier
        // refused one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        login.requireViewById<View>(R.id.ivLoginWx).performClick()
        // Sign-in completes later, so the test waits for the login activity to finish before
        // checking the state.
        waitUntil { login.isFinishing }
        assertTrue(LoginUtil.isLoggedIn())
        // The name updates after sign-in, so the test waits for it; only the prefix is compared.
        waitUntil { mine.binding.tvName.text.startsWith("微信用户") }
        assertTrue(mine.binding.tvName.text.startsWith("微信用户"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
