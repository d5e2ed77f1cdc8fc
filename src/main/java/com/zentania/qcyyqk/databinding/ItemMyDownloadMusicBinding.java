/*
 * Declares the binding handle for the item_my_download_music layout, with three bindable values:
 * an edit-mode flag, a MyDownloadMusicItem and a MyDownloadFragment. Callers get an instance from
 * an inflate overload or from bind, then push values through the abstract setters, which a
 * concrete subclass implements. The getters only read back the protected fields, so they return
 * whatever the last setter call stored, or null before any call.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;

import com.zentania.musicplayer.module.mine.download.MyDownloadFragment;
import com.zentania.musicplayer.module.mine.download.MyDownloadMusicItem;

public abstract class ItemMyDownloadMusicBinding extends ViewDataBinding {
    /**
     * Protected rather than private so the implementing subclass can write it from its setter; a
     * Boolean, so null is a valid unset state distinct from false.
     */
    @Bindable
    protected Boolean mIsEditMode;
    @Bindable
    protected MyDownloadMusicItem mItem;
    @Bindable
    protected MyDownloadFragment mPage;

    /**
     * The local field count is handed straight to ViewDataBinding, which uses it to size its table
     * of observed values for the subclass.
     */
    public ItemMyDownloadMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract because storing the value and scheduling a rebind is the subclass's job; the getter
     * below reads the field that implementation writes.
     */
    public abstract void setIsEditMode(@Nullable Boolean isEditMode);

    @Nullable
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setItem(@Nullable MyDownloadMusicItem item);

    @Nullable
    public MyDownloadMusicItem getItem() {
        return mItem;
    }

    public abstract void setPage(@Nullable MyDownloadFragment page);

    @Nullable
    public MyDownloadFragment getPage() {
        return mPage;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated view is added to
     * root, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ItemMyDownloadMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyDownloadMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyDownloadMusicBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_my_download_music,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static ItemMyDownloadMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyDownloadMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemMyDownloadMusicBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_my_download_music,
                null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_my_download_music instead of inflating a new one.
     */
    public static ItemMyDownloadMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyDownloadMusicBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemMyDownloadMusicBinding)bind(bindingComponent, view, LayoutRes.item_my_download_music);
    }
}
