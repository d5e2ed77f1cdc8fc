/*
 * Defines the data-binding class for the activity_main layout: a FrameLayout container, the
 * included bottom-play layout exposed as its own LayoutBottomPlayBinding, a RadioGroup, and a
 * bindable PlayQueue variable. Instances come from inflate or bind, which resolve the concrete
 * class through ViewDataBinding for LayoutRes.activity_main. ActivityMainBindingImpl implements
 * setMusicStore and forwards the queue into the included binding during its binding pass.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.zentania.music.util.PlayQueue;

/**
 * 首页Activity容器
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout attachLayout;

  /**
   * The included layout is held as a nested binding rather than a view, so its own variables, such
   * as the music store, can be set through it.
   */
  @NonNull
  public final LayoutBottomPlayBinding layoutBottomPlay;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Protected so the concrete subclass can store it in setMusicStore; getMusicStore returns null
   * until that happens.
   */
  @Bindable
  protected PlayQueue mMusicStore;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout attachLayout, LayoutBottomPlayBinding layoutBottomPlay, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachLayout = attachLayout;
    this.layoutBottomPlay = layoutBottomPlay;
    this.radioGroup = radioGroup;
  }

  @Nullable
  public PlayQueue getMusicStore() {
    return mMusicStore;
  }

  /**
   * ActivityMainBindingImpl stores the queue, marks it dirty and hands it to layoutBottomPlay on
   * the next executeBindings.
   */
  public abstract void setMusicStore(@Nullable PlayQueue musicStore);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates LayoutRes.activity_main under parent and returns the binding
    // created for it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutRes.activity_main, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, LayoutRes.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout, since the layout id passed
    // here selects the binding.
    return (ActivityMainBinding)bind(component, view, LayoutRes.activity_main);
  }
}
