/*
 * Forwards a click on one wallpaper item to its adapter's onItemClick callback, with the item and
 * position captured at construction.
 */
package com.zentania.qcyyqk.module.wallpaper;

import android.view.View;

import com.zentania.qcyyqk.data.bean.SjbzBean;

public final class WallpaperItemClickListener implements View.OnClickListener {
    public final WallpaperTypeAdapter adapter;
    public final SjbzBean item;
    public final int position;

    public WallpaperItemClickListener(WallpaperTypeAdapter wallpaperTypeAdapter, SjbzBean sjbzBean, int position) {
        this.adapter = wallpaperTypeAdapter;
        this.item = sjbzBean;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // The callback is looked up at click time, so a callback replaced after binding is the one
        // invoked.
        this.adapter.getOnItemClick().invoke(this.item, Integer.valueOf(this.position));
    }
}
