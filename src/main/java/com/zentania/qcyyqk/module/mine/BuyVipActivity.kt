/*
 * Wires the VIP purchase screen into its base class by exposing the agreement toggle, check-VIP
 * text, pay-now area and the two payment-method toggles as overridden properties read from the
 * binding, with the view model obtained through viewModels(). Once the base setup has run, it
 * makes the status bar transparent and tints the toolbar's back icon dark gray.
 */
package com.zentania.qcyyqk.module.mine

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.garvevia.base.base.buyvip.BuyVipViewModel
import com.zentania.qcyyqk.databinding.ActivityBuyVipBinding

class BuyVipActivity : Hilt_BuyVipActivity<ActivityBuyVipBinding, BuyVipViewModel>() {

    override val viewModel: BuyVipViewModel by viewModels()
    /**
     * These are getters, so the binding is read on each access rather than once when the object is
     * built.
     */
    override val agreementView: CheckedTextView get() = binding.payAgreement
    override val checkVipView: TextView get() = binding.checkVip
    override val payNowView: ConstraintLayout get() = binding.payNow
    override val wechatPayView: CheckedTextView get() = binding.wechatPay
    override val aliPayView: CheckedTextView get() = binding.aliPay

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base setup runs first, so the adjustments below are applied after it.
        super.onViewCreated(view, savedInstanceState)
        statusbar.StatusBars.transparentStatusBar(requireActivity())
        // If the toolbar has no navigation icon, the safe call skips the tint.
        binding.toolbar.navigationIcon?.setTint(Color.parseColor("#333333"))
    }
}
