/*
 * Abstract binding for the inspiration list row layout. It exposes eight views, among them the
 * selection checkbox, the thumbnail card and image, the play icon, the main container and three
 * text views, and two bindable values: a boxed edit-mode flag and an InspirationItem. Subclasses
 * implement the setters. All inflate and bind factories resolve to the item_inspiration layout,
 * and the short ones fill in DataBindingUtil's default component.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.zentania.qcyyqk.module.inspiration.InspirationItem;

public abstract class ItemInspirationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final TextView musicduration;

  @NonNull
  public final TextView musicsize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as Boolean rather than boolean, so it can be null, which is distinct from false;
   * getIsEditMode returns null until a subclass sets it.
   */
  @Bindable
  protected Boolean mIsEditMode;

  /**
   * Written only by a subclass's setItem; it stays null until then.
   */
  @Bindable
  protected InspirationItem mItem;

  /**
   * The subclass passes the views in this exact order, so a reordered argument list would store a
   * view under the wrong field even when the types match.
   */
  public ItemInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelect, CardView cvThumb, ImageView ivPlay, ImageView ivThumb,
      ConstraintLayout layoutMain, TextView musicduration, TextView musicsize, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cvThumb = cvThumb;
    this.ivPlay = ivPlay;
    this.ivThumb = ivThumb;
    this.layoutMain = layoutMain;
    this.musicduration = musicduration;
    this.musicsize = musicsize;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes a nullable Boolean, so callers may clear the edit mode as well as set it on or off.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setItem(@Nullable InspirationItem item);

  @Nullable
  public InspirationItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice straight to inflateInternal.
    return (ItemInspirationBinding) ViewDataBinding.<ItemInspirationBinding>inflateInternal(inflater, LayoutRes.item_inspiration, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row is inflated without being attached.
    return (ItemInspirationBinding) ViewDataBinding.<ItemInspirationBinding>inflateInternal(inflater, LayoutRes.item_inspiration, null, false, component);
  }

  public static ItemInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding depends on the view having been inflated from item_inspiration for the cast to hold.
    return (ItemInspirationBinding)bind(component, view, LayoutRes.item_inspiration);
  }
}
