/*
 * Replaces the play queue with the rank fragment's songs and starts at index 0. A null or empty
 * list leaves the queue untouched, and rankFragment must be set first.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.qcyyqk.module.home.rank.MusicRankFragment
import com.zentania.music.util.PlayQueue

class RankPlayAllClickListener : View.OnClickListener {

    lateinit var rankFragment: MusicRankFragment

    override fun onClick(v: View?) {
        val homeMusicList = rankFragment.viewModel.songs.value
        if (homeMusicList.isNullOrEmpty()) {
            return
        }
        PlayQueue.setQueueAndPlay(0, homeMusicList)
    }

}
