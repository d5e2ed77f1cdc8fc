package com.zentania.qcyyqk.module.inspiration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the inspiration list: the items, edit mode, the selection count and select-all, and
 * which item plays.
 */
class InspirationViewModel : ViewModel() {
    @JvmField
    var items: List<InspirationItem> = emptyList()

    @JvmField
    val itemsLive = MutableLiveData<List<InspirationItem>>(emptyList())

    @JvmField
    val isEditMode = MutableLiveData(false)

    @JvmField
    val allSelected = MutableLiveData(false)

    @JvmField
    val selectedCount = MutableLiveData(0)

    @JvmField
    val hasData = MutableLiveData(false)

    fun submitItems(list: List<InspirationItem>) {
        items = list
        itemsLive.value = list
        hasData.value = list.isNotEmpty()
        updateSelectionState(list)
    }

    fun updateSelectionState(list: List<InspirationItem>) {
        val count = list.count { it.selected }
        selectedCount.value = count
        allSelected.value = list.isNotEmpty() && count == list.size
    }

    /** Marks the item with this id as playing and every other one as not; null clears the mark. */
    fun updatePlayingItem(id: Long?) {
        submitItems(items.map { it.copy(isPlaying = it.itemId == id) })
    }
}
