/*
 * Lists downloaded songs in a RecyclerView, binding each row's item, the page and the edit flag
 * into the row layout. submit replaces list and flag together and redraws every row, and each row
 * gets a RecyclerClickListener for its position.
 */
package com.zentania.musicplayer.module.mine.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentania.music.module.home.RecyclerClickListener
import com.zentania.qcyyqk.databinding.ItemMyDownloadMusicBinding

class MyDownloadAdapter(
    val page: MyDownloadFragment,
    @JvmField val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<MyDownloadAdapter.Holder>() {

    class Holder(val binding: ItemMyDownloadMusicBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<MyDownloadMusicItem>()
    var isEditMode = false

    /**
     * addAll copies the elements into items, so later changes to the caller's list do not reach
     * the adapter.
     */
    fun submit(list: List<MyDownloadMusicItem>, editMode: Boolean) {
        items.clear()
        items.addAll(list)
        isEditMode = editMode
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.item = items[position]
        holder.binding.page = page
        holder.binding.isEditMode = isEditMode
        // Applies the new values at once, so a recycled row never shows the previous item's data
        // for a frame.
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener(RecyclerClickListener(this, position, 2))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMyDownloadMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
