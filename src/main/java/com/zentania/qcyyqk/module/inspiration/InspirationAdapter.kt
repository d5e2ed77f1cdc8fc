/*
 * Shows InspirationItem rows using a single view type. The adapter owns the items list and the
 * edit-mode flag, which the fragment fills and each InspirationViewHolder reads when it binds.
 */
package com.zentania.qcyyqk.module.inspiration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentania.qcyyqk.databinding.ItemInspirationBinding

class InspirationAdapter(
    @JvmField val onSelectChanged: InspirationActionDispatcher,
    val onPlayClick: (InspirationItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Items are changed from outside the adapter, and changes only show after a notify call.
     */
    val items = ArrayList<InspirationItem>()
    /**
     * This flag is read during bind, so changing it only affects rows that are bound again.
     */
    var isEditMode = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInspirationBinding.inflate(inflater, parent, false)
        return InspirationViewHolder(this, binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates InspirationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InspirationViewHolder).bind(items[position])
    }
}
