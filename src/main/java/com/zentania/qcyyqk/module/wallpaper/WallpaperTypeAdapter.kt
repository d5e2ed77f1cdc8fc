/*
 * Shows wallpapers through data binding and diffs each submitted list with WallpaperDiffCallback.
 * Each holder keeps a reference to this adapter, and binding gives every row a click listener
 * built from that adapter, the item and its position.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zentania.qcyyqk.data.bean.SjbzBean
import com.zentania.qcyyqk.databinding.ItemWallpaperTypeBinding
import com.zentania.qcyyqk.module.inspiration.InspirationActionDispatcher

/**
 * 壁纸分类适配器.
 */
class WallpaperTypeAdapter(
    val onItemClick: InspirationActionDispatcher,
) : ListAdapter<SjbzBean, RecyclerView.ViewHolder>(WallpaperDiffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates WallpaperTypeViewHolder.
        holder as WallpaperTypeViewHolder
        val item = getItem(position)
        holder.binding.apply {
            this.item = item
            // The listener captures the position at bind time and is replaced on every bind, so a
            // rebind refreshes it.
            root.setOnClickListener(
                WallpaperItemClickListener(
                    holder.adapter,
                    item,
                    position
                )
            )
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its old item.
            executePendingBindings()
        }
    }

    /**
     * The view type is ignored, since every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WallpaperTypeViewHolder(
            this,
            ItemWallpaperTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
