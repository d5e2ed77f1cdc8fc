/*
 * Sets up the purchase page once its view exists. It binds the page and the ViewModel, starts the
 * goods load, and wires the payment choice, the agreement tick, pay and check VIP. Pay and check
 * VIP both go through collectStatus, which shows a loading dialog and collects one order status.
 * The abstract views must be supplied by a subclass before onViewCreated runs.
 */
package com.garvevia.base.base.buyvip

import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.RingtoneUtils
import com.garvevia.base.base.BaseVmFragment
import com.garvevia.base.data.bean.OrderCreate
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.zentania.qcyyqk.databinding.ActivityBuyVipBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The VIP purchase page: goods list, WeChat Pay / Alipay choice, agreement, pay and "check VIP".
 * Each payment ends in the order state of the server, which PayStatusCollector reports.
 */
abstract class BuyVipFragment : BaseVmFragment<ActivityBuyVipBinding>() {
    abstract val viewModel: BuyVipViewModel
    abstract val agreementView: CheckedTextView
    abstract val checkVipView: TextView
    abstract val payNowView: ConstraintLayout
    abstract val wechatPayView: CheckedTextView
    abstract val aliPayView: CheckedTextView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.setVariable(BR_PAGE, this)
        binding.setVariable(BR_VM, viewModel)
        // WeChat Pay starts as the chosen method. choosePay then keeps exactly one of the two
        // checked.
        wechatPayView.isChecked = true
        wechatPayView.setOnClickListener { choosePay(wechat = true) }
        aliPayView.setOnClickListener { choosePay(wechat = false) }
        agreementView.setOnClickListener { agreementView.toggle() }
        payNowView.setOnClickListener { pay() }
        // Does nothing until a payment in this ViewModel has created an order. It then only
        // re-asks the server for that order's state.
        checkVipView.setOnClickListener { viewModel.lastOrder?.let { order -> collectStatus { viewModel.orderStatus(order) } } }
        viewModel.loadGoods { RingtoneUtils.showFragmentToast(this@BuyVipFragment, "网络异常，请稍后重试") }
    }

    private fun choosePay(wechat: Boolean) {
        wechatPayView.isChecked = wechat
        aliPayView.isChecked = !wechat
    }

    private fun pay() {
        if (!agreementView.isChecked) {
            RingtoneUtils.showFragmentToast(this@BuyVipFragment, "请先阅读并同意会员服务协议")
            return
        }
        // Returns silently while no goods are selected, that is, before the load finishes or when
        // the list is empty.
        val goods = viewModel.selectedGroup.value ?: return
        // The WeChat view's check decides the method: false means Alipay.
        collectStatus { viewModel.pay(requireActivity(), goods, wechatPayView.isChecked) }
    }

    /** Shows the waiting dialog until the order state arrives. */
    private fun collectStatus(status: suspend () -> OrderCreate.OrderStatus) {
        val dialog = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在查询支付结果")
            .create(false)
        dialog.show()
        // Bound to the view's lifecycle, so the request is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Emits a single status. Any exception from pay or orderStatus, such as a missing
            // order, dismisses the dialog and shows a toast. A status that arrives is handed, with
            // the dialog, to PayStatusCollector.
            flow { emit(status()) }
                .catch { dialog.dismiss(); RingtoneUtils.showFragmentToast(this@BuyVipFragment, "网络异常，请稍后重试") }
                .collect(PayStatusCollector(dialog, this@BuyVipFragment))
        }
    }

    companion object {
        /**
         * These ids are set through setVariable and must match the binding's generated variable
         * ids.
         */
        private const val BR_PAGE = 7
        private const val BR_VM = 13
    }
}
