/*
 * Typed binding for the fragment_my_like layout. It holds the like list, the bottom manage bar,
 * and the page and view model variables whose setters a subclass supplies. The static inflate and
 * bind methods pass the fragment_my_like resource to ViewDataBinding, filling in DataBindingUtil's
 * default component when none is given, and return the result as this type.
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
import com.zentania.qcyyqk.module.mine.like.LikeViewModel;
import com.zentania.qcyyqk.module.mine.like.MyLikeFragment;

public abstract class FragmentMyLikeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomManageLayout;

  @NonNull
  public final RecyclerView myLikeRecy;

  @Bindable
  protected MyLikeFragment mPage;

  @Bindable
  protected LikeViewModel mViewModel;

  /**
   * The base class uses _localFieldCount to size its table of observed fields; the RecyclerView
   * and the manage bar are stored as given.
   */
  public FragmentMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomManageLayout, RecyclerView myLikeRecy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomManageLayout = bottomManageLayout;
    this.myLikeRecy = myLikeRecy;
  }

  public abstract void setPage(@Nullable MyLikeFragment page);

  @Nullable
  public MyLikeFragment getPage() {
    return mPage;
  }

  /**
   * Left to the subclass, which stores the model and decides what gets rebound.
   */
  public abstract void setViewModel(@Nullable LikeViewModel viewModel);

  @Nullable
  public LikeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentMyLikeBinding>inflateInternal(inflater, LayoutRes.fragment_my_like, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyLikeBinding>inflateInternal(inflater, LayoutRes.fragment_my_like, root, attachToRoot, component);
  }

  public static FragmentMyLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for a view already inflated from fragment_my_like and casts it
    // to this type.
    return (FragmentMyLikeBinding)bind(component, view, LayoutRes.fragment_my_like);
  }
}
