/*
 * Flips the inspiration list's edit mode. When leaving edit mode, it clears every item's selection
 * and resets the select-all flag and the selected count.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.qcyyqk.module.inspiration.InspirationFragment

/**
 * 切换编辑模式，退出时清除选中状态
 */
class InspirationToggleEditClick : View.OnClickListener {

    lateinit var fragment: InspirationFragment

    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // A null edit-mode value counts as false, so the first tap turns editing on.
        val newEditingState = !(viewModel.isEditMode.value ?: false)
        viewModel.isEditMode.value = newEditingState
        if (!newEditingState) {
            // Builds a new list of copies rather than changing items in place, then sets both the
            // plain list and its LiveData to that list.
            val newItems = viewModel.items.map { it.copy(selected = false) }
            viewModel.items = newItems
            viewModel.itemsLive.value = newItems
            viewModel.allSelected.value = false
            viewModel.selectedCount.value = 0
        }
    }

}
