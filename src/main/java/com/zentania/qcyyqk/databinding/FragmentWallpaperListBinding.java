/*
 * Typed binding for the fragment_wallpaper_list layout. It exposes a RecyclerView inside a
 * SmartRefreshLayout and holds two variables: an item click listener and a wallpaper list view
 * model, each set through an abstract setter a subclass supplies. The static inflate and bind
 * overloads pass the fragment_wallpaper_list resource to ViewDataBinding, falling back to
 * DataBindingUtil's default component, and return the result as this type.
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
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import com.garvevia.base.base.OnItemClickListener;
import com.zentania.qcyyqk.module.wallpaper.WallpaperListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OnItemClickListener mOnItemClick;

  /**
   * The view model is named vm here, so its accessors are setVm and getVm rather than the
   * setViewModel and getViewModel used by the other bindings.
   */
  @Bindable
  protected WallpaperListViewModel mVm;

  /**
   * The base class gets _localFieldCount for its observed-field table, and the list and the
   * refresh layout are kept as the public fields.
   */
  public FragmentWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Left to a subclass, which decides how a new listener reaches the list.
   */
  public abstract void setOnItemClick(@Nullable OnItemClickListener onItemClick);

  @Nullable
  public OnItemClickListener getOnItemClick() {
    return mOnItemClick;
  }

  /**
   * Left to a subclass, which stores the model and decides what to rebind.
   */
  public abstract void setVm(@Nullable WallpaperListViewModel vm);

  @Nullable
  public WallpaperListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view comes back unattached and the caller adds it
    // to a parent.
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, LayoutRes.fragment_wallpaper_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWallpaperListBinding>inflateInternal(inflater, LayoutRes.fragment_wallpaper_list, root, attachToRoot, component);
  }

  public static FragmentWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWallpaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view inflated from fragment_wallpaper_list and casts it to
    // this type.
    return (FragmentWallpaperListBinding)bind(component, view, LayoutRes.fragment_wallpaper_list);
  }
}
