/*
 * Concrete binding for item_video_play: it maps the layout's views into an array, hands four of
 * them to the parent constructor and keeps the root ConstraintLayout. A dirty-flag long, guarded
 * by synchronizing on this, records pending work: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it. setVariable routes numeric variable ids to the two setters,
 * which store values without touching the flags, and onFieldChange reports no observed fields.
 */
package com.zentania.qcyyqk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.res.ViewIds;

import com.zentania.qcyyqk.module.wallpaper.VideoWallpaperViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each view id is paired with its slot in the array mapBindings fills; slot 0 is left for
        // the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.player_view, 1);
        sViewsWithIds.put(ViewIds.setting_love, 2);
        sViewsWithIds.put(ViewIds.setting_wallpaper, 3);
        sViewsWithIds.put(ViewIds.setting_download, 4);
    }

    public ItemVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root plus the four id-mapped views; the array is resolved once and
        // passed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Array indices follow sViewsWithIds: 1 player view, 4 download button, 2 love icon, 3
     * wallpaper button, and the parent expects them in that argument order.
     */
    private ItemVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so this binding observes no value for change callbacks.
        super(bindingComponent, root, 0
            , (PlayerView) bindings[1]
            , (QMUIRoundButton) bindings[4]
            , (ImageView) bindings[2]
            , (QMUIRoundButton) bindings[3]
        );
        // Clearing the root's tag and then setting the root tag lets a later bind on this view
        // find this binding object.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the first frame runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field initializer's all-ones value with
                // the single full-invalidate bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; the flag is read under the same lock that
            // executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 goes to setVm and id 5 to setOnClick; any other id returns false so the caller
        // knows the variable was not taken.
        if (13 == variableId) {
            setVm((VideoWallpaperViewModel) variable);
        }
        else if (5 == variableId) {
            setOnClick((View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VideoWallpaperViewModel Vm) {
        // Only stores the reference and neither sets a dirty flag nor requests a rebind, so no
        // view changes as a result.
        this.mVm = Vm;
    }
    @Override
    public void setOnClick(@Nullable View OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (local field count 0), so every change callback is
        // declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state under the lock, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Instance initializers run before the constructor body, so this value is overwritten by
     * invalidateAll before the object is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
