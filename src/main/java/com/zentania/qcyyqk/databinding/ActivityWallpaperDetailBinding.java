/*
 * Defines the data-binding class for the activity_wallpaper_detail layout: final references to a
 * ViewPager2, a back image, a shadow overlay with its dismiss image and a LinearLayout tip, plus a
 * bindable WallpaperScreenArgsViewModel. Callers obtain an instance through inflate or bind, both
 * of which go through ViewDataBinding with LayoutRes.activity_wallpaper_detail. The concrete
 * subclass implements setVm, and getVm reads back the protected field it writes.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutRes;

import com.zentania.qcyyqk.module.wallpaper.WallpaperScreenArgsViewModel;

/**
 * 【图片】壁纸详情
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  /**
   * The shadow overlay container; shadowDiss is the image view held in the same overlay area.
   */
  @NonNull
  public final RelativeLayout shadow;

  @NonNull
  public final ImageView shadowDiss;

  @NonNull
  public final LinearLayout tipUpDown;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so the concrete subclass can assign it in setVm; getVm returns null until a view
   * model is set.
   */
  @Bindable
  protected WallpaperScreenArgsViewModel mVm;

  /**
   * View arguments map one-to-one onto the same-named fields, so callers must keep this order.
   */
  public ActivityWallpaperDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout shadow, ImageView shadowDiss, LinearLayout tipUpDown,
      ImageView toolbarBack, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadow = shadow;
    this.shadowDiss = shadowDiss;
    this.tipUpDown = tipUpDown;
    this.toolbarBack = toolbarBack;
    this.viewPager = viewPager;
  }

  @Nullable
  public WallpaperScreenArgsViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented only by the concrete subclass for this layout; the getter reads back what it
   * stored.
   */
  public abstract void setVm(@Nullable WallpaperScreenArgsViewModel vm);

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates LayoutRes.activity_wallpaper_detail under parent and returns the
    // matching binding.
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, LayoutRes.activity_wallpaper_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWallpaperDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityWallpaperDetailBinding>inflateInternal(inflater, LayoutRes.activity_wallpaper_detail, null, false, component);
  }

  public static ActivityWallpaperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWallpaperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_wallpaper_detail layout, since the layout
    // id selects the binding.
    return (ActivityWallpaperDetailBinding)bind(component, view, LayoutRes.activity_wallpaper_detail);
  }
}
