/*
 * Handles the stop button. It pauses a running recording the same way the pause button does and
 * stores the total length. It then saves through the fragment with true, or shows a toast when
 * there is nothing to save.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import android.widget.Toast
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment

/**
 * 停止录制按钮点击
 */
class InspirationAddStopClick : View.OnClickListener {

    lateinit var fragment: InspirationAddFragment

    override fun onClick(v: View) {
        val vm = fragment.viewModel
        // The pause step is skipped when already paused. pausedElapsedMillis then already holds
        // the full time, and adding again would count it twice.
        if (vm.isRecording.value == true && vm.isPaused.value != true) {
            runCatching {
                fragment.recorder?.pause()
                fragment.pausedElapsedMillis += (System.currentTimeMillis() - fragment.startTimeMillis).coerceAtLeast(0)
                // Example: 4,000 ms before an earlier pause plus 2,500 ms since the resume gives a
                // recorded length of 6,500 ms.
                fragment.recordedDurationMillis = fragment.pausedElapsedMillis.coerceAtLeast(0)
                vm.updateTimeText(fragment.recordedDurationMillis)
                vm.isPaused.postValue(true)
                fragment.handler.removeCallbacks(fragment.amplitudeTask)
                fragment.handler.removeCallbacks(fragment.durationTask)
            }.onFailure { Toast.makeText(fragment.requireContext(), "暂停录制失败", Toast.LENGTH_SHORT).show() }
        }
        // This is reached even if the pause step failed, so the save still runs whenever a
        // recording exists.
        if (!fragment.hasRecording()) {
            Toast.makeText(fragment.requireContext(), "请先录制", Toast.LENGTH_SHORT).show()
            return
        }
        fragment.saveRecording(true)
    }

}
