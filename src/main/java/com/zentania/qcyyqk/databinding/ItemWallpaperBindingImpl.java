/*
 * Implements the wallpaper item binding by keeping a bit set of pending changes and turning it
 * into view updates on rebind. Setting the view model marks a bit and requests a rebind. The
 * model's isLove LiveData is observed through local slot 0, and its change callback marks another
 * bit. executeBindings snapshots and clears those bits under the lock, reads isLove, and passes
 * either the selected or the plain love drawable to WallpaperImageAdapter.loadImage for
 * settingLove. The click variable is only stored and drives no view update here.
 */
package com.zentania.qcyyqk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;

public class ItemWallpaperBindingImpl extends ItemWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 4 of the bindings array; slot 0 is the root and slot 1 is
        // filled from the settingLove view's tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.player_view, 2);
        sViewsWithIds.put(app.res.ViewIds.set_screen_wallpaper, 3);
        sViewsWithIds.put(app.res.ViewIds.setting_download, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWallpaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, settingLove and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWallpaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used only by the isLove LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to locate the bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.settingLove.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the love icon is set even before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it falls inside the 0xb mask that executeBindings
                // checks, so the next pass recomputes the icon.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the generic variable id: 13 goes to setVm and 5 to setOnClick; any other
        // id returns false so the caller knows this layout lacks it.
        if (13 == variableId) {
            setVm((com.zentania.qcyyqk.module.wallpaper.WallpaperViewModel) variable);
        }
        else if (5 == variableId) {
            setOnClick((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zentania.qcyyqk.module.wallpaper.WallpaperViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; notifyPropertyChanged informs listeners and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View OnClick) {
        // Sets no dirty bit and requests no rebind; the value is only kept for getOnClick.
        this.mOnClick = OnClick;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsLove, int fieldId) {
        // Only a whole-object change signalled by BR._all marks bit 0x1 and returns true so a
        // rebind follows; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means setters that run during the pass set
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLove = null;
        com.zentania.qcyyqk.module.wallpaper.WallpaperViewModel vm = mVm;
        java.lang.Boolean vmIsLoveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoveGetValue = false;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableSettingLoveContextVmIsLoveGetValue = null;

        // 0xb combines bits 0x1, 0x2 and 0x8, so an isLove change, a new view model or a full
        // invalidation each cause the icon to be recomputed.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.isLove
                    vmIsLove = vm.isLove;
                }
                // Re-registers slot 0 on the current LiveData, dropping any earlier one; with a
                // null view model, null is registered and nothing is observed.
                updateLiveDataRegistration(0, vmIsLove);


                if (vmIsLove != null) {
                    // read vm.isLove.getValue()
                    vmIsLoveGetValue = vmIsLove.getValue();
                }


                // read safeUnbox(vm.isLove.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmIsLoveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoveGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoveGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read AppCompatResources.getDrawable(settingLove.getContext(), safeUnbox(vm.isLove.getValue()) ? item_love_ic_s : item_love_ic_n)
                androidxAppCompatResourcesGetDrawableSettingLoveContextVmIsLoveGetValue = androidx.appcompat.content.res.AppCompatResources.getDrawable(settingLove.getContext(), (androidxDatabindingViewDataBindingSafeUnboxVmIsLoveGetValue) ? (app.res.DrawableRes.item_love_ic_s) : (app.res.DrawableRes.item_love_ic_n));
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            adapters.WallpaperImageAdapter.loadImage(this.settingLove, androidxAppCompatResourcesGetDrawableSettingLoveContextVmIsLoveGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
