/*
 * Defines the data-binding class for the activity_buy_vip layout: final references to the layout's
 * views that have IDs, plus two bindable variables, a BuyVipActivity page and a BuyVipViewModel.
 * Callers get an instance through inflate or bind, and every overload ends in ViewDataBinding,
 * which returns the concrete subclass registered for LayoutRes.activity_buy_vip. That subclass
 * implements setPage and setVm, while the getters here only read back the protected fields it
 * fills. The overloads without a component pass DataBindingUtil's default component on to the
 * fuller overloads.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;

import com.garvevia.base.base.buyvip.BuyVipViewModel;
import com.garvevia.base.widget.view.Toolbar;
import com.zentania.qcyyqk.module.mine.BuyVipActivity;

/**
 * 购买VIPPage
 */
public abstract class ActivityBuyVipBinding extends ViewDataBinding {
  /**
   * The checked state of this and the other CheckedTextView fields lives in the view itself; the
   * binding only holds the reference.
   */
  @NonNull
  public final CheckedTextView aliPay;

  @NonNull
  public final TextView buyPrice;

  @NonNull
  public final TextView buyPriceLeft;

  @NonNull
  public final TextView checkVip;

  @NonNull
  public final CheckedTextView payAgreement;

  /**
   * Held as a ConstraintLayout container rather than a single button view, so the whole area is
   * what callers reach through this field.
   */
  @NonNull
  public final ConstraintLayout payNow;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CheckedTextView wechatPay;

  /**
   * Protected so the concrete subclass can store it in setPage; getPage returns null until a page
   * has been set.
   */
  @Bindable
  protected BuyVipActivity mPage;

  @Bindable
  protected BuyVipViewModel mVm;

  /**
   * Each view argument is assigned to the field of the same name, so a caller must pass them in
   * this exact order; _localFieldCount is the number of observable fields the subclass will track.
   */
  public ActivityBuyVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView aliPay, TextView buyPrice, TextView buyPriceLeft, TextView checkVip,
      CheckedTextView payAgreement, ConstraintLayout payNow, RecyclerView recyclerView,
      Toolbar toolbar, CheckedTextView wechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPay = aliPay;
    this.buyPrice = buyPrice;
    this.buyPriceLeft = buyPriceLeft;
    this.checkVip = checkVip;
    this.payAgreement = payAgreement;
    this.payNow = payNow;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.wechatPay = wechatPay;
  }

  @Nullable
  public BuyVipActivity getPage() {
    return mPage;
  }

  /**
   * Implemented only by the concrete subclass for this layout; getPage simply reads back whatever
   * that implementation stored in mPage.
   */
  public abstract void setPage(@Nullable BuyVipActivity page);

  @Nullable
  public BuyVipViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BuyVipViewModel vm);

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent is used
    // only to supply layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates LayoutRes.activity_buy_vip and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutRes.activity_buy_vip, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyVipBinding>inflateInternal(inflater, LayoutRes.activity_buy_vip, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_buy_vip layout, because the layout
   * id passed below selects which binding to create.
   */
  public static ActivityBuyVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyVipBinding)bind(component, view, LayoutRes.activity_buy_vip);
  }
}
