/*
 * Binds the chart preview row to a HomeMusicItem. The constructor maps a five-slot array: slot 4
 * is the rank view taken from the id table, and slots 0 to 3 are the container, the cover image
 * and two text views. setItem stores the item, marks flag 0x1 and requests a rebind.
 * executeBindings then reads title, pic and singer from the item and writes them to the cover and
 * the two texts. mDirtyFlags, guarded by synchronized(this), carries pending work from the setters
 * to executeBindings.
 */
package com.zentania.qcyyqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.DrawableRes;
import app.res.ViewIds;

public class ItemChartPreviewSongBindingImpl extends ItemChartPreviewSongBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the rank view is looked up by id; slots 0 to 3 hold the views this class writes to.
        sViewsWithIds.put(ViewIds.tv_rank, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemChartPreviewSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, matching the largest index used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChartPreviewSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view has its tag cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag in the mapping below; it passes the 0x3 mask in
                // executeBindings, so the first pass writes the views even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: item
        if (3 == variableId) {
            setItem((com.zentania.music.module.home.HomeMusicItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zentania.music.module.home.HomeMusicItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps flags already pending; for example, 0x2 from the constructor becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 is the same id that setVariable uses for item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setItem during the view writes
            // sets a fresh flag and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemPic = null;
        com.zentania.music.module.home.HomeMusicItem item = mItem;
        java.lang.String itemSinger = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null, so the text views receive null
                // and ImageLoader.load receives a null pic together with the def_cover drawable.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.pic
                    itemPic = item.getPic();
                    // read item.singer
                    itemSinger = item.getSinger();
                }
        }
        // This is the same mask as the read step, so views are written only when the item or the
        // null flag changed.
        if ((dirtyFlags & 0x3L) != 0) {

            bindingadapter.ImageLoader.load(this.mboundView1, itemPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), DrawableRes.def_cover));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSinger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
