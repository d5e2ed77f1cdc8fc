/*
 * Toggles a live recording between paused and resumed by working on state held by the fragment:
 * the recorder, the start time, the running elapsed total and the two handler tasks. Resuming
 * restarts the clock and reposts both periodic tasks. Pausing adds the time since the last start
 * to the total, shows it, and stops the tasks.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import android.widget.Toast
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment

/**
 * 暂停/继续录制按钮点击
 */
class InspirationAddPauseResumeClick : View.OnClickListener {

    lateinit var fragment: InspirationAddFragment

    override fun onClick(v: View) {
        // Acts only while a recording is live; a null isRecording counts as not recording.
        if (fragment.viewModel.isRecording.value != true) return

        val isPausedNow = fragment.viewModel.isPaused.value == true

        if (isPausedNow) {
            // Resume
            runCatching {
                // If resume throws, the remaining steps are skipped and only a toast is shown.
                fragment.recorder?.resume()
                // Resetting the start time means the next pause adds only the time since this
                // resume.
                fragment.startTimeMillis = System.currentTimeMillis()
                fragment.viewModel.isPaused.postValue(false)
                // Removing before posting stops a task from being queued twice if it was still
                // pending.
                fragment.handler.removeCallbacks(fragment.amplitudeTask)
                fragment.handler.post(fragment.amplitudeTask)
                fragment.handler.removeCallbacks(fragment.durationTask)
                fragment.handler.post(fragment.durationTask)
            }.onFailure { Toast.makeText(fragment.requireContext(), "继续录制失败", Toast.LENGTH_SHORT).show() }
        } else {
            // Pause
            runCatching {
                fragment.recorder?.pause()
                // Example: a start at 10,000 ms and a pause at 13,500 ms add 3,500 ms.
                // coerceAtLeast(0) stops a backward clock step from lowering the total.
                fragment.pausedElapsedMillis += (System.currentTimeMillis() - fragment.startTimeMillis).coerceAtLeast(0)
                fragment.viewModel.updateTimeText(fragment.pausedElapsedMillis)
                fragment.viewModel.isPaused.postValue(true)
                fragment.handler.removeCallbacks(fragment.amplitudeTask)
                fragment.handler.removeCallbacks(fragment.durationTask)
            }.onFailure { Toast.makeText(fragment.requireContext(), "暂停录制失败", Toast.LENGTH_SHORT).show() }
        }
    }

}
