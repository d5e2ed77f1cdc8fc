/*
 * Holds the title TextView and the cancel and confirm round buttons of the delete dialog layout,
 * and provides static ways to create or attach that binding. The plain inflate and bind overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * the dialog_delete layout id to inflateInternal or bind and cast the result to this type. A
 * subclass supplies the concrete view lookup.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.LayoutIds;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final QMUIRoundButton tvCancel;

  @NonNull
  public final QMUIRoundButton tvSure;

  /**
   * The subclass calls this with views already taken from the inflated hierarchy; the fields are
   * final, so they stay fixed for the life of the binding.
   */
  public DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, QMUIRoundButton tvCancel, QMUIRoundButton tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the parent and attachToRoot flag are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // The forwarded overload inflates with a null parent and attachToRoot false, so the caller
    // must add the root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeleteBinding)bind(component, view, LayoutIds.dialog_delete);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal producing the binding class registered for dialog_delete.
    return (DialogDeleteBinding)inflateInternal(inflater, LayoutIds.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogDeleteBinding)inflateInternal(inflater, LayoutIds.dialog_delete, null, false, component);
  }
}
