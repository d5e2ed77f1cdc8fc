/*
 * Binding handle for the item_my_like_music layout, carrying a nullable edit-mode flag, a
 * MyLikeMusicItem and a MyLikeFragment as bindable values. Instances come from one of the static
 * inflate overloads or from bind on an existing view. Writes go through abstract setters supplied
 * by a subclass, and the getters return the protected fields as those setters left them.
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

import com.zentania.qcyyqk.module.mine.like.MyLikeFragment;
import com.zentania.qcyyqk.module.mine.like.MyLikeMusicItem;

public abstract class ItemMyLikeMusicBinding extends ViewDataBinding {
    /**
     * Boxed Boolean so a caller can leave edit mode unset (null) as well as true or false.
     */
    @Bindable
    protected Boolean mIsEditMode;
    @Bindable
    protected MyLikeMusicItem mItem;
    @Bindable
    protected MyLikeFragment mPage;

    /**
     * Passes the local field count to ViewDataBinding, which reserves that many slots for values
     * the subclass observes.
     */
    public ItemMyLikeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass both stores the value here and decides when the views are refreshed.
     */
    public abstract void setIsEditMode(@Nullable Boolean isEditMode);

    @Nullable
    public Boolean getIsEditMode() {
        return mIsEditMode;
    }

    public abstract void setItem(@Nullable MyLikeMusicItem item);

    @Nullable
    public MyLikeMusicItem getItem() {
        return mItem;
    }

    public abstract void setPage(@Nullable MyLikeFragment page);

    @Nullable
    public MyLikeFragment getPage() {
        return mPage;
    }

    /**
     * Three-argument form picks the default binding component and forwards to the four-argument
     * inflate.
     */
    @NonNull
    public static ItemMyLikeMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyLikeMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemMyLikeMusicBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_my_like_music,
                root, attachToRoot, bindingComponent);
    }

    /**
     * No parent and attachToRoot false, so the result is detached and needs to be added to a
     * container by the caller.
     */
    @NonNull
    public static ItemMyLikeMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyLikeMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ItemMyLikeMusicBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.item_my_like_music,
                null, false, bindingComponent);
    }

    /**
     * Attaches this binding type to a view that was inflated from item_my_like_music.
     */
    public static ItemMyLikeMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyLikeMusicBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemMyLikeMusicBinding)bind(bindingComponent, view, LayoutRes.item_my_like_music);
    }
}
