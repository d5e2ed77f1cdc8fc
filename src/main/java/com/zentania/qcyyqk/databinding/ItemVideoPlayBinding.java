/*
 * Declares the handle for the video-play item layout: it keeps direct references to a media3
 * PlayerView, two round buttons and an ImageView, plus two bindable slots. A subclass passes the
 * looked-up views into the constructor, and the fields are final, so they stay fixed for the
 * binding's lifetime. Callers create it with inflate or bind, then set the view model and click
 * view through abstract setters whose getters return the stored protected fields.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.res.LayoutRes;

import com.zentania.qcyyqk.module.wallpaper.VideoWallpaperViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Handle for item_video_play. It holds a player view, three action controls and two bindable
 * values: a View named onClick and a VideoWallpaperViewModel view model.
 */
public abstract class ItemVideoPlayBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass must locate this view in the layout before calling the
     * constructor, since it cannot be assigned later.
     */
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final QMUIRoundButton settingDownload;
    @NonNull
    public final ImageView settingLove;
    @NonNull
    public final QMUIRoundButton settingWallpaper;
    /**
     * Typed as a View, not a listener; the getter returns it exactly as last set, null by default.
     */
    @Bindable
    protected View mOnClick;
    @Bindable
    protected VideoWallpaperViewModel mVm;

    /**
     * The four view arguments arrive in the order player, download button, love icon, wallpaper
     * button, and each is stored in the field of the same name.
     */
    public ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PlayerView playerView, QMUIRoundButton settingDownload, ImageView settingLove,
            QMUIRoundButton settingWallpaper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
        this.settingDownload = settingDownload;
        this.settingLove = settingLove;
        this.settingWallpaper = settingWallpaper;
    }

    /**
     * Abstract so the subclass controls whether setting the value triggers any view update.
     */
    public abstract void setOnClick(@Nullable View onClick);

    @Nullable
    public View getOnClick() {
        return mOnClick;
    }

    public abstract void setVm(@Nullable VideoWallpaperViewModel vm);

    @Nullable
    public VideoWallpaperViewModel getVm() {
        return mVm;
    }

    /**
     * The default binding component is filled in, then the call forwards to the overload that
     * performs the inflation.
     */
    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_video_play,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached from any parent, so the caller adds the root view to a container itself.
     */
    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemVideoPlayBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_video_play, null, false, bindingComponent);
    }

    /**
     * Reuses a view previously inflated from item_video_play rather than creating a new hierarchy.
     */
    public static ItemVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVideoPlayBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemVideoPlayBinding)bind(bindingComponent, view, LayoutRes.item_video_play);
    }
}
