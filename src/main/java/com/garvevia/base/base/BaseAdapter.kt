/*
 * Binds a plain list to rows of one layout. submitList swaps the list. onCreateViewHolder inflates
 * the binding. onBindViewHolder sets the row's item, attaches a click listener and binds at once.
 */
package com.garvevia.base.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garvevia.base.util.BaseViewHolder

/** A binding list adapter: each row inflates layoutId and gets its item as variable `item` (BR 3). */
abstract class BaseAdapter<T>(val layoutId: Int) : RecyclerView.Adapter<BaseViewHolder>() {
    var items: List<T> = emptyList()
        private set

    /** Receives row clicks through ItemClickListener. */
    var itemClickListener: Any? = null

    /**
     * A null list becomes empty, so getItemCount is then 0. The callback runs right after the
     * swap, on the calling thread.
     */
    fun submitList(list: List<T>?, commitCallback: Runnable?) {
        items = list ?: emptyList()
        commitCallback?.run()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setVariable(ITEM, item)
        // A new ItemClickListener is set on each bind, so it carries the item bound at this
        // position, with this adapter, the holder and 0.
        holder.binding.root.setOnClickListener(ItemClickListener(this, holder, item, 0))
        // Binding now, rather than on the next frame, keeps a recycled row from briefly showing
        // its old item.
        holder.binding.executePendingBindings()
    }

    companion object {
        const val ITEM = 3
    }
}
