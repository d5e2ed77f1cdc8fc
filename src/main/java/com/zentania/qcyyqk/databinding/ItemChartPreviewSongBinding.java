/*
 * Abstract binding for the chart preview song row. It exposes the rank TextView and a bindable
 * HomeMusicItem, while subclasses supply setItem. Its static inflate and bind factories all
 * resolve to the item_chart_preview_song layout through ViewDataBinding. The short overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated overloads that take a
 * component.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.zentania.music.module.home.HomeMusicItem;

public abstract class ItemChartPreviewSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRank;

  @Bindable
  protected HomeMusicItem mItem;

  /**
   * The subclass passes the rank view it found, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public ItemChartPreviewSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
  }

  public abstract void setItem(@Nullable HomeMusicItem item);

  @Nullable
  public HomeMusicItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemChartPreviewSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChartPreviewSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChartPreviewSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged, so the caller decides whether the
    // row is added to root.
    return (ItemChartPreviewSongBinding) ViewDataBinding.<ItemChartPreviewSongBinding>inflateInternal(inflater, LayoutRes.item_chart_preview_song, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChartPreviewSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated row is never attached to any view group.
    return (ItemChartPreviewSongBinding) ViewDataBinding.<ItemChartPreviewSongBinding>inflateInternal(inflater, LayoutRes.item_chart_preview_song, null, false, component);
  }

  public static ItemChartPreviewSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChartPreviewSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here is what lets the untyped result be cast to this binding type.
    return (ItemChartPreviewSongBinding)bind(component, view, LayoutRes.item_chart_preview_song);
  }
}
