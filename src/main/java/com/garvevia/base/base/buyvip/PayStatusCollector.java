/*
 * Turns each order status emitted by a coroutine flow into user feedback. The waiting dialog is
 * always dismissed first. Pay status 1 shows a payment-success toast and finishes the hosting
 * activity, and pay status 0 shows a toast saying membership will be added later if payment was
 * made.
 */
package com.garvevia.base.base.buyvip;

import app.util.RingtoneUtils;

import com.garvevia.base.data.bean.OrderCreate;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PayStatusCollector implements FlowCollector {
    public final QMUITipDialog dialog;
    public final BuyVipFragment fragment;

    public PayStatusCollector(QMUITipDialog dialog, BuyVipFragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        OrderCreate.OrderStatus orderStatus = (OrderCreate.OrderStatus) value;
        this.dialog.dismiss();
        if (orderStatus.getPay_status() == 1) {
            RingtoneUtils.showFragmentToast(this.fragment, "您已成功支付");
            this.fragment.requireActivity().finish();
        } else if (orderStatus.getPay_status() == 0) {
            RingtoneUtils.showFragmentToast(this.fragment, "如您已支付，稍后会为您添加会员权益");
        }
        // Any other status only dismisses the dialog; returning Unit finishes the emit without
        // suspending.
        return Unit.INSTANCE;
    }
}
