package com.zentania.music.util

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.res.QueueDialogLayout
import com.zentania.qcyyqk.module.inspiration.InspirationActionDispatcher

object QueueDialogs {
    @JvmStatic
    fun showQueueDialog(activity: FragmentActivity) = activity.showQueueDialog()
}

/**
 * 弹出播放队列弹窗。
 */
fun FragmentActivity.showQueueDialog() {
    val activity = this
    // An empty queue shows a toast and opens no dialog.
    if (PlayQueue.queue.isEmpty()) {
        Toast.makeText(activity, "播放队列为空", Toast.LENGTH_SHORT).show()
        return
    }
    l6.e_2<Any>().apply {
        j = 10f
        g = 1f
        h = 0.2f
        i = 1f
        k = 1
        f = true
        e = true
        // Used as the fragment tag below, so each call gets a new tag.
        d = System.currentTimeMillis().toString()

        n = QueueDialogLayout.dialog_music_queue
        f = true
        e = true
        m = InspirationActionDispatcher(4, activity)
        // 仅在弹窗未显示时展示，展示失败时忽略
        val shown = dialog
        if (shown == null || !shown.isShowing) {
            // Any exception from show is caught and discarded.
            runCatching { show(activity.supportFragmentManager, d) }
                .exceptionOrNull()?.toString()
        }
    }
}
