package com.zentania.music.util

import android.view.View

/** The queue dialog's play-mode row: moves to the next play mode. */
class ModeClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        PlayQueue.cyclePlayMode()
    }
}
