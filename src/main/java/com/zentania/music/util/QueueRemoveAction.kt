/*
 * Removes one entry from both the player's playlist and the shared queue, then refreshes the queue
 * dialog's list and title. The dialog closes once the queue is empty.
 */
package com.zentania.music.util

import android.app.Dialog
import com.zentania.qcyyqk.databinding.DialogMusicQueueBinding
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.qcyyqk.module.home.musicplay.MusicQueueAdapter
import kotlin.jvm.internal.Ref

/**
 * 提供队列项移除动作的实现。索引为 -1 时按 URL 在队列中查找要移除的项。
 */
class QueueRemoveAction(
    private val adapterRef: Ref.ObjectRef<MusicQueueAdapter>,
    private val dialog: Dialog?,
    private val binding: DialogMusicQueueBinding,
) : Function2<HomeMusicItem, Int, Unit> {
    /**
     * When index -1 is passed and no queue item has the same URL, the resolved index stays -1 and
     * nothing is removed or refreshed.
     */
    override fun invoke(item: HomeMusicItem, index: Int) {
        // 使用传入索引移除；若传入为 -1，则通过 URL 查找匹配项（兜底）
        val resolvedIndex = when (index) {
            -1 -> PlayQueue.queue.indexOfFirst { it.url == item.url }
            else -> index
        }
        if (resolvedIndex >= 0) {
            // An index at or past the queue size skips the removal but still refreshes the adapter
            // and title.
            if (resolvedIndex < PlayQueue.queue.size) {
                val viewModel = PlayQueue.playerViewModel
                check(viewModel.initialized) { "PlayerViewModel not initialized yet." }
                // The player is updated before the local queue so both drop the same position. If
                // the check above fails, it throws before either list changes.
                viewModel.playerClient.removeMusicItem(resolvedIndex)
                PlayQueue.queue.removeAt(resolvedIndex)
            }
            (adapterRef.element ?: throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized"))
                .submitList(PlayQueue.queue.toList())
            binding.tvListTitle.text = "当前播放列表 ${PlayQueue.queue.size}"
            (adapterRef.element ?: throw UninitializedPropertyAccessException("lateinit property adapter has not been initialized"))
                .notifyDataSetChanged()
        }
        // The dialog is dismissed whenever the queue is empty, even if this call removed nothing.
        if (PlayQueue.queue.isEmpty()) dialog?.dismiss()
    }
}
