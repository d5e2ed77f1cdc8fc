/*
 * Typed binding for the fragment_my_download layout. It exposes the bottom manage bar and the
 * download list as fields, holds the page and view model variables, and leaves their setters to a
 * subclass. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * that layout resource, and the overloads without a component use DataBindingUtil's default one.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import com.zentania.musicplayer.module.mine.download.DownloadViewModel;
import com.zentania.musicplayer.module.mine.download.MyDownloadFragment;

public abstract class FragmentMyDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomManageLayout;

  @NonNull
  public final RecyclerView myDownloadRecy;

  @Bindable
  protected MyDownloadFragment mPage;

  @Bindable
  protected DownloadViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the two views arrive already found in the inflated tree.
   */
  public FragmentMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomManageLayout, RecyclerView myDownloadRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomManageLayout = bottomManageLayout;
    this.myDownloadRecy = myDownloadRecy;
  }

  /**
   * Implemented by the subclass, which decides whether setting the page marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setPage(@Nullable MyDownloadFragment page);

  @Nullable
  public MyDownloadFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable DownloadViewModel viewModel);

  @Nullable
  public DownloadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the inflated view is returned without being attached to any
    // parent.
    return ViewDataBinding.<FragmentMyDownloadBinding>inflateInternal(inflater, LayoutRes.fragment_my_download, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyDownloadBinding>inflateInternal(inflater, LayoutRes.fragment_my_download, root, attachToRoot, component);
  }

  public static FragmentMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentMyDownloadBinding)bind(component, view, LayoutRes.fragment_my_download);
  }
}
