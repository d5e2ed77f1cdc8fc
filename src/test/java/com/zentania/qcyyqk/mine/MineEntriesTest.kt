/*
 * Walks the Mine page's entries, first signed out and then signed in, and checks where each tap
 * lands: a started activity, a page class in the "fragmentClass" extra, a toast, or the clipboard.
 * Signed out, "我的喜欢" leads to the login activity and "账号设置" only toasts. Signed in through
 * LoginUtil.onLoggedIn on the same open page, the likes and downloads entries start their
 * fragments and "账号设置" starts its activity. @Before logs out first, so the test always begins
 * signed out.
 */
package com.zentania.qcyyqk.mine

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.garvevia.base.base.login.LoginDefaultActivity
import com.garvevia.base.util.LoginUtil
import com.garvevia.commonbase.bean.MemberUserInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** P3: the Mine page's entries, signed out and signed in. */
@RunWith(RobolectricTestRunner::class)
class MineEntriesTest {
    /**
     * A getter, so each use reads the shadow of the current application.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() = MineTestSupport.signedOut()

    /** The page an entry opens: FragmentAttachActivity's page class, loaded as it does, or another activity's class. */
    private fun opened(entry: View): String {
        // The click must start an activity; otherwise nextStartedActivity has nothing to return
        // and the next line fails.
        entry.performClick()
        val intent = app.nextStartedActivity
        // With no "fragmentClass" extra the started activity's own class name is the answer.
        // Otherwise the page name is loaded with Class.forName, so a name that does not resolve
        // fails with ClassNotFoundException instead of passing as a string.
        val page = intent.getStringExtra("fragmentClass") ?: return intent.component!!.className
        return Class.forName(page).name
    }

    /**
     * The tap goes to the title's parent view, the whole row, not to the text itself.
     */
    private fun entry(mine: View, title: String): View = mine.findText(title)!!.parent as View

    @Test
    fun entriesSignedOutAndSignedIn() {
        val mine = MineTestSupport.openMineTab()
        val root = mine.binding.root
        // The likes entry is tapped on its text, unlike the rows reached through entry().
        assertEquals(LoginDefaultActivity::class.java.name, opened(root.findText("我的喜欢")!!))
        entry(root, "账号设置").performClick()
        // lastToast idles the main looper, reads the latest toast and resets the record, so a
        // later check cannot see this toast again.
        assertEquals("请先登录再使用此功能", MineTestSupport.lastToast())
        entry(root, "联系邮箱").performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("contact@mailbox.example", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系", MineTestSupport.lastToast())
        assertEquals("com.garvevia.base.page.FeedbackActivity", opened(entry(root, "意见反馈")))
        assertEquals("com.garvevia.base.page.PolicyListActivity", opened(entry(root, "设置")))
        assertEquals("com.zentania.qcyyqk.module.activity.guide.GuideFragment", opened(entry(root, "字体大小")))

        // Signs in directly, without the login screen; the Mine page opened above is reused, so
        // its entries have to react to the new state.
        LoginUtil.onLoggedIn(MemberUserInfo(id = "t", nickname = "测试用户"), null)
        root.findText("我的喜欢")!!.performClick()
        assertEquals("com.zentania.qcyyqk.module.mine.like.MyLikeFragment", app.nextStartedActivity.getStringExtra("fragmentClass"))
        root.findText("我的下载")!!.performClick()
        assertEquals("com.zentania.musicplayer.module.mine.download.MyDownloadFragment", app.nextStartedActivity.getStringExtra("fragmentClass"))
        assertEquals("com.garvevia.base.page.AccountSettingActivity", opened(entry(root, "账号设置")))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
