package com.garvevia.base.base

import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment

/** What runs once a permission is held, by kind: 3 starts the player page's download. */
class PermissionResultCallback(private val kind: Int, private val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (target as MusicPlayFragment).startDownload()
        }
    }
}
