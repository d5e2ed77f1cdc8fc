/*
 * Binds the play-queue dialog to a PlayQueue and shows the current PlayMode as an icon through
 * PlayModeAdapter and as a text label. Setting musicStore or a change in play mode marks
 * mDirtyFlags and requests a rebind, and executeBindings then redraws both. The play mode comes
 * from PlayQueue.playerViewModel, which must be initialized by then, and is observed as LiveData
 * slot 0. The round outline on mboundView1 is set only on a full rebind.
 */
package com.zentania.qcyyqk.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.PlayModeAdapter
import com.zentania.music.util.PlayQueue
import com.zentania.music.util.RoundOutlineProvider
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import player.PlayerViewModel
import app.res.ViewIds
import snow.player.PlayMode

class DialogMusicQueueBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : DialogMusicQueueBinding(component, root, 1, bindings[2] as ImageView?, bindings[5] as LinearLayout?, bindings[6] as RecyclerView?, bindings[4] as TextView?, bindings[3] as TextView?) {
    /**
     * Bits: 0x1 play mode changed, 0x2 musicStore set, 0x4 full rebind; 0x7 covers all three.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: QMUIRoundLinearLayout
    private val mboundView1: View

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Only id 4 is handled, matching the id that setMusicStore passes to
        // notifyPropertyChanged.
        if (4 == variableId) {
            setMusicStore(value as PlayQueue?)
        } else {
            return false
        }
        return true
    }

    override fun setMusicStore(musicStore: PlayQueue?) {
        this.mMusicStore = musicStore
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed; 0x4 lies inside both masks in executeBindings, so every
            // view is refreshed.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeMusicStorePlayerViewModelPlayMode(localFieldObj as LiveData<PlayMode>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeMusicStorePlayerViewModelPlayMode(MusicStorePlayerViewModelPlayMode: LiveData<PlayMode>?, fieldId: Int): Boolean {
        // Only a BR._all notification marks the mode dirty; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing the flags together under the lock keeps a change made during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val musicStore = mMusicStore
        var playMode: PlayMode? = null
        if ((dirtyFlags and 0x7) != 0L) {
            run {
                var playerViewModel: PlayerViewModel? = null
                // musicStore only gates the lookup, since the view model is read from PlayQueue
                // itself rather than from the instance. A null musicStore therefore leaves
                // playMode null.
                if (musicStore != null) {
                    playerViewModel = PlayQueue.playerViewModel
                }

                var liveData: LiveData<PlayMode>? = null
                if (playerViewModel != null) {
                    // Reading playMode needs an initialized view model; binding before that throws
                    // out of executeBindings instead of showing a default.
                    if (!playerViewModel.initialized) {
                        throw IllegalStateException("PlayerViewModel not initialized yet.")
                    }
                    liveData = playerViewModel.playMode
                }

                // Slot 0 is what onFieldChange routes to the play mode handler; with no view
                // model, null is registered.
                updateLiveDataRegistration(0, liveData)


                if (liveData != null) {
                    playMode = liveData.value
                }
            }
        }
        if ((dirtyFlags and 0x7) != 0L) {
            // showPlayMode also receives null when no mode is known.
            PlayModeAdapter.showPlayMode(ivMode, playMode)
            // Label for the current play mode; no mode shows the playlist loop label
            val modeText = when (playMode) {
                null -> "\u5217\u8868\u5faa\u73af"
                PlayMode.LOOP -> "\u5355\u66f2\u5faa\u73af"
                PlayMode.SHUFFLE -> "\u968f\u673a\u64ad\u653e"
                PlayMode.SINGLE_ONCE -> "\u5355\u66f2\u4e00\u6b21"
                PlayMode.PLAYLIST_LOOP -> "\u5217\u8868\u5faa\u73af"
            }
            tvMode.setText(modeText)
        }
        // Only bit 0x4 reaches here, so the outline is installed on each invalidateAll but not on
        // mode or musicStore changes; clipToOutline makes the view clip its drawing to that
        // outline.
        if ((dirtyFlags and 0x4) != 0L) {
            run {
                mboundView1.outlineProvider = RoundOutlineProvider()
                mboundView1.clipToOutline = true
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Views known only by id fill slots 4 to 6; slots 0 and 1 are read in init.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray().also {
            it.put(ViewIds.tv_list_title, 4)
            it.put(ViewIds.ll_mode, 5)
            it.put(ViewIds.recycler_queue, 6)
        }

    }


    /**
     * 7 slots, indexes 0 to 6.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds))

    init {
        ivMode.tag = null
        mboundView0 = bindings[0] as QMUIRoundLinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as View
        mboundView1.tag = null
        tvMode.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
