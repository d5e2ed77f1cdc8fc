/*
 * Binds one row of the downloaded-songs list: a selection image, a cover, a title, a singer and a
 * delete button. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. The two click listeners call _internalCallbackOnClick with a source id, and the page's
 * view model then toggles the row's selection or deletes the song. The page is read only when a
 * click arrives, so it must be set before the row is tapped.
 */
package com.zentania.qcyyqk.databinding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ItemMyDownloadMusicBindingImpl private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<out Any?>) :
        com.zentania.qcyyqk.databinding.ItemMyDownloadMusicBinding(bindingComponent, root, 0)
    , callback.ClickCallbackListener {
    /**
     * Bits: 0x1 isEditMode, 0x2 item, 0x4 page, 0x8 full rebind. The field starts as -1, with
     * every bit set, but init replaces it through invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout
    private val mboundView1: android.widget.ImageView
    private val mboundView2: com.qmuiteam.qmui.widget.QMUIRadiusImageView
    private val mboundView3: android.widget.TextView
    private val mboundView4: android.widget.TextView
    private val mboundView5: android.widget.ImageView
    /**
     * mCallback14 carries source id 1 and serves mboundView1, the selection image. mCallback15
     * carries id 2 and serves mboundView5, the delete button.
     */
    private val mCallback14: android.view.View.OnClickListener
    private val mCallback15: android.view.View.OnClickListener

    /**
     * mapBindings collects the row's 6 views by index. Because the include and id tables are null,
     * bindings[0..5] are the root and its five bound children.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View): this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))
    init {
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        // Each setTag(null) clears the tag that mapBindings used to find the view.
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as com.qmuiteam.qmui.widget.QMUIRadiusImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as android.widget.TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as android.widget.TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.ImageView
        this.mboundView5.setTag(null)
        setRootTag(root)
        // listeners
        mCallback14 = callback.CallbackOnClickListener(this, 1)
        mCallback15 = callback.CallbackOnClickListener(this, 2)
        // This sets the 0x8 bit, so the first executeBindings runs every block. That pass is also
        // the only point where the click listeners are attached.
        invalidateAll()
    }

    /**
     * The flags are replaced with 0x8, not ORed. Every block in executeBindings still runs,
     * because each mask it tests (0x8, 0x9, 0xa) contains 0x8.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * This stays true from any setter call until executeBindings zeroes the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Generated ids are routed as 1 to isEditMode, 3 to the item and 7 to the page. Any other id
     * returns false, so the caller knows the variable was not taken. A wrong type for a known id
     * fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            1 -> {
                setIsEditMode(variable as Boolean?)
            }
            3 -> {
                setItem(variable as com.zentania.musicplayer.module.mine.download.MyDownloadMusicItem?)
            }
            7 -> {
                setPage(variable as com.zentania.musicplayer.module.mine.download.MyDownloadFragment?)
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setIsEditMode(IsEditMode: Boolean?) {
        this.mIsEditMode = IsEditMode
        synchronized(this) {
            // Each setter ORs in only its own bit, so several changes made before the next pass
            // are merged into one rebind.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }
    override fun setItem(Item: com.zentania.musicplayer.module.mine.download.MyDownloadMusicItem?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }
    override fun setPage(Page: com.zentania.musicplayer.module.mine.download.MyDownloadFragment?) {
        this.mPage = Page
        synchronized(this) {
            // No block in executeBindings tests 0x4, so setting the page triggers a rebind pass
            // that updates no view.
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and zeroed under the lock. A setter that runs during the pass then
        // marks a new rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val isEditMode = mIsEditMode
        val item = mItem

        var javaLangBooleanIsEditMode = false
        var isEditModeViewVISIBLEViewGONE: Int = 0
        var itemIsSelectedDrawable: android.graphics.drawable.Drawable? = null
        var itemMusicTitle: String? = null
        var itemMusicSinger: String? = null
        var itemMusicPic: String? = null
        var itemMusic: com.zentania.music.module.home.HomeMusicItem? = null
        var itemIsSelected = false
        // Mask 0x9 means isEditMode or a full rebind. A null isEditMode unboxes to false, which
        // gives GONE for the selection image.
        if ((dirtyFlags and 0x9L) != 0L) {



                // read isEditMode
        javaLangBooleanIsEditMode = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode)
        if((dirtyFlags and 0x9L) != 0L) {
            if(javaLangBooleanIsEditMode) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
            else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
        }


                // read isEditMode ? View.VISIBLE : View.GONE
        isEditModeViewVISIBLEViewGONE = if((javaLangBooleanIsEditMode)) (android.view.View.VISIBLE) else (android.view.View.GONE)
        }
        // Mask 0xa means item or a full rebind. Example: after only setItem the flags are 0x2.
        // Since 0x2 and 0x9 is 0, visibility is skipped. Since 0x2 and 0xa is 2, the selection
        // drawable, cover, title and singer are recomputed. A null item gives the unselected
        // drawable, and a null item or music gives null texts.
        if ((dirtyFlags and 0xaL) != 0L) {



                // read item.isSelected
        itemIsSelected = item?.isSelected ?: false
        if((dirtyFlags and 0xaL) != 0L) {
            if(itemIsSelected) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
        }
                // read item.music
        itemMusic = if(item != null) {item.music} else {null}


                // read item.music.pic
        itemMusicPic = if(itemMusic != null) {itemMusic.pic} else {null}
                // read item.music.title
        itemMusicTitle = if(itemMusic != null) {itemMusic.title} else {null}
                // read item.music.singer
        itemMusicSinger = if(itemMusic != null) {itemMusic.singer} else {null}


                // read item.isSelected ? @drawable/play_list_selall : @drawable/play_list_unselall
        itemIsSelectedDrawable = if((itemIsSelected)) (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), app.res.DrawableRes.play_list_selall)) else (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), app.res.DrawableRes.play_list_unselall))
        }
        if ((dirtyFlags and 0x8L) != 0L) {

            // Listeners are set through ViewClickUtil, and only when the 0x8 bit is present.
            com.garvevia.base.util.ViewClickUtil.setOnClick(this.mboundView1, mCallback14)
            com.garvevia.base.util.ViewClickUtil.setOnClick(this.mboundView5, mCallback15)
        }
        if ((dirtyFlags and 0x9L) != 0L) {

            this.mboundView1.setVisibility(isEditModeViewVISIBLEViewGONE)
        }
        if ((dirtyFlags and 0xaL) != 0L) {

            bindingadapter.DrawableAdapter.setImage(this.mboundView1, itemIsSelectedDrawable)
            // The cover URL goes to the loader together with the def_cover drawable. A null pic is
            // passed through unchanged.
            bindingadapter.ImageLoader.load(this.mboundView2, itemMusicPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView2.getContext(), app.res.DrawableRes.def_cover))
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMusicTitle)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemMusicSinger)
        }
    }
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: android.view.View?) {
        // localize variables for thread safety
        val item = mItem

        // Source ids match those given to the listeners in init. Both branches do nothing without
        // a page, and both require a bound item, because item!! throws on null.
        when(sourceId) {
            1 -> {
                val page = mPage
                // page != null
                
                // page.viewModel.toggleSelection(item)
                
                if(page != null) {
                    page.viewModel.toggleSelection(item!!)
                }
            }
            2 -> {
                val page = mPage
                // page != null
                
                // drop the song from the selection and the list, delete it on the IO dispatcher
                
                if(page != null) {
                    val deletedItem = item!!
                    val viewModel = page.viewModel
                    // The application context is read from the page before the launch, and the
                    // coroutine uses only that context and the view model.
                    val applicationContext = page.requireContext().getApplicationContext()
                    // Removing the id keeps selectedIds in step with the list, which is filtered a
                    // few lines below.
                    viewModel.selectedIds.remove(deletedItem.music.id)
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.deleteDownloadedSong(applicationContext, deletedItem)
                    }
                    // The list is filtered by music id at once, without waiting for the IO
                    // deletion. refreshState then recomputes the screen state and the toast is
                    // shown.
                    viewModel.songs = viewModel.songs.filter { it.id != deletedItem.music.id }
                    viewModel.refreshState()
                    app.util.RingtoneUtils.showFragmentToast(page, "\u5220\u9664\u6210\u529f")
                }
            }
        }
    }
    companion object {
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray? = null
        
    }
}
