/*
 * Shows the My likes rows in a RecyclerView and binds each row's item, the page and the edit flag
 * into ItemMyLikeMusicBinding. submit replaces the whole list and the edit flag together and
 * redraws every row. A row tap goes through RecyclerClickListener with that row's index.
 */
package com.zentania.qcyyqk.module.mine.like

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentania.music.module.home.RecyclerClickListener
import com.zentania.qcyyqk.databinding.ItemMyLikeMusicBinding

class MyLikeAdapter(
    val page: MyLikeFragment,
    @JvmField val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<MyLikeAdapter.Holder>() {

    class Holder(val binding: ItemMyLikeMusicBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<MyLikeMusicItem>()
    var isEditMode = false

    fun submit(list: List<MyLikeMusicItem>, editMode: Boolean) {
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
        holder.binding.executePendingBindings()
        // The position is fixed at bind time. It stays current because each submit rebinds all
        // rows.
        holder.itemView.setOnClickListener(RecyclerClickListener(this, position, 3))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemMyLikeMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
