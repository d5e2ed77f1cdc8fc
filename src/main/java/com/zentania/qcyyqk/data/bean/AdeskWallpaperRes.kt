/*
 * Holds the vertical wallpaper list, defaulting to an empty list.
 */
package com.zentania.qcyyqk.data.bean

data class AdeskWallpaperRes(
    val vertical: List<AdeskWallpaperBean> = emptyList(),
)
