package com.garvevia.base.util

import android.content.Context
import com.garvevia.base.base.BaseApplication

/**
 * A deferred lookup by kind: 4 the sign-in page's activity class, 5 the font preferences, 6 the playing song's uri,
 * 7/8/9 a new page of the main tabs (home, wallpaper, mine).
 */
class NavigationRequest(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> com.garvevia.base.base.login.LoginDefaultActivity::class.java
        5 -> BaseApplication.application.getSharedPreferences("font_prefs", Context.MODE_PRIVATE)
        6 -> com.zentania.music.util.PlayQueue.playerViewModel.playingMusicItem.value?.uri ?: ""
        7 -> com.zentania.music.module.home.HomeFragment()
        8 -> com.zentania.qcyyqk.module.wallpaper.WallpaperFragment()
        9 -> com.zentania.qcyyqk.module.mine.MineFragment()
        else -> throw IllegalArgumentException("No navigation of kind $kind")
    }
}
