package com.zentania.qcyyqk.data.bean

data class AdeskWallpaperBean(
    val id: String? = null,
    val thumb: String? = null,
    val img: String? = null,
) {
    // Falls back to the full image as cover when there is no thumbnail
    fun toSjbzBean(): SjbzBean? {
        // A null or blank img yields no bean. A blank thumb is replaced by img, so cover is never
        // blank.
        val img = img.orEmpty()
        val thumb = thumb.orEmpty()
        if (img.isBlank()) {
            return null
        }
        return SjbzBean(img, thumb.ifBlank { img })
    }
}
