/*
 * Binds the music-play screen's layout to three variables (a PlayQueue store, a MusicPlayFragment
 * page and a MusicPlayViewModel) and to eight LiveData sources reached through them. Setters and
 * LiveData changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, re-reads just the affected sources, and pushes
 * text, images, seek bar values, a rotating cover animation and click listeners onto the views.
 * Player data is read from PlayQueue.playerViewModel, and the store instance serves only as a
 * non-null gate. Taps on four transport controls come back through _internalCallbackOnClick by
 * numeric id, while the page's listeners are cached objects re-pointed at the current fragment.
 */
package com.zentania.qcyyqk.databinding

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.SeekBarBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.media3.extractor.metadata.id3.SharedCallbacks
import bindingadapter.DrawableAdapter
import bindingadapter.PlayModeAdapter
import callback.ClickCallbackListener
import callback.CallbackOnClickListener
import com.bumptech.glide.Glide
import com.garvevia.base.util.ViewClickUtil
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayViewModel
import com.zentania.music.util.PlayQueue
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.bumptech.glide.request.RequestOptions
import player.PlayerViewModel
import app.res.DrawableRes
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.audio.MusicItem
import viewclick.ViewClickAdapter

class FragmentMusicPlayBindingImpl : FragmentMusicPlayBinding, ClickCallbackListener {
    /**
     * mapBindings fills a 15-slot array indexed by the layout's bound views, and every index from
     * 0 to 14 is used below. With no included layouts and no id-only views, this array is the only
     * source of the view references.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        mapBindings(component, view, 15, sIncludes, sViewsWithIds)
    )

    /**
     * The 8 passed to super is the count of observed local fields, matching ids 0 to 7 used by
     * onFieldChange and updateLiveDataRegistration. Slots 2, 12 and 7 become the base class's
     * cover, play toggle and seek bar; the other slots are kept in this class.
     */
    private constructor(
        component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        component, view, 8, bindings[2] as QMUIRadiusImageView2, bindings[12] as ImageView,
        bindings[7] as SeekBar
    ) {
        mDirtyFlags = -1
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as ImageView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as ImageView
        mboundView11.setTag(null)
        mboundView13 = bindings[13] as ImageView
        mboundView13.setTag(null)
        mboundView14 = bindings[14] as ImageView
        mboundView14.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as ImageView
        mboundView6.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        // The cover's tag later holds its rotation animator, so clearing it here lets the first
        // pass with playback state create a fresh animator.
        musicCoverIv.setTag(null)
        musicPlayToggleIv.setTag(null)
        musicProgressSeek.setTag(null)
        setRootTag(view)
        // listeners
        mCallback6 = CallbackOnClickListener(this, 1)
        // The number passed in is the sourceId handed back to _internalCallbackOnClick: mCallback6
        // is 1, mCallback7 is 2, mCallback8 is 3 and mCallback9 is 4.
        mCallback9 = CallbackOnClickListener(this, 4)
        mCallback8 = CallbackOnClickListener(this, 3)
        mCallback7 = CallbackOnClickListener(this, 2)
        // Requests a full rebind, so the first executeBindings pass wires every view, including
        // the transport callbacks that only the 0x800 bit attaches.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. The single bit 0x800 is enough because every
            // branch mask in executeBindings includes it, so each view is refreshed whatever other
            // bits were set.
            mDirtyFlags = 2048
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits left by a setter or LiveData
            // change whose rebind has not run yet.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 4, 7 and 12 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller learns this layout has no such variable.
        if (4 == variableId) {
            setMusicStore(variable as PlayQueue?)
        } else if (7 == variableId) {
            setPage(variable as MusicPlayFragment?)
        } else if (12 == variableId) {
            setViewModel(variable as MusicPlayViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setMusicStore(musicStore: PlayQueue?) {
        mMusicStore = musicStore
        synchronized(this) {
            // 0x100 re-runs every player-driven branch (the 0x9xx masks), so LiveData
            // registrations and seek listeners follow the new store. notifyPropertyChanged and
            // requestRebind run outside the lock.
            mDirtyFlags = mDirtyFlags or 0x100
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: MusicPlayViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x400 only triggers the favorite branch (mask 0xc80). No player branch depends on
            // this bit.
            mDirtyFlags = mDirtyFlags or 0x400
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    override fun setPage(page: MusicPlayFragment?) {
        mPage = page
        synchronized(this) {
            // 0x200 only re-points the four cached page listeners and re-applies them to their
            // views (mask 0xa00).
            mDirtyFlags = mDirtyFlags or 0x200
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each handler ORs bit 1 shl localFieldId. For example, a change on slot 3 (the mapped
        // duration text) sets 0x8, so the next pass re-reads only that source and rewrites
        // mboundView9. Ids outside 0 to 7 return false.
        when (localFieldId) {
            0 -> return onChangeMusicStorePlayerViewModelPlaybackState(
                `object` as LiveData<PlaybackState>?,
                fieldId
            )

            1 -> return onChangeMusicStorePlayerViewModelPlayMode(
                `object` as LiveData<PlayMode>?,
                fieldId
            )

            2 -> return onChangeMusicStorePlayerViewModelDuration(
                `object` as LiveData<Int>?,
                fieldId
            )

            3 -> return onChangeMusicStorePlayerViewModelTextDuration(
                `object` as LiveData<String>?,
                fieldId
            )

            4 -> return onChangeMusicStorePlayerViewModelPlayProgress(
                `object` as MutableLiveData<Int>?,
                fieldId
            )

            5 -> return onChangeMusicStorePlayerViewModelTextPlayProgress(
                `object` as LiveData<String>?,
                fieldId
            )

            6 -> return onChangeMusicStorePlayerViewModelPlayingMusicItem(
                `object` as LiveData<MusicItem?>?,
                fieldId
            )

            7 -> return onChangeViewModelIsCollect(
                `object` as MutableLiveData<Boolean>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeMusicStorePlayerViewModelPlaybackState(
        MusicStorePlayerViewModelPlaybackState: LiveData<PlaybackState>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks the source dirty; any other id returns false and leaves the flags
        // alone. Each handler below follows this pattern with its own bit.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // 0x1 drives the play toggle drawable and the cover rotation.
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                return true
            }
        }
        return false
    }

    private fun onChangeMusicStorePlayerViewModelPlayMode(
        MusicStorePlayerViewModelPlayMode: LiveData<PlayMode>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // 0x2 drives the play-mode icon on mboundView10.
                    mDirtyFlags = mDirtyFlags or 0x2
                }
                return true
            }
        }
        return false
    }

    private fun onChangeMusicStorePlayerViewModelDuration(
        MusicStorePlayerViewModelDuration: LiveData<Int>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // 0x4 drives the seek bar's max.
                    mDirtyFlags = mDirtyFlags or 0x4
                }
                return true
            }
        }
        return false
    }

    private fun onChangeMusicStorePlayerViewModelTextDuration(
        MusicStorePlayerViewModelTextDuration: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // 0x8 drives the duration text in mboundView9.
                    mDirtyFlags = mDirtyFlags or 0x8
                }
                return true
            }
        }
        return false
    }

    private fun onChangeMusicStorePlayerViewModelPlayProgress(
        MusicStorePlayerViewModelPlayProgress: MutableLiveData<Int>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // 0x10 drives the seek bar's progress.
                    mDirtyFlags = mDirtyFlags or 0x10
                }
                return true
            }
        }
        return false
    }

    private fun onChangeMusicStorePlayerViewModelTextPlayProgress(
        MusicStorePlayerViewModelTextPlayProgress: LiveData<String>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // 0x20 drives the progress text in mboundView8.
                    mDirtyFlags = mDirtyFlags or 0x20
                }
                return true
            }
        }
        return false
    }

    private fun onChangeMusicStorePlayerViewModelPlayingMusicItem(
        MusicStorePlayerViewModelPlayingMusicItem: LiveData<MusicItem?>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // 0x40 drives the artist, title and cover image.
                    mDirtyFlags = mDirtyFlags or 0x40
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelIsCollect(
        ViewModelIsCollect: MutableLiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    // 0x80 drives the favorite icon on mboundView6.
                    mDirtyFlags = mDirtyFlags or 0x80
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // Flags are copied and zeroed under the lock. A change that arrives while this pass runs
        // therefore sets fresh bits for the next pass instead of being wiped.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        // The variables are read once into locals, so the whole pass uses one consistent set even
        // if a setter runs meanwhile.
        val musicStore = mMusicStore
        val musicPage = mPage
        val musicPlayViewModel = mViewModel
        var musicStorePlayerViewModelPlaybackState: PlaybackState? = null
        var musicStorePlayerViewModelPlayingMusicItemTitle: String? = null
        var musicStorePlayerViewModelPlayingMusicItemCoverString: String? = null
        var musicStorePlayerViewModelTextPlayProgress: String? = null
        var onStartTrackingTouch: PlayerSeekStartListener? = null
        var musicStorePlayerViewModelPlayMode: PlayMode? = null
        var musicStorePlayerViewModelPlayingMusicItemArtist: String? = null
        var musicStorePlayerViewModelTextDuration: String? = null
        var onStopTrackingTouch: PlayerSeekStopListener? = null
        var musicStorePlayerViewModelDuration = 0
        var musicStorePlayerViewModelPlayProgress = 0
        var musicPlayToggleIvAndroidDrawableDrawable: Drawable? = null
        // 0x97f covers the full-rebind bit 0x800, the store bit 0x100 and the seven player bits
        // 0x7f. Each inner test then narrows to its own source; for example, 0x904 means full
        // rebind, store or duration.
        if ((dirtyFlags and 0x97fL) != 0L) {
            // The store instance is only a gate, and the view model comes from PlayQueue itself.
            // With no store, every player slot below is registered as null and its value stays
            // null or 0.
            val playerViewModel: PlayerViewModel? =
                if (musicStore != null) PlayQueue.playerViewModel else null
            // The seek listeners are created once, kept in fields and re-pointed at the current
            // player view model, so the same objects go to the seek bar on each rebind. Without a
            // player view model the locals stay null.
            if ((dirtyFlags and 0x900L) != 0L && playerViewModel != null) {
                onStartTrackingTouch =
                    mMusicStorePlayerViewModelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch
                if (onStartTrackingTouch == null) {
                    onStartTrackingTouch = PlayerSeekStartListener()
                    mMusicStorePlayerViewModelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch =
                        onStartTrackingTouch
                }
                onStartTrackingTouch.playerViewModel = playerViewModel
                onStopTrackingTouch =
                    mMusicStorePlayerViewModelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch
                if (onStopTrackingTouch == null) {
                    onStopTrackingTouch = PlayerSeekStopListener()
                    mMusicStorePlayerViewModelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch =
                        onStopTrackingTouch
                }
                onStopTrackingTouch.playerViewModel = playerViewModel
            }
            if ((dirtyFlags and 0x901L) != 0L) {
                var playbackStateData: LiveData<PlaybackState>? = null
                if (playerViewModel != null) {
                    // Unlike the tap handlers, which skip silently, a rebind with a store set but
                    // an uninitialized player view model throws here. The same check repeats
                    // before each player source except the playing item.
                    if (!playerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    playbackStateData = playerViewModel.playbackState
                }
                // Registering slot 0 swaps the observed LiveData for this one, or stops observing
                // when it is null. Later changes to it reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, playbackStateData)
                musicStorePlayerViewModelPlaybackState = playbackStateData?.value
                // A null state counts as not playing, so the start drawable is chosen.
                val isPlaying = musicStorePlayerViewModelPlaybackState == PlaybackState.PLAYING
                dirtyFlags = dirtyFlags or if (isPlaying) 32768L else 16384L
                musicPlayToggleIvAndroidDrawableDrawable = AppCompatResources.getDrawable(
                    musicPlayToggleIv.context,
                    if (isPlaying) DrawableRes.music_play_stop_b else DrawableRes.music_play_start_b
                )
            }
            if ((dirtyFlags and 0x902L) != 0L) {
                var playModeData: LiveData<PlayMode>? = null
                if (playerViewModel != null) {
                    if (!playerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    playModeData = playerViewModel.playMode
                }
                updateLiveDataRegistration(1, playModeData)
                musicStorePlayerViewModelPlayMode = playModeData?.value
            }
            if ((dirtyFlags and 0x904L) != 0L) {
                var durationData: LiveData<Int>? = null
                if (playerViewModel != null) {
                    if (!playerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    durationData = playerViewModel.duration
                }
                updateLiveDataRegistration(2, durationData)
                // safeUnbox turns a null value into 0, so a missing duration gives the seek bar a
                // max of 0.
                musicStorePlayerViewModelDuration = ViewDataBinding.safeUnbox(durationData?.value)
            }
            if ((dirtyFlags and 0x908L) != 0L) {
                var textDurationData: LiveData<String>? = null
                if (playerViewModel != null) {
                    if (!playerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    // Each pass builds a new LiveData mapped from duration through
                    // SharedCallbacks(20).apply and a String cast. Slot 3 then observes this new
                    // object in place of the previous one.
                    textDurationData = playerViewModel.duration.map { SharedCallbacks(20).apply(it) as String }
                }
                updateLiveDataRegistration(3, textDurationData)
                musicStorePlayerViewModelTextDuration = textDurationData?.value
            }
            if ((dirtyFlags and 0x910L) != 0L) {
                var playProgressData: MutableLiveData<Int>? = null
                if (playerViewModel != null) {
                    if (!playerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    playProgressData = playerViewModel.playProgress
                }
                updateLiveDataRegistration(4, playProgressData)
                musicStorePlayerViewModelPlayProgress =
                    ViewDataBinding.safeUnbox(playProgressData?.value)
            }
            if ((dirtyFlags and 0x920L) != 0L) {
                var textPlayProgressData: LiveData<String>? = null
                if (playerViewModel != null) {
                    if (!playerViewModel.isInitialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    // This is the same mapping as the duration text, applied to playProgress and
                    // observed in slot 5.
                    textPlayProgressData =
                        playerViewModel.playProgress.map { SharedCallbacks(20).apply(it) as String }
                }
                updateLiveDataRegistration(5, textPlayProgressData)
                musicStorePlayerViewModelTextPlayProgress = textPlayProgressData?.value
            }
            if ((dirtyFlags and 0x940L) != 0L) {
                // The playing item is read without the isInitialized check used by the sources
                // above.
                val playingMusicItemData: LiveData<MusicItem?>? =
                    playerViewModel?.getPlayingMusicItem()
                updateLiveDataRegistration(6, playingMusicItemData)
                val musicStorePlayerViewModelPlayingMusicItem = playingMusicItemData?.value
                // With no playing item, the title, artist and cover string stay null. The text
                // views are then cleared and the default cover is shown.
                if (musicStorePlayerViewModelPlayingMusicItem != null) {
                    musicStorePlayerViewModelPlayingMusicItemTitle =
                        musicStorePlayerViewModelPlayingMusicItem.title
                    musicStorePlayerViewModelPlayingMusicItemCoverString =
                        musicStorePlayerViewModelPlayingMusicItem.iconUri
                    musicStorePlayerViewModelPlayingMusicItemArtist =
                        musicStorePlayerViewModelPlayingMusicItem.artist
                }
            }
        }

        var musicPlayFragmentOnClickDownloadComNopeverViewxAdaptersOnClickActionX: MusicPlayStoragePermissionCallback? =
            null
        var musicPlayFragmentOnClickBackAndroidViewViewOnClickListener: MusicPlayBackClickListener? = null
        var musicPlayFragmentOnClickPlayListAndroidViewViewOnClickListener: PlayListClickListener? =
            null
        var musicPlayFragmentOnCollectClickAndroidViewViewOnClickListener: MusicPlayFavoriteClickListener? =
            null
        // The page's click listeners are reused in the same way. With no page they stay null, and
        // null is passed to the views below.
        if ((dirtyFlags and 0xa00L) != 0L && musicPage != null) {
            musicPlayFragmentOnCollectClickAndroidViewViewOnClickListener =
                mPageOnCollectClickAndroidViewViewOnClickListener
            if (musicPlayFragmentOnCollectClickAndroidViewViewOnClickListener == null) {
                musicPlayFragmentOnCollectClickAndroidViewViewOnClickListener =
                    MusicPlayFavoriteClickListener()
                mPageOnCollectClickAndroidViewViewOnClickListener =
                    musicPlayFragmentOnCollectClickAndroidViewViewOnClickListener
            }
            musicPlayFragmentOnCollectClickAndroidViewViewOnClickListener.musicPlayFragment = musicPage
            musicPlayFragmentOnClickDownloadComNopeverViewxAdaptersOnClickActionX =
                mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX
            if (musicPlayFragmentOnClickDownloadComNopeverViewxAdaptersOnClickActionX == null) {
                musicPlayFragmentOnClickDownloadComNopeverViewxAdaptersOnClickActionX =
                    MusicPlayStoragePermissionCallback()
                mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX =
                    musicPlayFragmentOnClickDownloadComNopeverViewxAdaptersOnClickActionX
            }
            musicPlayFragmentOnClickDownloadComNopeverViewxAdaptersOnClickActionX.musicPlayFragment = musicPage
            musicPlayFragmentOnClickPlayListAndroidViewViewOnClickListener =
                mPageOnClickPlayListAndroidViewViewOnClickListener
            if (musicPlayFragmentOnClickPlayListAndroidViewViewOnClickListener == null) {
                musicPlayFragmentOnClickPlayListAndroidViewViewOnClickListener =
                    PlayListClickListener()
                mPageOnClickPlayListAndroidViewViewOnClickListener =
                    musicPlayFragmentOnClickPlayListAndroidViewViewOnClickListener
            }
            musicPlayFragmentOnClickPlayListAndroidViewViewOnClickListener.musicPlayFragment = musicPage
            musicPlayFragmentOnClickBackAndroidViewViewOnClickListener =
                mPageOnClickBackAndroidViewViewOnClickListener
            if (musicPlayFragmentOnClickBackAndroidViewViewOnClickListener == null) {
                musicPlayFragmentOnClickBackAndroidViewViewOnClickListener = MusicPlayBackClickListener()
                mPageOnClickBackAndroidViewViewOnClickListener =
                    musicPlayFragmentOnClickBackAndroidViewViewOnClickListener
            }
            musicPlayFragmentOnClickBackAndroidViewViewOnClickListener.musicPlayFragment = musicPage
        }

        var musicPlayViewModelGetIsCollectAndroidGraphicsDrawableDrawable: Drawable? = null
        // Mask 0xc80 means full rebind, view model or its favorite LiveData. A null view model or
        // value unboxes to false: isFavoriteLive holding null or false gives
        // item_home_uncollect_2, and true gives item_home_collect.
        if ((dirtyFlags and 0xc80L) != 0L) {
            val isCollectData: MutableLiveData<Boolean>? = musicPlayViewModel?.isFavoriteLive
            updateLiveDataRegistration(7, isCollectData)
            val musicPlayViewModelGetIsCollect = ViewDataBinding.safeUnbox(isCollectData?.value)
            dirtyFlags = dirtyFlags or if (musicPlayViewModelGetIsCollect) 8192L else 4096L
            musicPlayViewModelGetIsCollectAndroidGraphicsDrawableDrawable =
                AppCompatResources.getDrawable(
                    mboundView6.context,
                    if (musicPlayViewModelGetIsCollect) DrawableRes.item_home_collect
                    else DrawableRes.item_home_uncollect_2
                )
        }

        // Back, play list, download and favorite taps go to views 1, 14, 5 and 6. View 5 uses
        // ViewClickAdapter.setOnClickAction with the storage-permission callback rather than
        // ViewClickUtil.setOnClick.
        if ((dirtyFlags and 0xa00L) != 0L) {
            ViewClickUtil.setOnClick(mboundView1, musicPlayFragmentOnClickBackAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView14, musicPlayFragmentOnClickPlayListAndroidViewViewOnClickListener)
            ViewClickAdapter.setOnClickAction(mboundView5, musicPlayFragmentOnClickDownloadComNopeverViewxAdaptersOnClickActionX)
            ViewClickUtil.setOnClick(mboundView6, musicPlayFragmentOnCollectClickAndroidViewViewOnClickListener)
        }
        // These four listeners never change, so they are attached only on a full rebind, which
        // invalidateAll requests from the constructor.
        if ((dirtyFlags and 0x800L) != 0L) {
            ViewClickUtil.setOnClick(mboundView10, mCallback6)
            ViewClickUtil.setOnClick(mboundView11, mCallback7)
            ViewClickUtil.setOnClick(mboundView13, mCallback9)
            ViewClickUtil.setOnClick(musicPlayToggleIv, mCallback8)
        }
        if ((dirtyFlags and 0x902L) != 0L) {
            // mboundView10 both shows the play mode and, through mCallback6, cycles it on tap.
            PlayModeAdapter.showPlayMode(mboundView10, musicStorePlayerViewModelPlayMode)
        }
        if ((dirtyFlags and 0x940L) != 0L) {
            TextViewBindingAdapter.setText(mboundView3, musicStorePlayerViewModelPlayingMusicItemArtist)
            TextViewBindingAdapter.setText(mboundView4, musicStorePlayerViewModelPlayingMusicItemTitle)
            // def_cover is fetched on every pass that touches the playing item, whether or not a
            // cover string exists.
            val musicCoverIvAndroidDrawableDefCover =
                AppCompatResources.getDrawable(musicCoverIv.context, DrawableRes.def_cover)
            // Without a cover string the default cover is set directly. Otherwise Glide loads the
            // string, with the default drawable given as both placeholder and error.
            if (musicStorePlayerViewModelPlayingMusicItemCoverString != null) {
                Glide.with(musicCoverIv)
                    .`as`(Drawable::class.java)
                    .load(musicStorePlayerViewModelPlayingMusicItemCoverString)
                    .placeholder(musicCoverIvAndroidDrawableDefCover)
                    .error(musicCoverIvAndroidDrawableDefCover)
                    .apply(RequestOptions.circleCropTransform())
                    .into(musicCoverIv)
            } else {
                musicCoverIv.setImageDrawable(musicCoverIvAndroidDrawableDefCover)
            }
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            DrawableAdapter.setImage(mboundView6, musicPlayViewModelGetIsCollectAndroidGraphicsDrawableDrawable)
        }
        if ((dirtyFlags and 0x920L) != 0L) {
            TextViewBindingAdapter.setText(mboundView8, musicStorePlayerViewModelTextPlayProgress)
        }
        if ((dirtyFlags and 0x908L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, musicStorePlayerViewModelTextDuration)
        }
        if ((dirtyFlags and 0x901L) != 0L) {
            // The cover rotates while playing; its animator is kept in the view's tag
            val musicCoverView: View = this.musicCoverIv
            val animator: ObjectAnimator
            // The tag keeps one animator per cover view across passes, so later passes reuse it
            // rather than stacking new animations.
            if (musicCoverView.tag == null) {
                // One full turn every 5000 ms, which is 72 degrees per second. A repeatCount of INFINITE
                // repeats forever, and a null interpolator gives a constant speed.
                animator = ObjectAnimator.ofFloat(musicCoverView, "rotation", 0.0f, 360.0f)
                animator.setDuration(5000L)
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = null
                musicCoverView.tag = animator
            } else {
                animator = musicCoverView.tag as ObjectAnimator
            }
            if (musicStorePlayerViewModelPlaybackState == PlaybackState.PLAYING) {
                // resume continues from the paused angle, while start begins again from 0 degrees;
                // a running animator is left turning.
                if (animator.isPaused) {
                    animator.resume()
                } else if (!animator.isStarted) {
                    animator.start()
                }
            } else {
                // Any state other than PLAYING, null included, pauses the animator. pause leaves
                // an animator that has not started untouched.
                animator.pause()
            }
            // The toggle drawable is applied in the same branch as the animation, so the icon and
            // the rotation always update together.
            DrawableAdapter.setImage(musicPlayToggleIv, musicPlayToggleIvAndroidDrawableDrawable)
        }
        if ((dirtyFlags and 0x904L) != 0L) {
            // Max is set before progress, so when duration and progress change in one pass the new
            // progress is not clamped to the old max. With an old max of 100 and a new progress of
            // 120000, setting progress first would leave the bar at 100.
            musicProgressSeek.max = musicStorePlayerViewModelDuration
        }
        if ((dirtyFlags and 0x910L) != 0L) {
            SeekBarBindingAdapter.setProgress(musicProgressSeek, musicStorePlayerViewModelPlayProgress)
        }
        // This also runs on a full rebind or store change when no player view model exists, and
        // then passes null start and stop listeners. The two trailing nulls give no
        // progress-changed listener and no two-way progress binding.
        if ((dirtyFlags and 0x900L) != 0L) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(
                musicProgressSeek,
                onStartTrackingTouch,
                onStopTrackingTouch,
                null,
                null
            )
        }
    }

    /**
     * sourceId is the id given to CallbackOnClickListener in the constructor. Each tap does nothing
     * when no store is set or the player view model is not initialized.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg0: View?) {
        when (sourceId) {
            // Id 1 comes from mboundView10. It checks only the store and calls cyclePlayMode
            // without the isInitialized test the other three ids use.
            1 -> {
                val musicStore = mMusicStore
                if (musicStore != null) {
                    PlayQueue.cyclePlayMode()
                }
            }

            3 -> {
                val musicStore = mMusicStore
                if (musicStore != null) {
                    // As in the bindings, the view model comes from PlayQueue, and the local store
                    // is only a null check. Id 3 is the play toggle.
                    val playerViewModel = PlayQueue.playerViewModel
                    if (playerViewModel.isInitialized) {
                        playerViewModel.playerClient.playPause()
                    }
                }
            }

            // Id 4 from mboundView13 skips forward; id 2 below, from mboundView11, skips back.
            4 -> {
                val musicStore = mMusicStore
                if (musicStore != null) {
                    val playerViewModel = PlayQueue.playerViewModel
                    if (playerViewModel.isInitialized) {
                        playerViewModel.playerClient.skipToNext()
                    }
                }
            }

            2 -> {
                val musicStore = mMusicStore
                if (musicStore != null) {
                    val playerViewModel = PlayQueue.playerViewModel
                    if (playerViewModel.isInitialized) {
                        playerViewModel.playerClient.skipToPrevious()
                    }
                }
            }
        }
    }

    /**
     * These are fixed for the binding's lifetime and attached only on full rebinds.
     */
    private val mCallback6: View.OnClickListener
    private val mCallback9: View.OnClickListener
    private val mCallback8: View.OnClickListener
    private val mCallback7: View.OnClickListener
    /**
     * These are seek listener caches reused by executeBindings. They are created on first need and
     * never reset to null.
     */
    private var mMusicStorePlayerViewModelOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch: PlayerSeekStartListener? =
        null
    private var mMusicStorePlayerViewModelOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch: PlayerSeekStopListener? =
        null
    /**
     * These are page listener caches. Each keeps the last page it was pointed at even after the
     * page variable becomes null, since the page branch then no longer runs.
     */
    private var mPageOnClickPlayListAndroidViewViewOnClickListener: PlayListClickListener? =
        null
    private var mPageOnClickBackAndroidViewViewOnClickListener: MusicPlayBackClickListener? = null
    private var mPageOnCollectClickAndroidViewViewOnClickListener: MusicPlayFavoriteClickListener? =
        null
    private var mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX: MusicPlayStoragePermissionCallback? =
        null

    /**
     * Bound views named by their mapBindings index. Indices 2, 7 and 12 are held by the base
     * class.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: ImageView
    private val mboundView11: ImageView
    private val mboundView13: ImageView
    private val mboundView14: ImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: ImageView
    private val mboundView8: TextView
    private val mboundView9: TextView
    /**
     * Bits 0x1 to 0x40 are the seven player sources in localFieldId order, 0x80 is the favorite
     * LiveData, 0x100 the store, 0x200 the page, 0x400 the view model and 0x800 a full rebind.
     */
    private var mDirtyFlags: Long = -1

    companion object {
        /**
         * Both are null: the layout has no included layouts and no views kept only for their ids,
         * so mapBindings returns just the bound views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }
}
