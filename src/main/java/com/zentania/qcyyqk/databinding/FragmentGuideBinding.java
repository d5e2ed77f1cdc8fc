/*
 * Binding for the guide fragment layout, exposing three LinearLayouts for the default, large and
 * small modes. It also holds two bindable variables, the owning GuideFragment and its
 * GuideViewModel. Their setters are abstract, so a concrete subclass decides how setting them
 * schedules a rebind; the getters here just return the stored fields. Static inflate and bind
 * overloads create or attach the binding for fragment_guide, using the default binding component
 * when the caller supplies none.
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

import com.zentania.qcyyqk.module.activity.guide.GuideFragment;
import com.zentania.qcyyqk.module.activity.guide.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defaultModeLayout;

  @NonNull
  public final LinearLayout largeModeLayout;

  @NonNull
  public final LinearLayout smallModeLayout;

  /**
   * Read by the layout's expressions; stays null until setPage is called, and getPage returns
   * whatever was last stored.
   */
  @Bindable
  protected GuideFragment mPage;

  /**
   * Null until setViewModel runs; getViewModel returns the last value stored.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * Only the three layouts are assigned; both bindable variables start as null.
   */
  public FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout defaultModeLayout, LinearLayout largeModeLayout, LinearLayout smallModeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultModeLayout = defaultModeLayout;
    this.largeModeLayout = largeModeLayout;
    this.smallModeLayout = smallModeLayout;
  }

  /**
   * An implementation stores the page in mPage and decides what rebind work follows.
   */
  public abstract void setPage(@Nullable GuideFragment page);

  @Nullable
  public GuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent() and may be null; the call is
    // forwarded to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, LayoutRes.fragment_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root unattached, for the caller to
    // place.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, LayoutRes.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_guide layout id to the base bind and casts its result to this type.
    return (FragmentGuideBinding)bind(component, view, LayoutRes.fragment_guide);
  }
}
