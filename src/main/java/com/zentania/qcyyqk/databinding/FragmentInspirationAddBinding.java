/*
 * Binding for the inspiration-add fragment layout, exposing fifteen separate bar views and a
 * LinearLayout, waveContainer. It also holds the bindable InspirationAddFragment page and
 * InspirationAddViewModel. The bars are individual final fields rather than a collection, so code
 * that works on all of them must name each one. Abstract setters leave rebind behaviour to a
 * subclass, and static inflate and bind overloads produce instances for fragment_inspiration_add.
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

import app.res.LayoutRes;

import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment;
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddViewModel;

public abstract class FragmentInspirationAddBinding extends ViewDataBinding {
  /**
   * Bars are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View waveBar1;

  @NonNull
  public final View waveBar10;

  @NonNull
  public final View waveBar11;

  @NonNull
  public final View waveBar12;

  @NonNull
  public final View waveBar13;

  @NonNull
  public final View waveBar14;

  @NonNull
  public final View waveBar15;

  @NonNull
  public final View waveBar2;

  @NonNull
  public final View waveBar3;

  @NonNull
  public final View waveBar4;

  @NonNull
  public final View waveBar5;

  @NonNull
  public final View waveBar6;

  @NonNull
  public final View waveBar7;

  @NonNull
  public final View waveBar8;

  @NonNull
  public final View waveBar9;

  /**
   * Typed as LinearLayout, unlike the bars, so its layout-specific methods are usable directly.
   */
  @NonNull
  public final LinearLayout waveContainer;

  /**
   * Null until setPage runs; getPage returns the last value stored.
   */
  @Bindable
  protected InspirationAddFragment mPage;

  /**
   * Null until setViewModel runs; getViewModel returns the last value stored.
   */
  @Bindable
  protected InspirationAddViewModel mViewModel;

  /**
   * Parameters follow the string order of the names: waveBar1, then waveBar10 to waveBar15, then
   * waveBar2 to waveBar9. A caller passing views in numeric order would put, for example, bar 2
   * into waveBar10.
   */
  public FragmentInspirationAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View waveBar1, View waveBar10, View waveBar11, View waveBar12,
      View waveBar13, View waveBar14, View waveBar15, View waveBar2, View waveBar3, View waveBar4,
      View waveBar5, View waveBar6, View waveBar7, View waveBar8, View waveBar9,
      LinearLayout waveContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter goes to the field of the same name, so the assignments mirror the parameter
    // order above.
    this.waveBar1 = waveBar1;
    this.waveBar10 = waveBar10;
    this.waveBar11 = waveBar11;
    this.waveBar12 = waveBar12;
    this.waveBar13 = waveBar13;
    this.waveBar14 = waveBar14;
    this.waveBar15 = waveBar15;
    this.waveBar2 = waveBar2;
    this.waveBar3 = waveBar3;
    this.waveBar4 = waveBar4;
    this.waveBar5 = waveBar5;
    this.waveBar6 = waveBar6;
    this.waveBar7 = waveBar7;
    this.waveBar8 = waveBar8;
    this.waveBar9 = waveBar9;
    this.waveContainer = waveContainer;
  }

  /**
   * An implementation stores the page in mPage and decides whether a rebind follows.
   */
  public abstract void setPage(@Nullable InspirationAddFragment page);

  @Nullable
  public InspirationAddFragment getPage() {
    return mPage;
  }

  /**
   * An implementation stores the model in mViewModel and decides whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable InspirationAddViewModel viewModel);

  @Nullable
  public InspirationAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInspirationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent() and may be null; the call
    // goes on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInspirationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInspirationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInspirationAddBinding>inflateInternal(inflater, LayoutRes.fragment_inspiration_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInspirationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached for the caller to add.
    return ViewDataBinding.<FragmentInspirationAddBinding>inflateInternal(inflater, LayoutRes.fragment_inspiration_add, null, false, component);
  }

  public static FragmentInspirationAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspirationAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_inspiration_add layout id to the base bind and casts its result to this
    // type.
    return (FragmentInspirationAddBinding)bind(component, view, LayoutRes.fragment_inspiration_add);
  }
}
