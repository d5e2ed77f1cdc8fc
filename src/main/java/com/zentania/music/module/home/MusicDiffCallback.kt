/*
 * Compares two song snapshots for DiffUtil. Rows are matched by id, and a matched row counts as
 * unchanged only when equals on the two items returns true.
 */
package com.zentania.music.module.home

import androidx.recyclerview.widget.DiffUtil

class MusicDiffCallback(
    val oldList: List<HomeMusicItem>,
    val newList: List<HomeMusicItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
