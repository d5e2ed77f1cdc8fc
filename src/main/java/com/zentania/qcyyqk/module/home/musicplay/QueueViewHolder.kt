/*
 * Binds one queue row. The row is marked selected when its URL matches the provider's current URL.
 * Taps on the row, the delete icon and the love icon go to QueueItemClickListener with codes 0, 1
 * and 2.
 */
package com.zentania.qcyyqk.module.home.musicplay

import androidx.recyclerview.widget.RecyclerView
import com.zentania.qcyyqk.databinding.ItemMusicQueueBinding
import com.zentania.music.module.home.HomeMusicItem

class QueueViewHolder(
    private val adapter: MusicQueueAdapter,
    private val binding: ItemMusicQueueBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: HomeMusicItem) {
        binding.item = item
        val selectedUrl = adapter.selectedUrlProvider.invoke()
        // The provider reports the player's asset:/// form, so convert back before comparing.
        val url = if (item.url.startsWith("file:///android_asset/")) {
            "asset:///" + item.url.removePrefix("file:///android_asset/")
        } else {
            item.url
        }
        binding.setIsSelected(selectedUrl == url)
        binding.root.setOnClickListener(QueueItemClickListener(adapter, item, this, 0))
        binding.ivDelete.setOnClickListener(QueueItemClickListener(adapter, item, this, 1))
        binding.ivLove.setOnClickListener(QueueItemClickListener(adapter, item, this, 2))
        // Applies the binding now, so the row shows the new item before RecyclerView lays it out.
        binding.executePendingBindings()
    }
}
