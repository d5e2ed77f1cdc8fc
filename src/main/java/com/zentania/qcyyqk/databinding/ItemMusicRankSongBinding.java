/*
 * Abstract binding for the music rank song row layout. It exposes the rank TextView and four
 * bindable values: the song item, the hosting MusicRankFragment, a rank color and a rank text.
 * Subclasses implement every setter. All static factories resolve to the item_music_rank_song
 * layout, and the short overloads fill in DataBindingUtil's default component.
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
import com.zentania.qcyyqk.module.home.rank.MusicRankFragment;

public abstract class ItemMusicRankSongBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRank;

  /**
   * Written only by a subclass's setItem; it stays null until then.
   */
  @Bindable
  protected HomeMusicItem mItem;

  /**
   * Holds the hosting fragment as a plain reference, so the fragment stays reachable while the
   * binding is.
   */
  @Bindable
  protected MusicRankFragment mPage;

  /**
   * A primitive int, so getRankColor returns 0 until a color is set.
   */
  @Bindable
  protected int mRankColor;

  /**
   * May be null, and getRankText returns null until a subclass sets it.
   */
  @Bindable
  protected String mRankText;

  /**
   * Only the rank view is passed up; the other bound values arrive later through the setters.
   */
  public ItemMusicRankSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
  }

  public abstract void setItem(@Nullable HomeMusicItem item);

  @Nullable
  public HomeMusicItem getItem() {
    return mItem;
  }

  public abstract void setPage(@Nullable MusicRankFragment page);

  @Nullable
  public MusicRankFragment getPage() {
    return mPage;
  }

  public abstract void setRankColor(int rankColor);

  public int getRankColor() {
    return mRankColor;
  }

  public abstract void setRankText(@Nullable String rankText);

  @Nullable
  public String getRankText() {
    return mRankText;
  }

  @NonNull
  public static ItemMusicRankSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicRankSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMusicRankSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach flag unchanged to inflateInternal.
    return (ItemMusicRankSongBinding) ViewDataBinding.<ItemMusicRankSongBinding>inflateInternal(inflater, LayoutRes.item_music_rank_song, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMusicRankSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ItemMusicRankSongBinding) ViewDataBinding.<ItemMusicRankSongBinding>inflateInternal(inflater, LayoutRes.item_music_rank_song, null, false, component);
  }

  public static ItemMusicRankSongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicRankSongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_music_rank_song.
    return (ItemMusicRankSongBinding)bind(component, view, LayoutRes.item_music_rank_song);
  }
}
