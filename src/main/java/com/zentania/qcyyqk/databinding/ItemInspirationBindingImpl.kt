/*
 * Binds an InspirationItem and an edit-mode flag onto a list row: a checkbox, a play/stop image,
 * and text views for title, duration and size. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock and rewrites only the views whose inputs changed. Edit mode controls only the checkbox
 * visibility. The item drives the checked state, the texts and the play image. The id table in the
 * companion object feeds mapBindings in the secondary constructor, which builds the view array the
 * primary constructor reads.
 */
package com.zentania.qcyyqk.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.DrawableAdapter
import com.zentania.qcyyqk.module.inspiration.InspirationItem
import app.res.DrawableRes
import res.IdRes

/**
 * Slots 1 to 8 of the mapped array are cast into the superclass view fields, and slot 0 is kept
 * here as the root LinearLayout. Each slot must hold the view type cast here, or construction
 * throws ClassCastException.
 */
class ItemInspirationBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : ItemInspirationBinding(
    component,
    view,
    0,
    bindings[1] as CheckBox,
    bindings[7] as CardView,
    bindings[5] as ImageView,
    bindings[8] as ImageView,
    bindings[6] as ConstraintLayout,
    bindings[3] as TextView,
    bindings[4] as TextView,
    bindings[2] as TextView,
) {
    // 0x1: isEditMode, 0x2: item, 0x4: full rebind
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout

    init {
        this.cbSelect.setTag(null)
        this.ivPlay.setTag(null)
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.musicduration.setTag(null)
        this.musicsize.setTag(null)
        this.tvTitle.setTag(null)
        setRootTag(view)

        // invalidateAll replaces the initial -1 with only the full-rebind bit 0x4. Both update
        // masks, 0x5 and 0x6, include that bit, so the first executeBindings writes every view.
        invalidateAll()
    }

    /**
     * mapBindings collects 9 views into the array, and slots 6 to 8 are the ones listed by id in
     * the companion object.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 9, sIncludes, sViewsWithIds),
    )

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns instead of OR-ing, so pending bits are discarded. That is harmless
            // because 0x4 alone satisfies every update mask.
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
     * Ids 1 and 3 route to their setters. Any other id returns false and leaves mDirtyFlags
     * untouched.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when {
            1 == variableId -> {
                this.setIsEditMode(value as Boolean?)
            }
            3 == variableId -> {
                this.setItem(value as InspirationItem?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * A null flag is accepted. On the next pass safeUnbox reads it as false, which hides the
     * checkbox.
     */
    override fun setIsEditMode(isEditMode: Boolean?) {
        this.mIsEditMode = isEditMode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * A null item is accepted. The next pass then clears all three texts, unchecks the box and
     * shows the start image.
     */
    override fun setItem(item: InspirationItem?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var stateStartDrawable: Drawable? = null
        var cbSelectVisibility = 0
        var itemSelected = false
        var itemSizeText: String? = null
        var itemDurationText: String? = null
        var itemTitleText: String? = null
        var dirtyFlags: Long
        // The flags are copied and zeroed inside the same lock, so a setter that runs while
        // binding is in progress leaves its bit for the next pass and the bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isEditMode: Boolean? = mIsEditMode
        val item = mItem

        // Mask 0x5 means edit mode or full rebind. For example, after only setIsEditMode(true) the
        // flags are 0x1, so this block yields VISIBLE and the 0x6 blocks are skipped.
        if (dirtyFlags and 0x5L != 0L) {
            val editMode = ViewDataBinding.safeUnbox(isEditMode)
            if (editMode) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 0x8L
            }
            cbSelectVisibility = if (editMode) View.VISIBLE else View.GONE
        }
        // Mask 0x6 means item or full rebind. With a null item every local keeps its default: null
        // texts, unchecked, and not playing.
        if (dirtyFlags and 0x6L != 0L) {
            var itemIsPlaying = false
            if (item != null) {
                itemSizeText = item.size
                itemIsPlaying = item.isPlaying
                itemSelected = item.selected
                itemDurationText = item.duration
                itemTitleText = item.title
            }
            if (itemIsPlaying) {
                dirtyFlags = dirtyFlags or 0x40L
            } else {
                dirtyFlags = dirtyFlags or 0x20L
            }
            // The drawable is resolved from ivPlay's context on every item change. isPlaying
            // selects the stop image, otherwise the start image is used.
            stateStartDrawable = AppCompatResources.getDrawable(
                this.ivPlay.context,
                if (itemIsPlaying) {
                    DrawableRes.item_inspiration_stop_img
                } else {
                    DrawableRes.item_inspiration_start_img
                },
            )
        }

        if (dirtyFlags and 0x6L != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.cbSelect, itemSelected)
            DrawableAdapter.setImage(this.ivPlay, stateStartDrawable)
            TextViewBindingAdapter.setText(this.musicduration, itemDurationText)
            TextViewBindingAdapter.setText(this.musicsize, itemSizeText)
            TextViewBindingAdapter.setText(this.tvTitle, itemTitleText)
        }
        if (dirtyFlags and 0x5L != 0L) {
            this.cbSelect.visibility = cbSelectVisibility
        }
    }

    /**
     * The superclass is given 0 observable fields, so no field change ever reaches this binding
     * and nothing is rebound from here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        private val sViewsWithIds: SparseIntArray

        /**
         * Only slots 6, 7 and 8 are looked up by id. sIncludes is null because this layout has no
         * included layouts.
         */
        init {
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(IdRes.layout_main, 6)
            sViewsWithIds.put(IdRes.cv_thumb, 7)
            sViewsWithIds.put(IdRes.iv_thumb, 8)
        }
    }
}
