/*
 * Compares two song lists for DiffUtil: rows are the same item when their ids match, and unchanged
 * when the items are equal. DiffUtil checks contents only for pairs already matched by id.
 */
package com.zentania.qcyyqk.module.home.rank

import androidx.recyclerview.widget.DiffUtil
import com.zentania.music.module.home.HomeMusicItem

class SongDiffCallback(
    val oldList: List<HomeMusicItem>,
    val newList: List<HomeMusicItem>
) : DiffUtil.Callback() {
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
