/*
 * Typed binding for the fragment_wallpaper layout, exposing its tab layout and ViewPager2 and
 * holding one view model variable. The setter is abstract and FragmentWallpaperBindingImpl
 * supplies it. Each static inflate or bind overload passes the fragment_wallpaper resource to
 * ViewDataBinding, using DataBindingUtil's default component when the caller gives none.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutRes;
import com.google.android.material.tabs.TabLayout;
import com.zentania.qcyyqk.module.wallpaper.WallpaperCategoryViewModel;

public abstract class FragmentWallpaperBinding extends ViewDataBinding {
  @Bindable
  protected WallpaperCategoryViewModel mViewModel;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The tab layout and pager are handed in already found by the subclass's view mapping, and
   * _localFieldCount goes to the base class.
   */
  public FragmentWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * FragmentWallpaperBindingImpl implements this by storing the model only.
   */
  public abstract void setViewModel(@Nullable WallpaperCategoryViewModel viewModel);

  @Nullable
  public WallpaperCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the inflated tree detached, for the caller to attach.
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, LayoutRes.fragment_wallpaper, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperBinding>inflateInternal(inflater, LayoutRes.fragment_wallpaper, root, attachToRoot, component);
  }

  public static FragmentWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view inflated from fragment_wallpaper and casts the result to
    // this type.
    return (FragmentWallpaperBinding)bind(component, view, LayoutRes.fragment_wallpaper);
  }
}
