package com.zentania.qcyyqk.module.inspiration

/**
 * One saved recording of the inspiration list. selected and isPlaying are list state only; the
 * index keeps the other fields.
 */
data class InspirationItem(
    val itemId: Long,
    val title: String,
    val duration: String,
    val createdAt: String,
    val filePath: String,
    val size: String,
    val selected: Boolean,
    val isPlaying: Boolean,
) {
    companion object {
        /** copy() for Java callers: a set bit in mask keeps the item's own value (0x40 selected, 0x80 isPlaying). */
        @JvmStatic
        fun copyWith(item: InspirationItem, selected: Boolean, isPlaying: Boolean, mask: Int): InspirationItem =
            item.copy(
                selected = if (mask and 0x40 != 0) item.selected else selected,
                isPlaying = if (mask and 0x80 != 0) item.isPlaying else isPlaying,
            )
    }
}
