/*
 * Holds one song row's data binding together with the fragment the adapter passes to each row.
 */
package com.zentania.qcyyqk.module.home.rank

import androidx.recyclerview.widget.RecyclerView
import com.zentania.qcyyqk.databinding.ItemMusicRankSongBinding

class SongViewHolder(
    val binding: ItemMusicRankSongBinding,
    val page: MusicRankFragment // 持有Fragment引用
) : RecyclerView.ViewHolder(binding.root)
