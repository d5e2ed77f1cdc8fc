/*
 * Binds a HomeMusicItem and a selection flag onto a queue row: a cover image, a collect icon, and
 * the title, artist and duration texts. Setters record a dirty bit and request a rebind.
 * executeBindings swaps the bits out under the lock and updates only the views tied to what
 * changed. Selection only recolors the title and artist. The item drives the texts, the collect
 * background and the cover, which Glide loads either from a URI or from a local file path. The
 * secondary constructor's mapBindings call produces the seven-slot view array that the primary
 * constructor casts into the superclass fields.
 */
package com.zentania.qcyyqk.databinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.zentania.music.module.home.HomeMusicItem
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.io.File
import app.res.DrawableRes
import res.IdRes

/**
 * Slots 1, 2, 4, 5 and 6 go to superclass fields. Slots 0 and 3, the root and the duration text,
 * are held privately.
 */
class ItemMusicQueueBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ItemMusicQueueBinding(
    component,
    view,
    0,
    bindings[1] as QMUIRadiusImageView,
    bindings[6] as ImageView,
    bindings[5] as ImageView,
    bindings[4] as TextView,
    bindings[2] as TextView,
) {
    // 0x1: isSelected, 0x2: item, 0x4: full rebind
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout

    private val mboundView3: TextView

    init {
        this.ivCover.setTag(null)
        this.ivLove.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.tvArtist.setTag(null)
        this.tvMusicTitle.setTag(null)
        setRootTag(view)

        // Only 0x4 is set here. Both masks include it, so the first pass colors and fills every
        // view.
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds),
    )

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Ids 2 and 3 route to their setters. Any other id returns false without marking anything
     * dirty.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when {
            2 == variableId -> {
                this.setIsSelected(value as Boolean)
            }
            3 == variableId -> {
                this.setItem(value as HomeMusicItem?)
            }
            else -> return false
        }
        return true
    }

    /**
     * This stores the flag and marks 0x1. The next pass recolors the title and artist but does not
     * touch the texts or images.
     */
    override fun setIsSelected(isSelected: Boolean) {
        this.mIsSelected = isSelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    override fun setItem(item: HomeMusicItem?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var itemArtistName: String? = null
        var itemDuration: String? = null
        var itemStateDrawable: Drawable? = null
        var itemCoverImageUrl: String? = null
        var itemName: String? = null
        var tvMusicTitleTextColor: Int
        var tvArtistTextColor: Int
        var dirtyFlags: Long
        // Copying and zeroing the flags under one lock keeps a concurrent setter's bit for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isSelected = mIsSelected
        val item = mItem

        // Mask 0x5 means selection or full rebind. When selected, title and artist share one
        // color. When not selected, they get two different colors.
        if (dirtyFlags and 0x5L != 0L) {
            if (isSelected) {
                dirtyFlags = dirtyFlags or 0x50L
            } else {
                dirtyFlags = dirtyFlags or 0x28L
            }
            tvArtistTextColor = if (isSelected) -13304090 else -6710887
            tvMusicTitleTextColor = if (isSelected) -13304090 else -1
        } else {
            // These zeros are never applied, because the setTextColor block below runs under the
            // same 0x5 mask as the branch that assigns real colors.
            tvArtistTextColor = 0
            tvMusicTitleTextColor = 0
        }
        // A null item leaves the texts and the cover URL null and isCollected false, which selects
        // the uncollect background.
        if (dirtyFlags and 0x6L != 0L) {
            var itemIsCollected = false
            if (item != null) {
                itemDuration = item.duration
                itemArtistName = item.artist
                itemIsCollected = item.isCollected
                itemName = item.title
                itemCoverImageUrl = item.cover
            }
            if (itemIsCollected) {
                dirtyFlags = dirtyFlags or 0x100L
            } else {
                dirtyFlags = dirtyFlags or 0x80L
            }
            itemStateDrawable = AppCompatResources.getDrawable(
                this.ivLove.context,
                if (itemIsCollected) {
                    DrawableRes.item_home_collect
                } else {
                    DrawableRes.item_home_uncollect
                },
            )
        }

        if (dirtyFlags and 0x6L != 0L) {
            // A null cover clears the view and any earlier load, so a reused row shows no old cover.
            if (itemCoverImageUrl == null) {
                Glide.with(ivCover).clear(ivCover)
            } else {
                // Paths without a scheme are treated as local files
                val uri = if (itemCoverImageUrl.contains("://")) {
                    Uri.parse(itemCoverImageUrl)
                } else {
                    // For instance, "/data/c.jpg" becomes a file URI, while any string containing
                    // "://" is parsed exactly as given.
                    Uri.fromFile(File(itemCoverImageUrl))
                }
                // The request asks Glide for a Drawable and loads it straight into ivCover.
                // Glide.with(ivCover) scopes the request to that view's host.
                Glide.with(ivCover).`as`(Drawable::class.java).load(uri).into(ivCover)
            }
            // The collect state is shown as ivLove's background rather than as its image source.
            ViewBindingAdapter.setBackground(this.ivLove, itemStateDrawable)
            TextViewBindingAdapter.setText(this.mboundView3, itemDuration)
            TextViewBindingAdapter.setText(this.tvArtist, itemArtistName)
            TextViewBindingAdapter.setText(this.tvMusicTitle, itemName)
        }
        if (dirtyFlags and 0x5L != 0L) {
            this.tvArtist.setTextColor(tvArtistTextColor)
            this.tvMusicTitle.setTextColor(tvMusicTitleTextColor)
        }
    }

    /**
     * No observable fields are registered (the count passed up is 0), so there is no field change
     * to react to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        private val sViewsWithIds: SparseIntArray

        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Only slot 6 is found by id. The superclass arguments cast it to ImageView.
            sViewsWithIds.put(IdRes.iv_delete, 6)
        }
    }
}
