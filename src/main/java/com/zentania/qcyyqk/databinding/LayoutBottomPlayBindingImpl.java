/*
 * Binds the bottom play bar to a PlayQueue variable. It shows the playing item's cover, title and
 * artist, switches the play button icon between start and stop by playback state, and sends
 * previous, play/pause and next clicks to the player client. Setters and LiveData observers set
 * bits in mDirtyFlags, and requestRebind schedules executeBindings, which snapshots and clears the
 * bits and refreshes only the views those bits cover. Bit 0x1 is the playing item, 0x2 the
 * playback state, 0x4 the musicStore variable and 0x8 a full invalidate.
 */
package com.zentania.qcyyqk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.baseAdapters.BR;

import bindingadapter.DrawableAdapter;
import bindingadapter.ImageLoader;
import callback.CallbackOnClickListener;
import callback.ClickCallbackListener;
import com.garvevia.base.util.ViewClickUtil;
import com.zentania.music.util.PlayQueue;

import app.res.DrawableRes;
import app.res.ViewIds;
import player.PlayerViewModel;

/**
 * Acts as its own click dispatcher: each CallbackOnClickListener carries an id that comes back to
 * _internalCallbackOnClick.
 */
public class LayoutBottomPlayBindingImpl extends LayoutBottomPlayBinding implements ClickCallbackListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 7 is the list icon, which has an id but no binding expressions, so mapBindings
        // still captures it in the eight-slot array.
        sViewsWithIds.put(ViewIds.iv_list, 7);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public LayoutBottomPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots match the casts below: 0 the root layout, 1 the cover, 2 and 3 the two
        // texts, 4 to 6 the previous, play and next buttons, and 7 the list icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutBottomPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots observed, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once mapBindings has used them to locate the views.
        this.ivCover.setTag(null);
        this.ivNext.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPre.setTag(null);
        this.llBottom.setTag(null);
        this.tvName.setTag(null);
        this.tvSinger.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new CallbackOnClickListener(this, 3);
        // Ids 1, 2 and 3 must match the cases in _internalCallbackOnClick: 1 is previous, 2 is
        // play/pause and 3 is next.
        mCallback23 = new CallbackOnClickListener(this, 1);
        mCallback24 = new CallbackOnClickListener(this, 2);
        // Sets only the 0x8 bit, so the first executeBindings pass refreshes every view group and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already falls inside the 0xd, 0xe and
                // 0x8 masks checked in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the musicStore variable; any other id is not applied and is reported with false.
        if (4 == variableId) {
            setMusicStore((PlayQueue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMusicStore(@Nullable PlayQueue musicStore) {
        this.mMusicStore = musicStore;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new store refreshes the cover, texts and icon but
            // does not reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0 is the
        // playing item and 1 is the playback state.
        switch (localFieldId) {
            case 0 :
                return onChangeMusicStorePlayerViewModelPlayingMusicItem((androidx.lifecycle.LiveData<snow.player.audio.MusicItem>) object, fieldId);
            case 1 :
                return onChangeMusicStorePlayerViewModelPlaybackState((androidx.lifecycle.LiveData<snow.player.PlaybackState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMusicStorePlayerViewModelPlayingMusicItem(androidx.lifecycle.LiveData<snow.player.audio.MusicItem> MusicStorePlayerViewModelPlayingMusicItem, int fieldId) {
        // Only a whole-object change marks the slot dirty and returns true; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMusicStorePlayerViewModelPlaybackState(androidx.lifecycle.LiveData<snow.player.PlaybackState> MusicStorePlayerViewModelPlaybackState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String musicStoreCover = null;
        androidx.lifecycle.LiveData<snow.player.PlaybackState> musicStorePlayerViewModelPlaybackState = null;
        snow.player.PlaybackState musicStorePlayerViewModelPlaybackStateGetValue = null;
        java.lang.String musicStoreName = null;
        boolean musicStoreMusicItemNull = false;
        java.lang.String musicStoreSinger = null;
        PlayQueue musicStore = mMusicStore;
        snow.player.audio.MusicItem musicStoreMusicItem = null;
        androidx.lifecycle.LiveData<snow.player.audio.MusicItem> musicStorePlayerViewModelPlayingMusicItem = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxMusicStorePlayerViewModelPlaybackStateGetValuePLAYING = false;
        int androidxDatabindingViewDataBindingSafeUnboxMusicStorePlayerViewModelPlaybackStateGetValuePLAYINGMusicPlayStopMusicPlayStart = 0;
        android.graphics.drawable.Drawable ivPlayAndroidDrawableDrawable = null;
        PlayerViewModel musicStorePlayerViewModel = null;
        java.lang.String musicStoreMusicItemName = null;

        // 0xf covers every input bit; with none set, nothing is read and none of the view blocks
        // below runs.
        if ((dirtyFlags & 0xfL) != 0) {



                // The store instance only gates the read, because the view model comes from a
                // static getter on PlayQueue.
                if (musicStore != null) {
                    // read musicStore.playerViewModel
                    musicStorePlayerViewModel = PlayQueue.getPlayerViewModel();
                }


                // Worked case: a playing-item change gives 0x1, and 0x1 & 0xd is nonzero while 0x1
                // & 0xe is zero, so only the cover and texts are rebuilt.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (musicStorePlayerViewModel != null) {
                            // read musicStore.playerViewModel.playingMusicItem
                            musicStorePlayerViewModelPlayingMusicItem = musicStorePlayerViewModel.getPlayingMusicItem();
                        }
                        // Registers the slot 0 observer so that later item changes come back
                        // through onFieldChange case 0.
                        updateLiveDataRegistration(0, musicStorePlayerViewModelPlayingMusicItem);


                        if (musicStorePlayerViewModelPlayingMusicItem != null) {
                            // read musicStore.playerViewModel.playingMusicItem.getValue()
                            musicStoreMusicItem = musicStorePlayerViewModelPlayingMusicItem.getValue();
                        }


                        // With no item, all three strings stay null, and the name further down
                        // falls back to a fixed prompt string.
                        if (musicStoreMusicItem != null) {
                            // read musicStore.playerViewModel.playingMusicItem.getValue().name
                            musicStoreName = musicStoreMusicItem.title;
                            // read musicStore.playerViewModel.playingMusicItem.getValue().cover
                            musicStoreCover = musicStoreMusicItem.iconUri;
                            // read musicStore.playerViewModel.playingMusicItem.getValue().singer
                            musicStoreSinger = musicStoreMusicItem.artist;
                        }

                    // read musicStore.playerViewModel.playingMusicItem.getValue() == null
                    musicStoreMusicItemNull = (musicStoreMusicItem) == (null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(musicStoreMusicItemNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read musicStore.playerViewModel.playingMusicItem.getValue() == null ? "请先选择音乐进行播放" : musicStore.playerViewModel.playingMusicItem.getValue().name
                    musicStoreMusicItemName = ((musicStoreMusicItemNull) ? ("请先选择音乐进行播放") : (musicStoreName));
            }


                // Worked case: a playback-state change gives 0x2, which meets 0xe but not 0xd, so
                // only the play icon is refreshed.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (musicStorePlayerViewModel != null) {
                            // When the state bits are dirty and a store is set, an uninitialized
                            // view model throws here, while the click handlers below just skip it.
                            if (!musicStorePlayerViewModel.initialized) {
                                throw new IllegalStateException("PlayerViewModel not initialized yet.");
                            }
                            // read musicStore.playerViewModel.playbackState
                            musicStorePlayerViewModelPlaybackState = musicStorePlayerViewModel.playbackState;
                        }
                        // Registers the slot 1 observer so that later state changes come back
                        // through onFieldChange case 1.
                        updateLiveDataRegistration(1, musicStorePlayerViewModelPlaybackState);


                        // A null LiveData or a null value compares unequal to PLAYING, so the
                        // start icon is chosen.
                        if (musicStorePlayerViewModelPlaybackState != null) {
                            // read musicStore.playerViewModel.playbackState.getValue()
                            musicStorePlayerViewModelPlaybackStateGetValue = musicStorePlayerViewModelPlaybackState.getValue();
                        }


                        // read musicStore.playerViewModel.playbackState.getValue() == snow.player.PlaybackState.PLAYING
                        androidxDatabindingViewDataBindingSafeUnboxMusicStorePlayerViewModelPlaybackStateGetValuePLAYING = (musicStorePlayerViewModelPlaybackStateGetValue) == (snow.player.PlaybackState.PLAYING);
                        if((dirtyFlags & 0xeL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxMusicStorePlayerViewModelPlaybackStateGetValuePLAYING) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // stop icon while playing, start icon otherwise
                        androidxDatabindingViewDataBindingSafeUnboxMusicStorePlayerViewModelPlaybackStateGetValuePLAYINGMusicPlayStopMusicPlayStart = ((androidxDatabindingViewDataBindingSafeUnboxMusicStorePlayerViewModelPlaybackStateGetValuePLAYING) ? (DrawableRes.music_play_stop) : (DrawableRes.music_play_start));

                        // read the chosen play icon drawable
                        ivPlayAndroidDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPlay.getContext(), androidxDatabindingViewDataBindingSafeUnboxMusicStorePlayerViewModelPlaybackStateGetValuePLAYINGMusicPlayStopMusicPlayStart);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs for 0x1, 0x4 or 0x8; a null cover string is passed along with the def_cover
            // drawable.
            ImageLoader.load(this.ivCover, musicStoreCover, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCover.getContext(), DrawableRes.def_cover));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, musicStoreMusicItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSinger, musicStoreSinger);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidate attaches the listeners: next gets id 3, play gets id 2 and
            // previous gets id 1.
            ViewClickUtil.setOnClick(this.ivNext, mCallback25);
            ViewClickUtil.setOnClick(this.ivPlay, mCallback24);
            ViewClickUtil.setOnClick(this.ivPre, mCallback23);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the drawable resolved against ivPlay's context in the state branch above, which
            // runs under the same 0xe mask.
            DrawableAdapter.setImage(this.ivPlay, ivPlayAndroidDrawableDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mMusicStore into a local first; a null store makes the click do
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // musicStore
                PlayQueue musicStore = mMusicStore;



                if ((musicStore) != (null)) {


                    PlayerViewModel playerViewModel = PlayQueue.getPlayerViewModel();

                    // An uninitialized view model drops the click without any error.
                    if((playerViewModel.initialized)) {
                        playerViewModel.playerClient.skipToNext();
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // musicStore
                PlayQueue musicStore = mMusicStore;



                if ((musicStore) != (null)) {


                    PlayerViewModel playerViewModel = PlayQueue.getPlayerViewModel();

                    // The same initialized guard as the next-button case applies before stepping
                    // back.
                    if((playerViewModel.initialized)) {
                        playerViewModel.playerClient.skipToPrevious();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // musicStore
                PlayQueue musicStore = mMusicStore;



                if ((musicStore) != (null)) {


                    PlayerViewModel playerViewModel = PlayQueue.getPlayerViewModel();

                    // playPause toggles through the client, and the icon then follows the
                    // playbackState observer on slot 1.
                    if((playerViewModel.initialized)) {
                        playerViewModel.playerClient.playPause();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
