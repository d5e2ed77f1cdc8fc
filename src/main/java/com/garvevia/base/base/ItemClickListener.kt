/*
 * Item click listener that writes the clicked item into BuyVipFragment's view model as the
 * selected group.
 */
package com.garvevia.base.base

import android.view.View
import com.garvevia.base.base.buyvip.BuyVipFragment
import com.garvevia.base.data.bean.ChannelGroups
import com.garvevia.base.util.BaseViewHolder

class ItemClickListener(
    private val owner: BaseAdapter<*>,
    private val holder: BaseViewHolder,
    private val item: Any?,
    private val tag: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without a registered itemClickListener the click is ignored.
        owner.itemClickListener?.also {
            // Both branches do the same thing. The adapter's listener must be a BuyVipFragment and
            // the item a ChannelGroups, or the casts throw.
            when (tag) {
                0 -> {
                    holder.bindingAdapterPosition
                    (it as BuyVipFragment).viewModel.selectedGroup.value = item as ChannelGroups
                }

                else -> {
                    holder.bindingAdapterPosition
                    (it as BuyVipFragment).viewModel.selectedGroup.value = item as ChannelGroups
                }
            }
        }
    }
}
