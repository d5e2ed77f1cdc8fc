/*
 * A runnable that reposts itself on the fragment's handler: mode 0 refreshes the timer text every
 * 300 ms, and any other mode animates the wave bars from recorder amplitude every 120 ms. Both
 * stop reposting once recording ends or pauses, so they must be posted again to resume.
 */
package com.zentania.qcyyqk.module.inspiration.inspirationadd

class RecordingTicker(
    private val fragment: InspirationAddFragment,
    private val mode: Int
) : Runnable {
    override fun run() {
        if (mode == 0) {
            if (fragment.viewModel.isRecording.value != true || fragment.viewModel.isPaused.value == true) return
            // Elapsed time is the total banked before earlier pauses plus the time since the
            // current start.
            val elapsed = fragment.pausedElapsedMillis + (System.currentTimeMillis() - fragment.startTimeMillis)
            fragment.viewModel.updateTimeText(elapsed)
            fragment.handler.postDelayed(this, 300L)
        } else {
            if (fragment.viewModel.isRecording.value != true || fragment.viewModel.isPaused.value == true) return
            // A null recorder or a thrown maxAmplitude error both give 0.
            val amp = runCatching { fragment.recorder?.maxAmplitude ?: 0 }.getOrDefault(0)
            if (fragment.waveBars.isNotEmpty()) {
                val base = (amp / 32767f).coerceAtLeast(0f)
                val minH = (16 * fragment.resources.displayMetrics.density).toInt()
                val maxH = (64 * fragment.resources.displayMetrics.density).toInt()
                fragment.waveBars.forEachIndexed { index, bar ->
                    val noise = kotlin.random.Random.nextFloat() * 0.35f
                    // Fraction is floored at 0.15; at density 2, minH 32 and maxH 128, so base 0
                    // with noise 0.1 gives 32 + 96*0.15 = 46 px.
                    val h = minH + ((maxH - minH) * (base + noise).coerceAtLeast(0.15f)).toInt()
                    val lp = bar.layoutParams
                    // Layout params are reassigned only when the height changes, so unchanged bars
                    // request no relayout.
                    if (lp.height != h) {
                        lp.height = h
                        bar.layoutParams = lp
                    }
                    // The first eight bars are red and the rest grey.
                    bar.setBackgroundColor(if (index < 8) (0xFFFF4343).toInt() else (0xFFD2D2D2).toInt())
                }
            }
            fragment.handler.postDelayed(this, 120L)
        }
    }
}
