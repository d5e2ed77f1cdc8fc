/*
 * Lets list adapters diff wallpapers: a matching url marks the same item, and full equality
 * decides whether it needs rebinding.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.recyclerview.widget.DiffUtil

import com.zentania.qcyyqk.data.bean.SjbzBean

object WallpaperDiffCallback : DiffUtil.ItemCallback<SjbzBean>() {
    override fun areItemsTheSame(old: SjbzBean, new: SjbzBean): Boolean {
        return old.url == new.url
    }

    override fun areContentsTheSame(old: SjbzBean, new: SjbzBean): Boolean {
        return old == new
    }
}
