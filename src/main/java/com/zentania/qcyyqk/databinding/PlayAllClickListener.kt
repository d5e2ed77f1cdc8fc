/*
 * Plays every downloaded song from the first one and then opens the player screen.
 * downloadFragment must be assigned before a click.
 */
package com.zentania.qcyyqk.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.musicplayer.module.mine.download.MyDownloadFragment
import com.zentania.music.util.PlayQueue

class PlayAllClickListener : View.OnClickListener {

    lateinit var downloadFragment: MyDownloadFragment

    override fun onClick(v: View?) {
        // A null LiveData value becomes an empty list, and an empty list returns early, so nothing
        // is queued or opened.
        val homeMusicList = downloadFragment.viewModel.songsLiveData.value
            ?.map { it.music }
            .orEmpty()
        if (homeMusicList.isEmpty()) {
            return
        }
        PlayQueue.setQueueAndPlay(0, homeMusicList)
        // open the player page hosted by FragmentAttachActivity
        val context = ContextUtils.getContext(downloadFragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The player fragment is named by its class-name string under the fragmentClass key.
        bundle.putSerializable("fragmentClass", "com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment")
        intent.putExtras(bundle)
        downloadFragment.startActivity(intent, null)
    }

}
