/*
 * Shows the play queue dialog over MusicPlayFragment's activity; a click while the fragment has no
 * activity does nothing, because activity is then null.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment
import com.zentania.music.util.QueueDialogs

class PlayListClickListener : View.OnClickListener {
    lateinit var musicPlayFragment: MusicPlayFragment

    override fun onClick(
        it: View
    ) {
        val activity = musicPlayFragment.activity
        if (activity != null) {
            QueueDialogs.showQueueDialog(activity)
        }
    }
}
