/*
 * Wraps a response's category list, which defaults to empty when absent.
 */
package com.zentania.qcyyqk.data.bean

data class WallpaperCategoryRes(
    val category: List<WallpaperCategoryBean> = emptyList(),
)
