/*
 * Exposes the position, format and url navigation arguments, with position as saved live data
 * defaulting to 0.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 *
 * 获取壁纸的位置、格式与地址
 */
class WallpaperArgsViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val positionLiveData = savedStateHandle.getLiveData<Int>("position", 0)
    val format = savedStateHandle.get<Int>("format") ?: 0
    val url = savedStateHandle.get<String>("url") ?: ""
}
