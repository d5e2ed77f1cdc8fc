/*
 * Exposes the position, format, screen and url arguments. Position is saved live data defaulting
 * to 0, and the rest are read once with 0 or empty defaults.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 *
 * 获取壁纸的屏幕位置
 */
class WallpaperScreenArgsViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val positionLiveData = savedStateHandle.getLiveData<Int>("position", 0)
    val format = savedStateHandle.get<Int>("format") ?: 0
    val screen = savedStateHandle.get<Int>("screen") ?: 0
    val url = savedStateHandle.get<String>("url") ?: ""
}
