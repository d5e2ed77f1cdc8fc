/*
 * Declares the typed binding for the wallpaper item layout. It holds four view fields that a
 * generated subclass fills in through the constructor, and two bindable variables, a click view
 * and a WallpaperViewModel, whose setters the subclass implements. It also provides static
 * factories. The inflate overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which inflate item_wallpaper through inflateInternal. bind attaches to
 * a view already inflated from that layout.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.qcyyqk.module.wallpaper.WallpaperViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ItemWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playerView;

  @NonNull
  public final TextView setScreenWallpaper;

  @NonNull
  public final QMUIRoundButton settingDownload;

  @NonNull
  public final ImageView settingLove;

  /**
   * Stored by the subclass setter and returned by getOnClick; null until a value is set.
   */
  @Bindable
  protected View mOnClick;

  @Bindable
  protected WallpaperViewModel mVm;

  /**
   * The generated subclass calls this with views it has already located; _localFieldCount is the
   * number of observable slots that subclass tracks.
   */
  public ItemWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playerView, TextView setScreenWallpaper, QMUIRoundButton settingDownload,
      ImageView settingLove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.setScreenWallpaper = setScreenWallpaper;
    this.settingDownload = settingDownload;
    this.settingLove = settingLove;
  }

  public abstract void setOnClick(@Nullable View onClick);

  @Nullable
  public View getOnClick() {
    return mOnClick;
  }

  public abstract void setVm(@Nullable WallpaperViewModel vm);

  @Nullable
  public WallpaperViewModel getVm() {
    return mVm;
  }

  /**
   * parent supplies layout params for the inflated root, and attachToParent decides whether the
   * root is added to it; the single-argument overload passes null and false.
   */
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, app.res.LayoutRes.item_wallpaper, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperBinding>inflateInternal(inflater, app.res.LayoutRes.item_wallpaper, null, false, component);
  }

  public static ItemWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which generated class to build for view; the cast
    // expects view to be an item_wallpaper root.
    return (ItemWallpaperBinding)bind(component, view, app.res.LayoutRes.item_wallpaper);
  }
}
