/*
 * Tracks page changes in the wallpaper detail ViewPager2, hiding the screen's shadow after the
 * first selection and publishing each selected position to the view model.
 */
package com.zentania.qcyyqk.module.wallpaper;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class WallpaperDetailPageListener extends ViewPager2.OnPageChangeCallback {
    public boolean initialized;
    public final WallpaperDetailActivity activity;

    public WallpaperDetailPageListener(WallpaperDetailActivity wallpaperDetailActivity) {
        this.activity = wallpaperDetailActivity;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        // The shadow stays for the first selection and is hidden on later page changes
        if (this.initialized) {
            this.activity.getBinding().shadow.setVisibility(View.INVISIBLE);
        } else {
            this.initialized = true;
        }
        // The position is published on every call, the first included, so observers also see the
        // initial page.
        this.activity.getViewModel().getPositionLiveData().setValue(position);
    }
}
