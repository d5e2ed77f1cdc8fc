/*
 * Tells ListAdapter that rows with the same songId are one item, and that such a row is rebound
 * whenever equals reports a difference.
 */
package com.zentania.qcyyqk.module.home.musicplay

import androidx.recyclerview.widget.DiffUtil
import com.zentania.music.module.home.HomeMusicItem

class QueueItemDiffCallback : DiffUtil.ItemCallback<HomeMusicItem>() {
    override fun areItemsTheSame(oldItem: HomeMusicItem, newItem: HomeMusicItem): Boolean =
        oldItem.songId == newItem.songId

    override fun areContentsTheSame(oldItem: HomeMusicItem, newItem: HomeMusicItem): Boolean =
        oldItem == newItem
}
