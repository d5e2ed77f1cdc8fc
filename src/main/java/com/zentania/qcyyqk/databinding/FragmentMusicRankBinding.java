/*
 * Declares the abstract binding for the fragment_music_rank layout: a nested
 * LayoutBottomPlayBinding for the bottom player, a background image and the music list
 * RecyclerView, plus bindable PlayQueue, MusicRankFragment page and RankViewModel variables. The
 * subclass implements the three setters, and the getters return the protected fields. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones, which use LayoutRes.fragment_music_rank.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zentania.qcyyqk.module.home.rank.MusicRankFragment;
import com.zentania.qcyyqk.module.home.rank.RankViewModel;
import com.zentania.music.util.PlayQueue;
import app.res.LayoutRes;

public abstract class FragmentMusicRankBinding extends ViewDataBinding {
    /**
     * A binding object of its own, not a view, so the bottom player's views are reached through
     * it.
     */
    @NonNull
    public final LayoutBottomPlayBinding layoutBottomPlay;
    @NonNull
    public final ImageView rankBgIv;
    @NonNull
    public final RecyclerView rankMusicListRecy;
    @Bindable
    protected PlayQueue mMusicStore;
    @Bindable
    protected MusicRankFragment mPage;
    @Bindable
    protected RankViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass can
     * register.
     */
    public FragmentMusicRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutBottomPlayBinding layoutBottomPlay
        , ImageView rankBgIv
        , RecyclerView rankMusicListRecy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBottomPlay = layoutBottomPlay;
        this.rankBgIv = rankBgIv;
        this.rankMusicListRecy = rankMusicListRecy;
    }
    public abstract void setMusicStore(@Nullable PlayQueue MusicStore);
    @Nullable
    public PlayQueue getMusicStore() {
        return mMusicStore;
    }
    public abstract void setPage(@Nullable MusicRankFragment Page);
    @Nullable
    public MusicRankFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable RankViewModel ViewModel);
    @Nullable
    public RankViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_music_rank and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<FragmentMusicRankBinding>inflateInternal(inflater, LayoutRes.fragment_music_rank, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMusicRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMusicRankBinding>inflateInternal(inflater, LayoutRes.fragment_music_rank, null, false, component);
    }
    @Deprecated
    public static FragmentMusicRankBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view under the fragment_music_rank layout
        // id and casts it to this type.
        return (FragmentMusicRankBinding)bind(component, view, LayoutRes.fragment_music_rank);
    }
}
