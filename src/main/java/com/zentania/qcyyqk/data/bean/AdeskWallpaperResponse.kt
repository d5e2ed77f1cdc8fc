/*
 * Response envelope: nullable message, code and wallpaper payload in res.
 */
package com.zentania.qcyyqk.data.bean

data class AdeskWallpaperResponse(
    val msg: String? = null,
    val res: AdeskWallpaperRes? = null,
    val code: Int? = null,
)
