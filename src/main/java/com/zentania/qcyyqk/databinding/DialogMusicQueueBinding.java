/*
 * Holds the mode icon, the mode row, the queue RecyclerView and the two text views of the
 * music-queue dialog layout, together with a bindable PlayQueue. Callers obtain the binding
 * through the static inflate or bind methods. The plain overloads supply DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass the dialog_music_queue layout id
 * to inflateInternal or bind and cast the result. Setting the queue is left abstract for a
 * subclass; reading it is done here.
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
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;

import com.zentania.music.util.PlayQueue;

public abstract class DialogMusicQueueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final LinearLayout llMode;

  @NonNull
  public final RecyclerView recyclerQueue;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvMode;

  @Bindable
  protected PlayQueue mMusicStore;

  public DialogMusicQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMode, LinearLayout llMode, RecyclerView recyclerQueue, TextView tvListTitle,
      TextView tvMode) {
    // The subclass passes each view already located in the inflated hierarchy; the final fields
    // keep them fixed afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMode = ivMode;
    this.llMode = llMode;
    this.recyclerQueue = recyclerQueue;
    this.tvListTitle = tvListTitle;
    this.tvMode = tvMode;
  }

  /**
   * The subclass decides how storing a new queue marks the binding dirty; null is allowed.
   */
  public abstract void setMusicStore(@Nullable PlayQueue musicStore);

  @Nullable
  public PlayQueue getMusicStore() {
    // This returns whatever the subclass setter last stored, or null before any call.
    return mMusicStore;
  }

  @NonNull
  public static DialogMusicQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMusicQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // The forwarded overload inflates with no parent and attachToRoot false, so the caller
    // attaches the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMusicQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMusicQueueBinding)bind(component, view, LayoutIds.dialog_music_queue);
  }

  public static DialogMusicQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMusicQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding class registered for
    // dialog_music_queue.
    return (DialogMusicQueueBinding)inflateInternal(inflater, LayoutIds.dialog_music_queue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMusicQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogMusicQueueBinding)inflateInternal(inflater, LayoutIds.dialog_music_queue, null, false, component);
  }
}
