package com.garvevia.base.util

import com.garvevia.base.base.BaseAdapter
import com.garvevia.base.base.buyvip.BuyVipFragment
import com.garvevia.base.data.bean.ChannelGroups

/** The VIP goods rows (item_vip_goods): a row shows as selected while it is the page's selected goods. */
class GoodsAdapter(layoutId: Int) : BaseAdapter<ChannelGroups>(layoutId) {
    /** The purchase page; row clicks go to it. */
    var page: BuyVipFragment? = null
        set(value) {
            field = value
            itemClickListener = value
        }
    var goodsMap: Map<*, *>? = null
    var mutableItems: MutableList<ChannelGroups>? = null

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.binding.setVariable(SELECTED_ITEM, page?.viewModel?.selectedGroup)
        holder.binding.lifecycleOwner = page?.viewLifecycleOwner
        super.onBindViewHolder(holder, position)
    }

    companion object {
        const val SELECTED_ITEM = 11
    }
}
