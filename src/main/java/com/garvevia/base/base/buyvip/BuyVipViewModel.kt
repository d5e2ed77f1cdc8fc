package com.garvevia.base.base.buyvip

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.res.AppComponent
import appcore.getEntryPoint
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.data.bean.OrderCreate
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.util.LoginUtil
import com.garvevia.pay.alipay.AlipayManager
import com.garvevia.login.wechat.WechatLoginManager
import kotlinx.coroutines.launch
import util.AppContexts

/** The VIP goods of the goods endpoint, the selected one, and paying for it. */
class BuyVipViewModel : ViewModel() {
    val goodsList: LiveData<List<ChannelGroups>> = MutableLiveData()
    var goodsMap: Map<*, *>? = null
    val selectedGroup = MutableLiveData<ChannelGroups>()

    /** The order of the last payment, for "check VIP". */
    var lastOrder: OrderCreate? = null
        private set

    private val component get() = AppContexts.get().getEntryPoint(AppComponent::class.java)
    private val api get() = component.apiServiceProvider.get() as BaseApi

    /** Loads the goods in sort_order and selects the first. */
    fun loadGoods(onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            runCatching { api.vipGoods().data.orEmpty() }
                .onSuccess { list ->
                    @Suppress("UNCHECKED_CAST")
                    val sorted = list.sortedWith(SortComparator(0) as Comparator<ChannelGroups>)
                    goodsMap = sorted.associateBy { it.id }
                    (goodsList as MutableLiveData).value = sorted
                    if (selectedGroup.value == null) selectedGroup.value = sorted.firstOrNull()
                }
                .onFailure(onError)
        }
    }

    /** Makes an order for the goods, hands it to the chosen payment, then asks the server for its state. */
    suspend fun pay(activity: Activity, goods: ChannelGroups, wechatPay: Boolean): OrderCreate.OrderStatus {
        val payType = if (wechatPay) PAY_WECHAT else PAY_ALIPAY
        val order = api.createOrder(goods.id, payType, LoginUtil.userInfo()?.value?.token).data ?: error("no order")
        lastOrder = order
        if (wechatPay) (component.wechatLoginProvider.get() as WechatLoginManager).pay(activity, order.pay_info.orEmpty())
        else (component.alipayPayProvider.get() as AlipayManager).pay(activity, order.pay_info.orEmpty())
        return orderStatus(order)
    }

    suspend fun orderStatus(order: OrderCreate): OrderCreate.OrderStatus =
        api.orderStatus(order.order_no).data ?: error("no order status")

    companion object {
        const val PAY_ALIPAY = 1
        const val PAY_WECHAT = 2
    }
}
