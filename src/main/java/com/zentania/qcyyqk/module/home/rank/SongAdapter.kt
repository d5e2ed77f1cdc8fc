/*
 * Binds ranked songs into RecyclerView rows, giving each row's binding the song, the fragment, a
 * two-digit rank label and a rank color, and giving each row view a click listener for its
 * position. The adapter owns the songs list and passes the fragment into every SongViewHolder it
 * creates.
 */
package com.zentania.qcyyqk.module.home.rank

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.module.home.RecyclerClickListener
import com.zentania.qcyyqk.databinding.ItemMusicRankSongBinding

class SongAdapter(
    val page: MusicRankFragment, // 注入Fragment
    @JvmField val onItemClick: RankListObserver
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, so a change shows only after the
     * adapter is notified.
     */
    val songs = ArrayList<HomeMusicItem>()

    override fun getItemCount(): Int = songs.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SongViewHolder.
        val songHolder = holder as SongViewHolder
        val song = songs[position]

        songHolder.binding.apply {
            item = song
            page = songHolder.page // 设置page
            // Position 0 gives "01" and 9 gives "10"; from 100 upward the label simply grows to
            // three digits.
            rankText = String.format("%02d", position + 1)
            // The first three rows each get their own color and every later row shares a fourth.
            rankColor = when (position) {
                0 -> Color.parseColor("#FF4D4D")
                1 -> Color.parseColor("#FF8A2A")
                2 -> Color.parseColor("#FFC928")
                else -> Color.parseColor("#666A72")
            }
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // shows the previous song.
            executePendingBindings()
        }

        // A new listener is set on every bind, carrying the position of that bind.
        holder.itemView.setOnClickListener(RecyclerClickListener(this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMusicRankSongBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SongViewHolder(binding, page) // 传入page
    }
}
