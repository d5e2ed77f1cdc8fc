/*
 * Holds the name EditText and the cancel and confirm round buttons of the inspiration-name dialog
 * layout, and provides static ways to obtain that binding. The plain inflate and bind overloads
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * the dialog_inspiration_name layout id to inflateInternal or bind and cast the result to this
 * type. A subclass supplies the concrete view lookup.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogInspirationNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final QMUIRoundButton tvCancel;

  @NonNull
  public final QMUIRoundButton tvSure;

  /**
   * The subclass passes views already found in the inflated hierarchy; the final fields keep them
   * for the binding's lifetime.
   */
  public DialogInspirationNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, QMUIRoundButton tvCancel, QMUIRoundButton tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogInspirationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInspirationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The forwarded overload uses a null parent and attachToRoot false, so the returned root is
    // not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInspirationNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogInspirationNameBinding)bind(component, view, LayoutIds.dialog_inspiration_name);
  }

  public static DialogInspirationNameBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInspirationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding class registered for
    // dialog_inspiration_name.
    return (DialogInspirationNameBinding)inflateInternal(inflater, LayoutIds.dialog_inspiration_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInspirationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogInspirationNameBinding)inflateInternal(inflater, LayoutIds.dialog_inspiration_name, null, false, component);
  }
}
