package com.zentania.qcyyqk.module.wallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * WallpaperService.Engine is an inner class: Kotlin cannot call its constructor on a given service,
 * so VideoWallpaperEngine extends it through this base.
 */
public abstract class WallpaperEngineBase extends WallpaperService.Engine {
    protected WallpaperEngineBase(WallpaperService service) {
        service.super();
    }
}
