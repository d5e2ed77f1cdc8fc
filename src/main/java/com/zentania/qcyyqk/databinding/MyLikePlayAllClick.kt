/*
 * Plays every liked song. It copies the music objects from the songs LiveData into a new list and
 * starts playback from the first entry. It then opens the player page through
 * FragmentAttachActivity.
 */
package com.zentania.qcyyqk.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.mine.like.MyLikeFragment
import com.zentania.music.util.PlayQueue

/**
 * 播放全部点击
 */
class MyLikePlayAllClick : View.OnClickListener {

    lateinit var fragment: MyLikeFragment

    override fun onClick(v: View) {
        // A null LiveData value is treated as an empty list.
        val items = fragment.viewModel.songsLiveData.value ?: emptyList()
        val list = ArrayList(items.map { it.music })
        // With no songs nothing happens: the queue is left alone and no page opens.
        if (list.isNotEmpty()) {
            // Index 0 starts playback at the first song in the list's current order.
            PlayQueue.setQueueAndPlay(0, list)
            val context = ContextUtils.getContext(fragment)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("fragmentClass", "com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment")
            intent.putExtras(bundle)
            fragment.startActivity(intent, null)
        }
    }

}
