/*
 * Holds one inflated item binding together with its owning adapter, which the bind step passes to
 * each row's click listener.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.recyclerview.widget.RecyclerView

import com.zentania.qcyyqk.databinding.ItemWallpaperTypeBinding

class WallpaperTypeViewHolder(val adapter: WallpaperTypeAdapter, val binding: ItemWallpaperTypeBinding) :
    RecyclerView.ViewHolder(binding.root)
