/*
 * Checks the signed-out 我的 tab: the "未登录" name, the default avatar, the VIP card shown once the
 * cached config switches it on, and tvOpen toggling the three account rows. @Before logs out and
 * the server address is set once per class.
 */
package com.zentania.qcyyqk.mine

import android.view.View
import com.zentania.qcyyqk.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** P1: the 我的 tab signed out: name and avatar, the VIP card by config, the account rows' toggle. */
@RunWith(RobolectricTestRunner::class)
class MineTabTest {
    @Before
    fun setUp() = MineTestSupport.signedOut()

    @Test
    fun signedOutPageWithVipCardAndAccountRows() {
        // The config is written before the tab opens, because the checks below expect the card
        // visible on first display.
        MineTestSupport.enableVipCard()
        val mine = MineTestSupport.openMineTab()
        val binding = mine.binding
        assertEquals("未登录", binding.tvName.text.toString())
        // createdFromResId tells which drawable resource the avatar image was made from.
        assertEquals(R.drawable.def_avatar, org.robolectric.Shadows.shadowOf(binding.ivLogo.drawable).createdFromResId)
        // The VIP card is taken as tvOpen's parent, and its texts are looked up inside that card
        // only.
        val vipCard = binding.tvOpen.parent as View
        assertEquals(View.VISIBLE, vipCard.visibility)
        assertEquals(View.VISIBLE, vipCard.findText("立即开通会员，享受会员权益")?.visibility)
        assertEquals(View.VISIBLE, vipCard.findText("VIP会员")?.visibility)

        // The account rows start hidden, and the first tap on tvOpen shows all three.
        assertEquals(View.GONE, binding.tvQqAccount.visibility)
        binding.tvOpen.performClick()
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE),
            listOf(binding.tvQqAccount.visibility, binding.tvWechatAccount.visibility, binding.tvEmailAccount.visibility))
        // The clock moves one second ahead before the second tap, so the two taps are not at the
        // same instant; the second tap is expected to hide the rows again.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        binding.tvOpen.performClick()
        assertEquals(View.GONE, binding.tvEmailAccount.visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
