/*
 * Binding for the inspiration fragment layout. It exposes an empty-state LinearLayout, the
 * RecyclerView of items, a bottom LinearLayout, a QMUIRoundButton and an ImageView, and holds the
 * bindable InspirationFragment page and InspirationViewModel. Nothing here decides when any of
 * these views is shown; that belongs to the code using the binding. Variable setters are abstract
 * so a subclass controls rebinding, and static inflate and bind overloads create or attach the
 * binding for fragment_inspiration.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.zentania.qcyyqk.module.inspiration.InspirationFragment;
import com.zentania.qcyyqk.module.inspiration.InspirationViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentInspirationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView inspirationRecy;

  @NonNull
  public final LinearLayout playListBottomLayout;

  /**
   * Typed as QMUIRoundButton, so that widget's own methods are reachable without a cast.
   */
  @NonNull
  public final QMUIRoundButton playListDeleteBtn;

  @NonNull
  public final ImageView playListSelAllIv;

  /**
   * Null until setPage runs; getPage returns the last value stored.
   */
  @Bindable
  protected InspirationFragment mPage;

  /**
   * Null until setViewModel runs; getViewModel returns the last value stored.
   */
  @Bindable
  protected InspirationViewModel mViewModel;

  /**
   * The five views are assigned once in parameter order; the bindable variables start as null.
   */
  public FragmentInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, RecyclerView inspirationRecy, LinearLayout playListBottomLayout,
      QMUIRoundButton playListDeleteBtn, ImageView playListSelAllIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.inspirationRecy = inspirationRecy;
    this.playListBottomLayout = playListBottomLayout;
    this.playListDeleteBtn = playListDeleteBtn;
    this.playListSelAllIv = playListSelAllIv;
  }

  /**
   * An implementation stores the page in mPage and decides what rebind work follows.
   */
  public abstract void setPage(@Nullable InspirationFragment page);

  @Nullable
  public InspirationFragment getPage() {
    return mPage;
  }

  /**
   * An implementation stores the model in mViewModel and decides what rebind work follows.
   */
  public abstract void setViewModel(@Nullable InspirationViewModel viewModel);

  @Nullable
  public InspirationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent() and may be null; the call
    // goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, LayoutRes.fragment_inspiration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached root, which the caller must
    // place.
    return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, LayoutRes.fragment_inspiration, null, false, component);
  }

  public static FragmentInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_inspiration layout id to the base bind and casts its result to this
    // type.
    return (FragmentInspirationBinding)bind(component, view, LayoutRes.fragment_inspiration);
  }
}
