/*
 * Tests the VIP purchase page, hosted in FragmentAttachActivity, with a signed-out user and the
 * local server. The first test checks the goods order and prices, that paying needs the agreement
 * ticked, and that an Alipay payment ends with the pending message while the user stays non-VIP.
 * The second test feeds PayStatusCollector each order status directly. It checks that the dialog
 * closes, which toast appears, and that only status 1 finishes the page.
 */
package com.zentania.qcyyqk.mine

import android.content.Intent
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.buyvip.PayStatusCollector
import com.garvevia.base.data.bean.OrderCreate
import com.garvevia.base.util.LoginUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zentania.qcyyqk.module.mine.BuyVipActivity
import com.zentania.qcyyqk.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** P6: the VIP purchase page, opened by intent; payment through the stand-ins stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class BuyVipTest {
    @Before
    fun setUp() = MineTestSupport.signedOut()

    private fun openPage(): Pair<FragmentAttachActivity, BuyVipActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", BuyVipActivity::class.java.name)
        val host = Robolectric.buildActivity(FragmentAttachActivity::class.java, intent).setup().get()
        return host to host.supportFragmentManager.findFragmentByTag("attachedFragment") as BuyVipActivity
    }

    @Test
    fun goodsInSortOrderAndAlipayPaymentStaysUnpaid() {
        val (host, page) = openPage()
        val binding = page.binding
        waitUntil { binding.recyclerView.adapter?.itemCount == 4 }
        // The forced measure and layout give the list room, so view holders exist for positions 0
        // to 2.
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        binding.recyclerView.layout(0, 0, 1000, 3000)
        // Only the first row carries the 年度会员 text, and its price 98 is the one shown before any
        // tap.
        val names = (0 until 3).map { (binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findText("年度会员") != null) }
        assertEquals(listOf(true, false, false), names)
        assertEquals("98", binding.buyPrice.text.toString())
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Selecting row 1 changes the shown price to 45 once the selection has gone through the
        // looper.
        waitUntil { binding.buyPrice.text.toString() == "45" }
        assertEquals("45", binding.buyPrice.text.toString())

        binding.payNow.performClick()
        // Without the agreement ticked, pay is refused with a toast.
        assertEquals("请先阅读并同意会员服务协议", MineTestSupport.lastToast())
        binding.payAgreement.performClick()
        binding.aliPay.performClick()
        assertEquals(listOf(false, true), listOf(binding.wechatPay.isChecked, binding.aliPay.isChecked))
        binding.payNow.performClick()
        var toast: String? = null
        // The toast comes after the order round trip, so it is polled through the looper.
        waitUntil { toast = MineTestSupport.lastToast(); toast != null }
        assertEquals("如您已支付，稍后会为您添加会员权益", toast)
        assertFalse(host.isFinishing)
        assertFalse(LoginUtil.isVip.value.value == true)
    }

    @Test
    fun payStatusBranches() {
        val (host, page) = openPage()
        fun report(status: Int): String? {
            val dialog = QMUITipDialog.Builder(host).create(false).apply { show() }
            // Status 2 closes the dialog with no toast, 0 shows the pending message, and 1 reports
            // success and finishes the page.
            runBlocking { PayStatusCollector(dialog, page).emit(OrderCreate.OrderStatus("t", status)) }
            assertFalse(dialog.isShowing)
            return MineTestSupport.lastToast()
        }
        assertNull(report(2))
        assertFalse(host.isFinishing)
        assertEquals("如您已支付，稍后会为您添加会员权益", report(0))
        assertFalse(host.isFinishing)
        assertEquals("您已成功支付", report(1))
        assertTrue(host.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
