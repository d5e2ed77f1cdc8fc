/*
 * Binds one home music row to a HomeMusicItem, showing the cover image, title, singer and a
 * collect icon, and toggles the collect state when that icon is clicked. setItem and setPage OR
 * bits into mDirtyFlags and request a rebind, and executeBindings then redraws all item-driven
 * views together. The click handler reads the page and item at click time. It rewrites the view
 * model's song list and saves the new state in the background.
 */
package com.zentania.qcyyqk.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import callback.CallbackOnClickListener
import callback.ClickCallbackListener
import com.garvevia.base.util.ViewClickUtil
import com.zentania.music.module.home.HomeFragment
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.module.home.HomeViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.res.DrawableRes
import bindingadapter.DrawableAdapter
import bindingadapter.ImageLoader

class ItemHomeMusicBindingImpl : ItemHomeMusicBinding, ClickCallbackListener {
    /**
     * Bits: 0x1 item, 0x2 page and 0x4 full rebind. No mask in executeBindings tests 0x2, because
     * the page is used only when the icon is clicked.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout

    private val mboundView1: QMUIRadiusImageView

    private val mboundView2: TextView

    private val mboundView3: TextView

    private val mboundView4: ImageView


    /**
     * The id 1 callback for the collect icon mboundView4. _internalCallbackOnClick does not branch
     * on the id.
     */
    private val mCallback18: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 5, sIncludes, sViewsWithIds
        )
    )

    /**
     * The superclass gets 0 local fields because the row observes no LiveData, which is why
     * onFieldChange always returns false.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0) {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as QMUIRadiusImageView
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as ImageView
        mboundView4.setTag(null)
        setRootTag(root)
        // listeners
        mCallback18 = CallbackOnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Ids 7 (page) and 3 (item) are accepted; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setPage(variable as HomeFragment?)
        } else if (3 == variableId) {
            setItem(variable as HomeMusicItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: HomeFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setItem(Item: HomeMusicItem?) {
        mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // All item values default to null or false. A null item therefore passes null texts and a
        // null image url and picks the uncollect icon.
        var itemTitle: String? = null
        var itemPic: String? = null
        var drawableSongCollect: Drawable? = null
        var itemSinger: String? = null
        val item: HomeMusicItem? = mItem
        var itemIsCollect = false
        if (dirtyFlags and 0x5L != 0L) {
            if (item != null) {
                // read item.singer
                itemSinger = item.singer
                // read item.isCollect
                itemIsCollect = item.isCollect
                // read item.title
                itemTitle = item.title
                // read item.pic
                itemPic = item.pic
            }
            if (dirtyFlags and 0x5L != 0L) {
                if (itemIsCollect) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }
            // For example, isCollect true picks item_home_collect and false picks
            // item_home_uncollect.
            drawableSongCollect =
                AppCompatResources.getDrawable(
                    mboundView4.getContext(),
                    if (itemIsCollect) DrawableRes.item_home_collect else DrawableRes.item_home_uncollect
                )
        }
        if (dirtyFlags and 0x5L != 0L) {
            // itemPic may be null. def_cover is loaded from resources on every bind and passed as
            // the third argument.
            ImageLoader.load(
                mboundView1, itemPic,
                AppCompatResources.getDrawable(
                    mboundView1.getContext(),
                    DrawableRes.def_cover
                )
            )
            TextViewBindingAdapter.setText(mboundView2, itemTitle)
            TextViewBindingAdapter.setText(mboundView3, itemSinger)
            DrawableAdapter.setImage(mboundView4, drawableSongCollect)
        }
        // The callback never changes, so it is attached only on a full rebind.
        if (dirtyFlags and 0x4L != 0L) {
            ViewClickUtil.setOnClick(mboundView4, mCallback18)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // localize variables for thread safety
        // page
        val page: HomeFragment? = mPage
        // item
        val item: HomeMusicItem? = mItem
        if (page != null) {
            val viewModel: HomeViewModel = page.viewModel
            // The new state is the inverse of the item's current flag. The bound item itself is
            // not modified here.
            val collect = !item!!.isCollect
            val musicListLiveData = viewModel.localSongs
            // A null LiveData value is treated as empty. In that case no list is rebuilt, but
            // updateCollect still runs.
            val value = musicListLiveData.value ?: emptyList()
            if (!value.isEmpty()) {
                // replace the clicked song with a copy carrying the new collect state
                val list = ArrayList<HomeMusicItem>(value.size)
                for (element in value) {
                    var song = element
                    // Entries are matched by id, so every entry sharing the clicked item's id gets
                    // the new state.
                    if (song.id == item.id) {
                        song = song.copyWithCollect(collect)
                    }
                    list.add(song)
                }
                // Assigning a new list instance to localSongs is what publishes the change to its
                // observers.
                musicListLiveData.value = list
            }
            // updateCollect runs on Dispatchers.IO and is not awaited. It receives the toggled
            // flag together with the original item.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.updateCollect(collect, item)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * There are no extra id'd views, so the array from mapBindings holds only the five bound
         * views.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }
}
