/*
 * Binding for the wallpaper-type dialog layout, exposing its four text views as final fields (lock
 * screen, home screen, both screens, cancel). Every inflate overload ends in inflateInternal with
 * the dialog_wallpaper_type layout, and the default binding component fills in when the caller
 * gives none. bind attaches to a view already inflated from that layout.
 * DialogWallpaperTypeBindingImpl decides which inflated view goes into each field.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

public abstract class DialogWallpaperTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBothScreen;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHomeScreen;

  @NonNull
  public final TextView tvLockScreen;

  /**
   * Fields are assigned once here and never change afterwards; the caller chooses which view fills
   * each parameter, and _localFieldCount goes to the base class unchanged.
   */
  public DialogWallpaperTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBothScreen, TextView tvCancel, TextView tvHomeScreen, TextView tvLockScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBothScreen = tvBothScreen;
    this.tvCancel = tvCancel;
    this.tvHomeScreen = tvHomeScreen;
    this.tvLockScreen = tvLockScreen;
  }

  @NonNull
  public static DialogWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the component with DataBindingUtil.getDefaultComponent(), which may be null, and
    // forwards everything to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWallpaperTypeBinding>inflateInternal(inflater, LayoutRes.dialog_wallpaper_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWallpaperTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, which the caller must add
    // to a hierarchy itself.
    return ViewDataBinding.<DialogWallpaperTypeBinding>inflateInternal(inflater, LayoutRes.dialog_wallpaper_type, null, false, component);
  }

  public static DialogWallpaperTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWallpaperTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind can produce the binding for this view, then casts the
    // result to this type.
    return (DialogWallpaperTypeBinding)bind(component, view, LayoutRes.dialog_wallpaper_type);
  }
}
