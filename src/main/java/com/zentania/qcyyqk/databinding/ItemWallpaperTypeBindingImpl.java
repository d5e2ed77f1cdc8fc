/*
 * Implements the wallpaper type binding. Setting the item marks a dirty bit and requests a rebind.
 * executeBindings then reads the item's preview GlideUrl and passes it to
 * WallpaperImageAdapter.loadImage for the rounded image view. There are no observable fields, so a
 * new item and a full invalidation are the only triggers.
 */
package com.zentania.qcyyqk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemWallpaperTypeBindingImpl extends ItemWallpaperTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-mapped views, mapBindings fills both slots from tags: the root in slot 0 and
        // the image view in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;

    public ItemWallpaperTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots because nothing observable is read, which leaves onFieldChange
        // with nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The initial full bind makes the image load run even before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class and lies within the 0x3
                // mask that executeBindings tests.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 routes to setItem; any other id returns false.
        if (3 == variableId) {
            setItem((com.zentania.qcyyqk.data.bean.SjbzBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zentania.qcyyqk.data.bean.SjbzBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the item bit listed as flag 0 in the mapping below.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            // Taking the bits and clearing them together under the lock keeps a concurrent setItem
            // from being lost.
            mDirtyFlags = 0;
        }
        com.bumptech.glide.load.model.GlideUrl itemPreviewGlideUrl = null;
        com.zentania.qcyyqk.data.bean.SjbzBean item = mItem;

        // 0x3 covers both the item bit and the invalidate bit. Example: invalidateAll alone sets
        // 0x2; if item is still null, the url stays null and loadImage is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {




                if (item != null) {
                    // read item.previewGlideUrl()
                    itemPreviewGlideUrl = item.previewGlideUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            adapters.WallpaperImageAdapter.loadImage(this.mboundView1, itemPreviewGlideUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
