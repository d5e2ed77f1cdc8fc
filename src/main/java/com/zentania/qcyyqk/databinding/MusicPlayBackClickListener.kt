package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment

/** The player page's back arrow: closes the page's activity. */
class MusicPlayBackClickListener : View.OnClickListener {
    lateinit var musicPlayFragment: MusicPlayFragment

    override fun onClick(view: View) {
        musicPlayFragment.activity?.finish()
    }
}
