/*
 * Declares the binding handle for a VIP goods item: six final view references (a ReactiveGuide and
 * five TextViews) plus two bindable values, a ChannelGroups item and a LiveData holding the
 * selected ChannelGroups. The subclass looks up the views and passes them to the constructor, and
 * the abstract setters it implements decide how the values reach the views. Pairing the item with
 * the shared selection LiveData lets each row compare itself against the current selection.
 * Instances come from the inflate overloads or from bind on an existing view.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.LayoutRes;

import com.garvevia.base.data.bean.ChannelGroups;

public abstract class ItemVipGoodsBinding extends ViewDataBinding {
    /**
     * Final and non-null, so the subclass must find this guide in the layout before calling the
     * constructor.
     */
    @NonNull
    public final ReactiveGuide guideLine;
    @NonNull
    public final TextView itemBottom;
    @NonNull
    public final TextView itemOriginal;
    @NonNull
    public final TextView itemPrice;
    @NonNull
    public final TextView itemPriceUnit;
    @NonNull
    public final TextView itemTag;
    /**
     * The good shown in this row; null until setItem is called, and the getter returns that null.
     */
    @Bindable
    protected ChannelGroups mItem;
    /**
     * Held as LiveData rather than a plain value so that a change to the selection can reach the
     * binding without calling the setter again.
     */
    @Bindable
    protected LiveData<ChannelGroups> mSelectedItem;

    /**
     * The six views arrive in the order guide, bottom, original, price, price unit, tag, and each
     * is stored in its matching field.
     */
    public ItemVipGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ReactiveGuide guideLine, TextView itemBottom, TextView itemOriginal, TextView itemPrice,
            TextView itemPriceUnit, TextView itemTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideLine;
        this.itemBottom = itemBottom;
        this.itemOriginal = itemOriginal;
        this.itemPrice = itemPrice;
        this.itemPriceUnit = itemPriceUnit;
        this.itemTag = itemTag;
    }

    public abstract void setItem(@Nullable ChannelGroups item);

    @Nullable
    public ChannelGroups getItem() {
        return mItem;
    }

    /**
     * Accepts the LiveData object itself; the implementation is responsible for observing it.
     */
    public abstract void setSelectedItem(@Nullable LiveData<ChannelGroups> selectedItem);

    @Nullable
    public LiveData<ChannelGroups> getSelectedItem() {
        return mSelectedItem;
    }

    /**
     * Supplies the default binding component; attachToRoot decides whether the new view is added
     * to root or root only provides layout parameters.
     */
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemVipGoodsBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_vip_goods,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent; the caller must place the returned root view.
     */
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVipGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemVipGoodsBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_vip_goods, null, false, bindingComponent);
    }

    /**
     * Binds to a view that was already inflated from item_vip_goods.
     */
    public static ItemVipGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVipGoodsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemVipGoodsBinding)bind(bindingComponent, view, LayoutRes.item_vip_goods);
    }
}
