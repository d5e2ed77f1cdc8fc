/*
 * Concrete binding that shows one VIP goods item and highlights it when it is the current
 * selection. The setters store a value, set a bit in a long of dirty flags and request a rebind:
 * 0x1 for the selected-item LiveData, 0x2 for the item and 0x4 for a full invalidate.
 * executeBindings takes and clears those flags under a lock, then uses them to choose the work.
 * Item bits (0x2 or 0x4) refresh every text and the strike paint; any bit recomputes the selected
 * state of an inner layout. The selection LiveData is registered in local field slot 0, so its
 * value changes return through onFieldChange, which sets bit 0x1.
 */
package com.zentania.qcyyqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ReactiveGuide;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.res.ViewIds;

import com.garvevia.base.data.bean.ChannelGroups;

public class ItemVipGoodsBindingImpl extends ItemVipGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only these two views are found by id, in slots 7 and 8; slots 1 to 6 are resolved from
        // their layout binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.item_price_unit, 7);
        sViewsWithIds.put(ViewIds.guide_line, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView3;

    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemVipGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, matching the highest index used in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemVipGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the observed selection LiveData. Indices map bottom 5,
        // original 4, price 2, price unit 7, tag 6, with the guide in slot 8.
        super(bindingComponent, root, 1
                , (ReactiveGuide) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // Binding tags on views that receive values are cleared once mapping has located them; the
        // price-unit view and the guide get no values, so they are not cleared here.
        this.itemBottom.setTag(null);
        this.itemOriginal.setTag(null);
        this.itemPrice.setTag(null);
        this.itemTag.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root so a later bind on this view can find this binding, then forces one full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both executeBindings masks (0x6 and 0x7), so a full invalidate runs
            // every update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the item and id 11 the selection; these are also the ids the two setters pass to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setItem((ChannelGroups) variable);
        } else if (11 == variableId) {
            setSelectedItem((LiveData<ChannelGroups>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ChannelGroups Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 makes the next pass redo both the text block and the selection check.
            mDirtyFlags |= 0x2L;
        }
        // Tells any property-change listeners that property 3 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSelectedItem(@Nullable LiveData<ChannelGroups> SelectedItem) {
        // Moves observation to the new LiveData in slot 0 and drops the previous one; LiveData
        // changes are delivered only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so every other id returns false and
                // triggers no rebind.
                return onChangeSelectedItem((LiveData<ChannelGroups>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSelectedItem(LiveData<ChannelGroups> SelectedItem, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the LiveData's value; setting 0x1 and returning true
            // requests a pass that redoes only the selection check.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change during this pass sets fresh
        // bits for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPriceItem = null;
        int itemPriceJavaLangStringPaintFlags = 0;
        java.lang.String itemManPriceItem = null;
        java.lang.String itemBottomItem = null;
        java.math.BigDecimal itemActualPrice = null;
        java.lang.String itemOriginalPriceJavaStringGetStringItemOriginalPrice = null;
        boolean selectedItemItemBoolean = false;
        com.garvevia.base.data.bean.ChannelGroups ItemVipGoodsSelectedItemItem = null;
        com.garvevia.base.data.bean.ChannelGroups ItemVipGoodsItem = mItem;
        androidx.lifecycle.LiveData<com.garvevia.base.data.bean.ChannelGroups> ItemVipGoodsSelectedItem = mSelectedItem;

        // 0x7 is any pending bit; every local starts at null, false or 0, so a null item leaves
        // the texts null and the paint flags 0.
        if ((dirtyFlags & 0x7L) != 0) {


            // Item fields are read only when the item changed or everything was invalidated; a
            // selection-only change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {
                java.math.BigDecimal itemOriginalPriceGetItemOriginalPrice = null;

                // If the item is null, none of these getters are called and the defaults above are
                // kept.
                if (ItemVipGoodsItem != null) {
                    // read ItemVipGoods.item.upper_text
                    itemPriceItem = ItemVipGoodsItem.getUpper_text();
                    // read ItemVipGoods.item.lower_text
                    itemManPriceItem = ItemVipGoodsItem.getLower_text();
                    // read ItemVipGoods.item.original_price
                    itemOriginalPriceGetItemOriginalPrice = ItemVipGoodsItem.getOriginal_price();
                    // read ItemVipGoods.item.group_name
                    itemBottomItem = ItemVipGoodsItem.getGroup_name();
                    // read ItemVipGoods.item.actual_price
                    itemActualPrice = ItemVipGoodsItem.getActual_price();
                    // read ItemVipGoods.item.priceStylePaintFlag()
                    itemPriceJavaLangStringPaintFlags = ItemVipGoodsItem.priceStylePaintFlag();
                }

                // read "￥"+ItemVipGoods.item.original_price
                itemOriginalPriceJavaStringGetStringItemOriginalPrice = "￥" + itemOriginalPriceGetItemOriginalPrice;
            }


            // A null LiveData or a null value leaves the selection null. The comparison is by
            // reference, so an equal but distinct ChannelGroups is not counted as selected; for
            // example, a selection of null with a null item gives true.
            if (ItemVipGoodsSelectedItem != null) {
                // read ItemVipGoods.selectedItem.getValue()
                ItemVipGoodsSelectedItemItem = ItemVipGoodsSelectedItem.getValue();
            }


            // read ItemVipGoods.selectedItem.getValue() == ItemVipGoods.item
            selectedItemItemBoolean = (ItemVipGoodsSelectedItemItem) == (ItemVipGoodsItem);
        }
        // Upper text goes to itemTag, lower text to itemBottom, group name to mboundView3, and the
        // original price, prefixed with the yen sign, to itemOriginal.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBottom, itemManPriceItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginal, itemOriginalPriceJavaStringGetStringItemOriginalPrice);
            // Replaces all paint flags with the item's value, so with a null item the view is
            // drawn with flag value 0.
            this.itemOriginal.setPaintFlags(itemPriceJavaLangStringPaintFlags);
            // The actual price is passed as a BigDecimal to a helper, which fills the price text.
            util.DisplayTexts.setPrice(this.itemPrice, itemActualPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTag, itemPriceItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemBottomItem);
        }
        // Runs on any bit, so a selection change alone (0x1) still updates the highlighted state.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setSelected(selectedItemItemBoolean);
        }
    }

}
