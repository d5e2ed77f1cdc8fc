/*
 * Drives the youth-mode password dialog opened by the Mine page's switch. Two matching 4-digit
 * entries turn the mode on, set TEENAGER_MODE in preferences and change the switch image. Once a
 * password is stored, the dialog has a single field, and the same password turns the mode off or
 * on again. Incomplete, mismatched or wrong entries only toast, store nothing and keep the dialog
 * attached. Each test logs out and opens a fresh Mine tab in @Before, and relies on Robolectric's
 * fresh application state so that the first dialog is the set-up one.
 */
package com.zentania.qcyyqk.mine

import android.view.View
import com.zentania.qcyyqk.R
import com.zentania.qcyyqk.databinding.DialogPwdBinding
import com.zentania.qcyyqk.module.mine.MineFragment
import dialogs.PwdDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PreferencesHelper

/** P5: the youth-mode password dialog of the Mine page. */
@RunWith(RobolectricTestRunner::class)
class YouthModeTest {
    private lateinit var mine: MineFragment

    @Before
    fun setUp() {
        MineTestSupport.signedOut()
        mine = MineTestSupport.openMineTab()
    }

    /**
     * Taps the switch, then idles the main looper so the dialog fragment is committed before it is
     * looked up.
     */
    private fun openDialog(): DialogPwdBinding {
        mine.binding.switchTeenager.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Earlier dialogs can still be in the activity's fragment list, so the last
        // PwdDialogFragment is taken as the one just opened.
        val dialog = mine.requireActivity().supportFragmentManager.fragments.filterIsInstance<PwdDialogFragment>().last()
        return dialog.getBinding()!!
    }

    /**
     * Fills both fields and confirms. The second field defaults to empty for the one-field dialog.
     * The result is the toast text, or null if none was shown.
     */
    private fun DialogPwdBinding.confirm(first: String, second: String = ""): String? {
        etInputPwd.setText(first)
        etConfirmPwd.setText(second)
        btnConfirm.performClick()
        return MineTestSupport.lastToast()
    }

    /**
     * Returns the drawable resource the switch image was created from, for example switch_1 after
     * turning the mode on.
     */
    private fun switchImage() = shadowOf(mine.binding.switchTeenager.drawable).createdFromResId

    /**
     * Reads the stored mode directly from preferences, defaulting to off.
     */
    private fun modeOn() = PreferencesHelper.getPreferences(mine.requireContext()).getBoolean("TEENAGER_MODE", false)

    @Test
    fun setPasswordThenSwitchOffAndOnAgain() {
        assertEquals("青少年模式开启成功,重启后生效", openDialog().confirm("2468", "2468"))
        assertEquals(listOf(true, R.drawable.switch_1), listOf(modeOn(), switchImage()))

        val off = openDialog()
        assertEquals("关闭青少年模式", off.tvTitle.text.toString())
        assertEquals(View.GONE, off.etConfirmPwd.visibility)
        assertEquals("青少年模式关闭成功,重启后生效", off.confirm("2468"))
        assertEquals(listOf(false, R.drawable.switch_0), listOf(modeOn(), switchImage()))

        // This dialog is opened only to read its title; the next line opens a new one and turns
        // the mode on with a single entry of the stored password.
        assertEquals("打开青少年模式", openDialog().tvTitle.text.toString())
        assertEquals("青少年模式开启成功,重启后生效", openDialog().confirm("2468"))
    }

    @Test
    fun wrongInputKeepsTheDialogOpen() {
        val setUp = openDialog()
        // An empty first field and a 3-digit pair get the same toast, so the length check happens
        // before the two entries are compared.
        assertEquals("请输入两次完整4位密码", setUp.confirm("", "1234"))
        assertEquals("请输入两次完整4位密码", setUp.confirm("123", "123"))
        assertEquals("两次密码不一致", setUp.confirm("1234", "4321"))
        // After three refused attempts no password has been stored.
        assertNull(PreferencesHelper.getPreferences(mine.requireContext()).getString("TEENAGER_PWD", null))
        // A valid pair turns the mode on here; the assertions at the end of the test rely on this.
        setUp.confirm("1234", "1234")

        val check = openDialog()
        // A wrong password toasts "密码输入错误", leaves the mode on and keeps the dialog view attached.
        assertEquals("密码输入错误", check.confirm("9999"))
        assertEquals(true, modeOn())
        assertEquals(true, check.root.isAttachedToWindow)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
