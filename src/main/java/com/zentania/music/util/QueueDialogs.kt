/*
 * Shows a bottom-sheet dialog listing the play queue, or a short toast when the queue is empty.
 * The static wrapper lets Java callers reach the extension function.
 */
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
    if (PlayQueue.queue.isEmpty()) {
        Toast.makeText(activity, "播放队列为空", Toast.LENGTH_SHORT).show()
        return
    }
    bottomdialog.BottomDialog<Any>().apply {
        cornerRadius = 10f
        widthShare = 1f
        dimAmount = 0.2f
        windowAlpha = 1f
        edge = 1
        cancelOnTouchOutside = true
        cancelOnBack = true
        // Using the current time as the tag gives each dialog instance its own fragment tag.
        dialogTag = System.currentTimeMillis().toString()

        bindLayout = QueueDialogLayout.dialog_music_queue
        cancelOnTouchOutside = true
        cancelOnBack = true
        onRequest = InspirationActionDispatcher(4, activity)
        // 仅在弹窗未显示时展示，展示失败时忽略
        val shown = dialog
        // If the dialog is already showing, show is not called again. Any exception thrown while
        // showing is caught and not rethrown.
        if (shown == null || !shown.isShowing) {
            runCatching { show(activity.supportFragmentManager, dialogTag) }
                .exceptionOrNull()?.toString()
        }
    }
}
