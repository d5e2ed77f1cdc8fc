/*
 * Declares the abstract binding for the fragment_mine layout: eight views and a bindable
 * MineFragment page, with setPage left to the concrete subclass. The static inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which call inflateInternal or bind with LayoutRes.fragment_mine.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.qcyyqk.module.mine.MineFragment;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import app.res.LayoutRes;

/**
 * Each view field is final and set once from the subclass's constructor arguments.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView ivLogo;
    @NonNull
    public final ImageView switchTeenager;
    @NonNull
    public final TextView tvFontMode;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvQqAccount;
    @NonNull
    public final TextView tvWechatAccount;
    @NonNull
    public final TextView tvEmailAccount;
    /**
     * Read through getPage and written only by the subclass's setPage.
     */
    @Bindable
    protected MineFragment mPage;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass can
     * register.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRadiusImageView ivLogo
        , ImageView switchTeenager
        , TextView tvFontMode
        , TextView tvName
        , TextView tvOpen
        , TextView tvQqAccount
        , TextView tvWechatAccount
        , TextView tvEmailAccount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.switchTeenager = switchTeenager;
        this.tvFontMode = tvFontMode;
        this.tvName = tvName;
        this.tvOpen = tvOpen;
        this.tvQqAccount = tvQqAccount;
        this.tvWechatAccount = tvWechatAccount;
        this.tvEmailAccount = tvEmailAccount;
    }
    public abstract void setPage(@Nullable MineFragment Page);
    @Nullable
    public MineFragment getPage() {
        return mPage;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_mine and returns the binding created for it, typed as
        // this class.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutRes.fragment_mine, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, LayoutRes.fragment_mine, null, false, component);
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view under the fragment_mine layout id and
        // casts it to this type.
        return (FragmentMineBinding)bind(component, view, LayoutRes.fragment_mine);
    }
}
