/*
 * Holds LiveData flags for recording, pause and playback plus an mm:ss timer string, which callers
 * refresh by passing elapsed milliseconds.
 */
package com.zentania.qcyyqk.module.inspiration.inspirationadd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * 灵感添加页 ViewModel
 * 保存录音、暂停、播放状态与计时文本的 LiveData。
 */
class InspirationAddViewModel(@Suppress("UNUSED_PARAMETER") savedStateHandle: SavedStateHandle) : ViewModel() {
    val isRecording = MutableLiveData(false)
    val isPaused = MutableLiveData(false)
    val isPlaying = MutableLiveData(false)
    val timeText = MutableLiveData("00:00")

    fun updateTimeText(elapsedMillis: Long) {
        // Floors to whole seconds and clamps negatives to 0; 125300 ms gives 125 s, 2 min 5 s,
        // posted as "02:05" from any thread.
        val s = (elapsedMillis / 1000L).coerceAtLeast(0L)
        val m = s / 60L
        val ss = s % 60L
        timeText.postValue(String.format("%02d:%02d", m, ss))
    }
}
