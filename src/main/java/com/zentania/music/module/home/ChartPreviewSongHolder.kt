/*
 * Holds the chart preview row binding so the adapter can set each row's item and rank views.
 */
package com.zentania.music.module.home

import androidx.recyclerview.widget.RecyclerView
import com.zentania.qcyyqk.databinding.ItemChartPreviewSongBinding

class ChartPreviewSongHolder(
    val binding: ItemChartPreviewSongBinding
) : RecyclerView.ViewHolder(binding.root)
