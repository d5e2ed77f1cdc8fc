/*
 * Shows up to three chart songs with ranks counted from 1. submitList cuts the incoming list to
 * three and rebinds every row. Each row click runs the same no-argument callback, whichever song
 * was tapped.
 */
package com.zentania.music.module.home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentania.qcyyqk.databinding.ItemChartPreviewSongBinding

class ChartPreviewAdapter(
    val onItemClick: () -> Unit
) : RecyclerView.Adapter<ChartPreviewSongHolder>() {

    val items = ArrayList<HomeMusicItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ChartPreviewSongHolder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        // The rank comes from the adapter position, so position 0 shows "1" and position 2 shows
        // "3".
        holder.binding.tvRank.text = (position + 1).toString()
        holder.binding.tvRank.setTextColor(Color.rgb(16, 20, 28))
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            onItemClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartPreviewSongHolder {
        val binding = ItemChartPreviewSongBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChartPreviewSongHolder(binding)
    }

    // Preview shows only the first three entries
    fun submitList(data: List<HomeMusicItem>) {
        items.clear()
        items.addAll(data.take(3))
        // Every row is rebound because the list is replaced as a whole, with no diff.
        notifyDataSetChanged()
    }
}
