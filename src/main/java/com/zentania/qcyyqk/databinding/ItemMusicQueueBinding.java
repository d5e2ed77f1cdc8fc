/*
 * Abstract binding for the music queue row layout. It exposes the cover image, delete and love
 * icons, and the artist and title texts, plus two bindable values: a selected flag and the row's
 * HomeMusicItem. Subclasses implement the setters. All static factories resolve to the
 * item_music_queue layout, and the short overloads fill in DataBindingUtil's default component.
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

import app.res.LayoutRes;

import com.zentania.music.module.home.HomeMusicItem;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemMusicQueueBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvMusicTitle;

  /**
   * A primitive boolean, so getIsSelected returns false until a subclass sets it; it can never be
   * null.
   */
  @Bindable
  protected boolean mIsSelected;

  /**
   * Written only by a subclass's setItem; it stays null until then.
   */
  @Bindable
  protected HomeMusicItem mItem;

  /**
   * The views arrive in this order from the subclass; swapping the two ImageView or the two
   * TextView arguments would still compile but would store the wrong views.
   */
  public ItemMusicQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView ivCover, ImageView ivDelete, ImageView ivLove, TextView tvArtist,
      TextView tvMusicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivLove = ivLove;
    this.tvArtist = tvArtist;
    this.tvMusicTitle = tvMusicTitle;
  }

  /**
   * Takes a primitive, so callers cannot pass null to clear the selection, only false.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setItem(@Nullable HomeMusicItem item);

  @Nullable
  public HomeMusicItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMusicQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are forwarded, so the caller controls whether the row
    // joins root.
    return (ItemMusicQueueBinding) ViewDataBinding.<ItemMusicQueueBinding>inflateInternal(inflater, LayoutRes.item_music_queue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMusicQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is inflated detached.
    return (ItemMusicQueueBinding) ViewDataBinding.<ItemMusicQueueBinding>inflateInternal(inflater, LayoutRes.item_music_queue, null, false, component);
  }

  public static ItemMusicQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicQueueBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped result, so the view has to come from item_music_queue.
    return (ItemMusicQueueBinding)bind(component, view, LayoutRes.item_music_queue);
  }
}
