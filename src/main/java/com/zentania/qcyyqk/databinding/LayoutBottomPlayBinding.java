/*
 * Declares the binding for the bottom playback bar layout. It holds eight final view fields (a
 * QMUIRadiusImageView, four ImageViews, a LinearLayout and two TextViews) and one bindable
 * PlayQueue variable. A generated subclass supplies the views through the constructor and
 * implements setMusicStore, and getMusicStore returns the stored queue. The inflate overloads
 * without a component use DataBindingUtil's default component, and every inflate overload ends in
 * inflateInternal with layout_bottom_play. bind attaches to a view already inflated from that
 * layout.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.music.util.PlayQueue;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class LayoutBottomPlayBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSinger;

  /**
   * Marked bindable so changes can be announced to observers; stays null until a queue is set.
   */
  @Bindable
  protected PlayQueue mMusicStore;

  /**
   * All views arrive already located, and because the fields are final they stay fixed for the
   * life of this binding.
   */
  public LayoutBottomPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivCover, ImageView ivList, ImageView ivNext, ImageView ivPlay,
      ImageView ivPre, LinearLayout llBottom, TextView tvName, TextView tvSinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivList = ivList;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPre = ivPre;
    this.llBottom = llBottom;
    this.tvName = tvName;
    this.tvSinger = tvSinger;
  }

  public abstract void setMusicStore(@Nullable PlayQueue musicStore);

  @Nullable
  public PlayQueue getMusicStore() {
    return mMusicStore;
  }

  @NonNull
  public static LayoutBottomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component on; the single-argument overload takes the same path with no
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomPlayBinding>inflateInternal(inflater, app.res.LayoutRes.layout_bottom_play, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBottomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomPlayBinding>inflateInternal(inflater, app.res.LayoutRes.layout_bottom_play, null, false, component);
  }

  public static LayoutBottomPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated class for view; the cast expects a layout_bottom_play
    // root.
    return (LayoutBottomPlayBinding)bind(component, view, app.res.LayoutRes.layout_bottom_play);
  }
}
