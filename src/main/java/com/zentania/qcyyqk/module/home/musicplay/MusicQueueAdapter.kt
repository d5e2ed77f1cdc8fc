/*
 * Shows the play queue as a RecyclerView list of HomeMusicItem rows, diffed by song id. Each row
 * is bound by a QueueViewHolder, which reads this adapter's selected-URL provider and its click
 * callbacks, all fixed at construction.
 */
package com.zentania.qcyyqk.module.home.musicplay

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.util.NavigationRequest
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.QueueRemoveAction
import com.zentania.qcyyqk.databinding.ItemMusicQueueBinding
import com.zentania.qcyyqk.module.inspiration.InspirationActionDispatcher

class MusicQueueAdapter(
    val selectedUrlProvider: NavigationRequest,
    @JvmField val onItemClick: InspirationActionDispatcher,
    @JvmField val onRemoveClick: QueueRemoveAction
) : ListAdapter<HomeMusicItem, RecyclerView.ViewHolder>(ITEM_CALLBACK) {

    /**
     * Defaults to a handler that ignores every call, and as a val it cannot be replaced later.
     */
    @JvmField
    val onLoveClick: (HomeMusicItem, Int) -> Unit = NoOpItemClickHandler()

    companion object {
        val ITEM_CALLBACK = QueueItemDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMusicQueueBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QueueViewHolder(this, binding)
    }

    /**
     * The cast always holds, because onCreateViewHolder only ever creates QueueViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as QueueViewHolder).bind(getItem(position))
    }

}
