/*
 * Response envelope carrying a message, a code and a nullable category payload.
 */
package com.zentania.qcyyqk.data.bean

data class WallpaperCategoryResponse(
    val msg: String? = null,
    val res: WallpaperCategoryRes? = null,
    val code: Int? = null,
)
