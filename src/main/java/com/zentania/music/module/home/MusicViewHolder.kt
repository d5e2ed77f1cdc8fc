/*
 * Keeps the song row binding and the hosting fragment; onBindViewHolder sets the fragment as the
 * binding's page variable.
 */
package com.zentania.music.module.home

import androidx.recyclerview.widget.RecyclerView
import com.zentania.qcyyqk.databinding.ItemHomeMusicBinding

class MusicViewHolder(
    val binding: ItemHomeMusicBinding,
    val page: HomeFragment
) : RecyclerView.ViewHolder(binding.root)
