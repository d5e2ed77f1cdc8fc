/*
 * Declares the abstract binding for the fragment_music_play layout: a cover image, a play toggle
 * image and a progress seek bar, plus three bindable variables, a PlayQueue, the MusicPlayFragment
 * page and a MusicPlayViewModel. The subclass implements the three setters, while the getters
 * return the protected fields. The static inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which use
 * LayoutRes.fragment_music_play.
 */
package com.zentania.qcyyqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment;
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayViewModel;
import com.zentania.music.util.PlayQueue;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import app.res.LayoutRes;

/**
 * The view fields are final and filled once from the subclass's constructor arguments.
 */
public abstract class FragmentMusicPlayBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView2 musicCoverIv;
    @NonNull
    public final ImageView musicPlayToggleIv;
    @NonNull
    public final SeekBar musicProgressSeek;
    @Bindable
    protected PlayQueue mMusicStore;
    @Bindable
    protected MusicPlayFragment mPage;
    @Bindable
    protected MusicPlayViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observed fields the subclass can
     * register.
     */
    public FragmentMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRadiusImageView2 musicCoverIv
        , ImageView musicPlayToggleIv
        , SeekBar musicProgressSeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicCoverIv = musicCoverIv;
        this.musicPlayToggleIv = musicPlayToggleIv;
        this.musicProgressSeek = musicProgressSeek;
    }
    public abstract void setMusicStore(@Nullable PlayQueue MusicStore);
    @Nullable
    public PlayQueue getMusicStore() {
        return mMusicStore;
    }
    public abstract void setPage(@Nullable MusicPlayFragment Page);
    @Nullable
    public MusicPlayFragment getPage() {
        return mPage;
    }
    public abstract void setViewModel(@Nullable MusicPlayViewModel ViewModel);
    @Nullable
    public MusicPlayViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMusicPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_music_play and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<FragmentMusicPlayBinding>inflateInternal(inflater, LayoutRes.fragment_music_play, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentMusicPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMusicPlayBinding>inflateInternal(inflater, LayoutRes.fragment_music_play, null, false, component);
    }
    @Deprecated
    public static FragmentMusicPlayBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an already inflated view under the fragment_music_play layout
        // id and casts it to this type.
        return (FragmentMusicPlayBinding)bind(component, view, LayoutRes.fragment_music_play);
    }
}
