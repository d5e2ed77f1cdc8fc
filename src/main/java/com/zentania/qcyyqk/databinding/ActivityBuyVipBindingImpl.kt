/*
 * Keeps the VIP purchase screen's views in step with a BuyVipViewModel and a BuyVipActivity.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits to decide which views to refresh. The goods list LiveData
 * feeds the RecyclerView through a GoodsAdapter that is built once, and the selected group's
 * actual_price feeds the buyPrice view. Flag changes happen under a lock on the binding, so bits
 * set during a bind are kept for the next pass.
 */
package com.zentania.qcyyqk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ImageLoader
import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.buyvip.BuyVipViewModel
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.util.GoodsAdapter
import com.garvevia.base.widget.view.Toolbar
import com.zentania.qcyyqk.module.mine.BuyVipActivity
import app.res.LayoutRes
import app.res.ViewIds
import java.math.BigDecimal

/**
 * The 2 passed to the base constructor matches the two LiveData slots, 0 and 1, that
 * executeBindings registers. Each bindings index cast here is a slot filled by mapBindings.
 */
class ActivityBuyVipBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ActivityBuyVipBinding(component, root, 2, bindings[5] as CheckedTextView?, bindings[2] as TextView?, bindings[7] as TextView?, bindings[9] as TextView?, bindings[8] as CheckedTextView?, bindings[6] as ConstraintLayout?, bindings[1] as RecyclerView?, bindings[3] as Toolbar?, bindings[4] as CheckedTextView?) {
    /**
     * Bit map: 0x1 goods list changed, 0x2 selected goods changed, 0x4 vm set, 0x8 page set, 0x10
     * full rebind. Starting at -1 sets every bit until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Accepts only ids 13 and 7, the same ids setVm and setPage pass to notifyPropertyChanged.
        // Any other id returns false, so the caller learns the variable is not handled here.
        if (13 == variableId) {
            setVm(value as BuyVipViewModel?)
        } else if (7 == variableId) {
            setPage(value as BuyVipActivity?)
        } else {
            return false
        }
        return true
    }

    override fun setVm(vm: BuyVipViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun setPage(page: BuyVipActivity?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x10 lies inside every mask that executeBindings tests, so this
            // one bit refreshes every view.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for goodsList, 1 for
     * selectedGroup.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeVmGoodsList(localFieldObj as MutableLiveData<List<ChannelGroups>>?, fieldId)
            }
            1 -> {
                return onChangeVmSelectedGoods(localFieldObj as MutableLiveData<ChannelGroups>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeVmGoodsList(VmGoodsList: MutableLiveData<List<ChannelGroups>>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the list dirty; other ids return false and leave the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeVmSelectedGoods(VmSelectedGoods: MutableLiveData<ChannelGroups>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var vmGoodsListVmGoodsMap: Map<*, *>? = null
        val vm = mVm
        var buyPrice: BigDecimal? = null
        var vmGoodsList: List<ChannelGroups>? = null
        var vmSelectedGoodsLiveData: LiveData<ChannelGroups>? = null
        val page = mPage
        var vmGoodsListLiveData: LiveData<List<ChannelGroups>>? = null
        if ((dirtyFlags and 0x1F) != 0L) {
            // 0x1D covers goods list, vm, page and full rebind; page is included because the
            // adapter receives it when created.
            if ((dirtyFlags and 0x1D) != 0L) {
                if (vm != null) {
                    vmGoodsListLiveData = vm.goodsList
                    vmGoodsListVmGoodsMap = vm.goodsMap
                }

                // Ties slot 0 to the current goodsList, so its changes reach onFieldChange as
                // localFieldId 0.
                updateLiveDataRegistration(0, vmGoodsListLiveData)


                if (vmGoodsListLiveData != null) {
                    vmGoodsList = vmGoodsListLiveData.value
                }
            }

            // 0x16 covers selected goods, vm and full rebind. Example: a change to selectedGroup
            // alone leaves flags at 0x2, which misses 0x1D, so only the price is rebound.
            if ((dirtyFlags and 0x16) != 0L) {
                if (vm != null) {
                    vmSelectedGoodsLiveData = vm.selectedGroup
                }

                updateLiveDataRegistration(1, vmSelectedGoodsLiveData)


                if (vmSelectedGoodsLiveData != null) {
                    val vmSelectedGoods = vmSelectedGoodsLiveData.value
                    if (vmSelectedGoods != null) {
                        // buyPrice stays null when vm, the LiveData or its value is null, and that
                        // null is still passed to bindPrice.
                        buyPrice = vmSelectedGoods.actual_price
                    }
                }
            }
        }
        if ((dirtyFlags and 0x16) != 0L) {
            ImageLoader.bindPrice(this.buyPrice, buyPrice)
        }
        if ((dirtyFlags and 0x1D) != 0L) {
            run {
                val recyclerView: RecyclerView = this.recyclerView
                val layoutId: Int = LayoutRes.item_vip_goods
                // The adapter is created and configured only on the first bind
                var adapter: BaseAdapter<ChannelGroups>? = recyclerView.adapter as BaseAdapter<ChannelGroups>?
                if (adapter == null) {
                    adapter = GoodsAdapter(layoutId)
                    // page and goodsMap are read only here, so an existing adapter keeps the
                    // values from its first bind; later passes only resubmit the list.
                    adapter.page = page
                    adapter.goodsMap = vmGoodsListVmGoodsMap
                    adapter.mutableItems = null
                    recyclerView.adapter = adapter
                }

                // vmGoodsList is null when vm, the LiveData or its value is null, and it is passed
                // to submitList as is.
                adapter.submitList(vmGoodsList, listcallback.ListCommitCallback(4, adapter))
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to the bindings slots 3 to 9 that the constructor casts; slot 0 is the
         * root read in init.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().also {
            it.put(ViewIds.toolbar, 3)
            it.put(ViewIds.wechat_pay, 4)
            it.put(ViewIds.ali_pay, 5)
            it.put(ViewIds.pay_now, 6)
            it.put(ViewIds.buy_price_left, 7)
            it.put(ViewIds.pay_agreement, 8)
            it.put(ViewIds.check_vip, 9)
        }

    }


    /**
     * 10 is the slot count, one past the highest index used.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds))

    /**
     * Tags are cleared once mapBindings has located the views; invalidateAll then schedules the
     * first full bind.
     */
    init {
        buyPrice.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        recyclerView.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
