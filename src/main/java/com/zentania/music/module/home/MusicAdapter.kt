/*
 * Binds local home songs to rows and gives each row both its item and the hosting fragment. The
 * fragment fills and diffs the items list; the adapter does not do this itself.
 */
package com.zentania.music.module.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentania.qcyyqk.databinding.ItemHomeMusicBinding

class MusicAdapter(
    val page: HomeFragment,
    @JvmField val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<MusicViewHolder>() {

    val items = ArrayList<HomeMusicItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MusicViewHolder, position: Int) {
        val item = items[position]
        holder.binding.item = item
        holder.binding.page = holder.page
        holder.binding.executePendingBindings()
        // The click reports the position at bind time. The fragment uses it as the start index
        // into the song list.
        holder.itemView.setOnClickListener { onItemClick(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicViewHolder {
        val binding = ItemHomeMusicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MusicViewHolder(binding, page)
    }
}
