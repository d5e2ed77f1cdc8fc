/*
 * Declares the binding for the wallpaper type item layout, which exposes no view fields and one
 * bindable SjbzBean item whose setter a subclass supplies. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which inflate
 * item_wallpaper_type through inflateInternal. bind wraps an existing view of that layout.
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

import com.zentania.qcyyqk.data.bean.SjbzBean;

public abstract class ItemWallpaperTypeBinding extends ViewDataBinding {
  /**
   * Null until setItem is called; getItem returns the value last set.
   */
  @Bindable
  protected SjbzBean mItem;

  /**
   * The constructor takes no views, so callers reach the layout's content only through getRoot.
   */
  public ItemWallpaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable SjbzBean item);

  @Nullable
  public SjbzBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemWallpaperTypeBinding>inflateInternal(inflater, app.res.LayoutRes.item_wallpaper_type, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached.
    return ViewDataBinding.<ItemWallpaperTypeBinding>inflateInternal(inflater, app.res.LayoutRes.item_wallpaper_type, null, false, component);
  }

  public static ItemWallpaperTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWallpaperTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated class; the cast expects view to be an
    // item_wallpaper_type root.
    return (ItemWallpaperTypeBinding)bind(component, view, app.res.LayoutRes.item_wallpaper_type);
  }
}
