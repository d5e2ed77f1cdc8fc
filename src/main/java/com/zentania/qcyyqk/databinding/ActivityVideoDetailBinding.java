/*
 * Defines the data-binding class for the activity_video_detail layout: final references to a
 * ViewPager2, a back image, a shadow overlay with its dismiss image, and a LinearLayout tip, plus
 * a bindable WallpaperArgsViewModel. Callers obtain an instance through inflate or bind, which go
 * through ViewDataBinding with LayoutRes.activity_video_detail. ActivityVideoDetailBindingImpl
 * implements setVm; getVm reads back the protected field it writes.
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

import com.zentania.qcyyqk.module.wallpaper.WallpaperArgsViewModel;

/**
 * 【视频】壁纸详情
 */
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  /**
   * The shadow overlay container; shadowDiss is the image view held inside the same overlay area.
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
   * Protected so the concrete subclass can assign it in setVm; getVm returns null until then.
   */
  @Bindable
  protected WallpaperArgsViewModel mVm;

  /**
   * View arguments map one-to-one onto the same-named fields, so callers must keep this order.
   */
  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout shadow, ImageView shadowDiss, LinearLayout tipUpDown, ImageView toolbarBack,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadow = shadow;
    this.shadowDiss = shadowDiss;
    this.tipUpDown = tipUpDown;
    this.toolbarBack = toolbarBack;
    this.viewPager = viewPager;
  }

  @Nullable
  public WallpaperArgsViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by ActivityVideoDetailBindingImpl, which only stores the value.
   */
  public abstract void setVm(@Nullable WallpaperArgsViewModel vm);

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates LayoutRes.activity_video_detail and returns the matching binding,
    // cast by the type argument.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, LayoutRes.activity_video_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, LayoutRes.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_video_detail layout, since the layout id
    // selects the binding.
    return (ActivityVideoDetailBinding)bind(component, view, LayoutRes.activity_video_detail);
  }
}
