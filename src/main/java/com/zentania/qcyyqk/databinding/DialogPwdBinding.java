/*
 * Holds two buttons, two EditText fields and two TextViews of the password dialog layout, plus a
 * bindable Boolean named viewModel. Callers obtain the binding through static inflate or bind
 * methods. The plain overloads pass DataBindingUtil's default component on to the deprecated ones.
 * Those hand the dialog_pwd layout id to inflateInternal or bind and cast the result. A subclass
 * implements setViewModel and decides how a new value reaches the views; this class only stores
 * and returns it.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

public abstract class DialogPwdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmPwd;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Boolean mViewModel;

  public DialogPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, EditText etConfirmPwd, EditText etInputPwd,
      TextView tvTip, TextView tvTitle) {
    // The subclass supplies the six views already found in the inflated layout; the final fields
    // fix them for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etConfirmPwd = etConfirmPwd;
    this.etInputPwd = etInputPwd;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules the views to update.
   */
  public abstract void setViewModel(@Nullable Boolean viewModel);

  @Nullable
  public Boolean getViewModel() {
    // This returns the last value set, which may be null before any call.
    return mViewModel;
  }

  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // The forwarded overload uses a null parent and attachToRoot false, leaving the caller to
    // attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPwdBinding)bind(component, view, LayoutIds.dialog_pwd);
  }

  public static DialogPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding class registered for dialog_pwd.
    return (DialogPwdBinding)inflateInternal(inflater, LayoutIds.dialog_pwd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogPwdBinding)inflateInternal(inflater, LayoutIds.dialog_pwd, null, false, component);
  }
}
