/*
 * Abstract binding for the home music row layout, with two bindable values: the row's
 * HomeMusicItem and the HomeFragment that hosts it. It exposes no view fields, so the constructor
 * takes only the component, the root and the local field count. Subclasses implement both setters.
 * All the static factories resolve to the item_home_music layout, and the short ones fill in
 * DataBindingUtil's default component.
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

import app.res.LayoutRes;

import com.zentania.music.module.home.HomeFragment;
import com.zentania.music.module.home.HomeMusicItem;

public abstract class ItemHomeMusicBinding extends ViewDataBinding {

  /**
   * Set only through the subclass's setItem; it stays null until then.
   */
  @Bindable
  protected HomeMusicItem mItem;

  /**
   * Holds the hosting fragment as a plain reference, so the binding keeps it reachable while the
   * binding is reachable.
   */
  @Bindable
  protected HomeFragment mPage;

  /**
   * There are no view arguments here, unlike the other row bindings, because the layout exposes no
   * views by id.
   */
  public ItemHomeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HomeMusicItem item);

  @Nullable
  public HomeMusicItem getItem() {
    return mItem;
  }

  public abstract void setPage(@Nullable HomeFragment page);

  @Nullable
  public HomeFragment getPage() {
    return mPage;
  }

  @NonNull
  public static ItemHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent and attach choice, so the row may or may not be added to root.
    return (ItemHomeMusicBinding) ViewDataBinding.<ItemHomeMusicBinding>inflateInternal(inflater, LayoutRes.item_home_music, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row is inflated detached.
    return (ItemHomeMusicBinding) ViewDataBinding.<ItemHomeMusicBinding>inflateInternal(inflater, LayoutRes.item_home_music, null, false, component);
  }

  public static ItemHomeMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding the untyped result can be cast to.
    return (ItemHomeMusicBinding)bind(component, view, LayoutRes.item_home_music);
  }
}
