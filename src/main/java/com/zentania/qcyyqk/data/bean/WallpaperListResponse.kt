package com.zentania.qcyyqk.data.bean

/**
 * One page of the video (or legacy) wallpaper list.
 */
data class WallpaperListResponse(
    val data: List<SjbzBean> = emptyList(),
)
