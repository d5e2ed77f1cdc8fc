/*
 * Binding for the home fragment layout, exposing three RecyclerViews for the golden chart preview,
 * the hot chart preview and the music list. It also holds the HomeFragment page and HomeViewModel
 * as bindable variables. The abstract setters let FragmentHomeBindingImpl decide what a change
 * triggers, and the getters return the stored fields. Static inflate and bind overloads produce
 * instances for fragment_home, using the default binding component when none is passed.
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

import com.zentania.music.module.home.HomeFragment;
import com.zentania.music.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goldenChartPreviewRecy;

  @NonNull
  public final RecyclerView homeMusicListRecy;

  @NonNull
  public final RecyclerView hotChartPreviewRecy;

  /**
   * The layout's click handling reads this field when a click happens; it is null until setPage
   * runs.
   */
  @Bindable
  protected HomeFragment mPage;

  /**
   * Null until setViewModel runs; getViewModel returns the last value stored.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The three lists are assigned once; the bindable variables are left null here.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goldenChartPreviewRecy, RecyclerView homeMusicListRecy,
      RecyclerView hotChartPreviewRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goldenChartPreviewRecy = goldenChartPreviewRecy;
    this.homeMusicListRecy = homeMusicListRecy;
    this.hotChartPreviewRecy = hotChartPreviewRecy;
  }

  /**
   * FragmentHomeBindingImpl stores the page, marks it dirty and requests a rebind.
   */
  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  /**
   * FragmentHomeBindingImpl only stores the model, with no rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent() and may be null; the call
    // goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutRes.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, which the caller must
    // place.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutRes.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_home layout id to the base bind and casts its result to this type.
    return (FragmentHomeBinding)bind(component, view, LayoutRes.fragment_home);
  }
}
