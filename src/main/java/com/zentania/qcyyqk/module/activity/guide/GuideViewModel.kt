/*
 * Reads the "font_mode" preference once, when the view model is created, and falls back to 1 when
 * that key is absent.
 */
package com.zentania.qcyyqk.module.activity.guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zentania.music.util.FontScaleUtils

class GuideViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    // 当前字体模式
    val fontMode = MutableLiveData(FontScaleUtils.preferences.value.getInt("font_mode", 1))
}
