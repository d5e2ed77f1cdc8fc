/*
 * Binds one item to a row, reads edit mode from the shared adapter and sends checkbox changes and
 * play taps back through the adapter's listeners.
 */
package com.zentania.qcyyqk.module.inspiration

import androidx.recyclerview.widget.RecyclerView
import com.zentania.qcyyqk.databinding.ItemInspirationBinding

class InspirationViewHolder(
    private val adapter: InspirationAdapter,
    private val binding: ItemInspirationBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: InspirationItem) {
        binding.item = item
        binding.isEditMode = adapter.isEditMode
        // 先置空监听器避免回收复用时旧 listener 误触发
        binding.cbSelect.setOnCheckedChangeListener(null)
        binding.cbSelect.isChecked = item.selected
        // The listener is attached only after the restored checked state is set, so it fires only
        // on later changes.
        binding.cbSelect.setOnCheckedChangeListener(InspirationSwitchListener(adapter, item))
        binding.ivPlay.setOnClickListener { adapter.onPlayClick(item) }
        // Applies the bindings immediately, so a reused row does not show the previous item's data
        // for a frame.
        binding.executePendingBindings()
    }
}
