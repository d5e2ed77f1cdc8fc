/*
 * Gives the system a new VideoWallpaperEngine on each request. The companion holds process-wide
 * state: an engine slot, a key string and a cache bounded at 13.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.service.wallpaper.WallpaperService
import cache.BoundedCache

class AppWallpaperService : WallpaperService() {
    companion object {
        var engine: VideoWallpaperEngine? = null
        val URL_KEY = AppWallpaperService::class.java.name + ".url"
        val wallpaperCache = BoundedCache<Any, Any>(13)
    }

    override fun onCreateEngine(): Engine {
        return VideoWallpaperEngine(this)
    }
}
