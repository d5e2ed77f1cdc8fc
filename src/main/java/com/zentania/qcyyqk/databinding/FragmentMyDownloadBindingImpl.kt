/*
 * Connects the download-list screen's layout to a MyDownloadFragment page and a DownloadViewModel,
 * and turns three view clicks into select-all toggles and a delete of the selected songs. Setters,
 * LiveData change callbacks and invalidateAll only OR bits into mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits, reads the view model's
 * LiveData values and pushes them into the views. It also re-registers each LiveData under a local
 * field id, so a later change comes back through onFieldChange and marks the matching bit dirty.
 * Click listeners for back, edit, play-all and sort are cached objects re-pointed at the current
 * page, while the three callback listeners are attached once.
 */
package com.zentania.qcyyqk.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import callback.ClickCallbackListener
import callback.CallbackOnClickListener
import com.garvevia.base.util.ViewClickUtil
import com.zentania.qcyyqk.R
import com.zentania.musicplayer.module.mine.download.DownloadViewModel
import com.zentania.musicplayer.module.mine.download.MyDownloadFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import bindingadapter.DrawableAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import text.StringUtil
import app.security.ViewVisibilityBinder
import app.util.RingtoneUtils

/**
 * Binds the my-download fragment layout to a MyDownloadFragment ("page") and a DownloadViewModel.
 * It also handles clicks on the three views wired through CallbackOnClickListener.
 */
class FragmentMyDownloadBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentMyDownloadBinding(component, view, 5, os[7] as LinearLayout, os[12] as RecyclerView), ClickCallbackListener {
    /**
     * Each of these three listeners forwards its click to _internalCallbackOnClick with a fixed
     * source id. mCallback3 (id 1) goes on mboundView8, mCallback4 (id 2) on mboundView9, and
     * mCallback5 (id 3) on mboundView11.
     */
    private val mCallback4: View.OnClickListener
    private val mCallback5: View.OnClickListener
    private val mCallback3: View.OnClickListener

    /**
     * The bits are 0x01 allSelected, 0x02 selectionModeEnabled, 0x04 hasSongs, 0x08 selectedCount,
     * 0x10 playAllLabel, 0x20 page, 0x40 viewModel and 0x80 full invalidate. It is read and
     * written only inside synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: TextView
    private val mboundView11: QMUIRoundButton
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: ImageView
    private val mboundView6: TextView

    private val mboundView8: ImageView
    private val mboundView9: TextView
    /**
     * These four listener objects are created on the first rebind that has a page and then reused;
     * later rebinds only repoint their fragment field at the current page.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: BackClickListener? = null

    private var mPageOnPlayAllClickAndroidViewViewOnClickListener: PlayAllClickListener? = null

    private var mPageOnSortClickAndroidViewViewOnClickListener: SortClickListener? = null

    private var mPageOnToggleEditClickAndroidViewViewOnClickListener: ToggleEditClickListener? = null

    /**
     * The array indices come from mapBindings over 13 views: index 7 is bottomManageLayout and
     * index 12 the RecyclerView. Tags are cleared on the views the binding drives. invalidateAll
     * runs last, after the callbacks exist, because the first executeBindings attaches them under
     * bit 0x80.
     */
    init {
        this.bottomManageLayout.tag = null
        this.mboundView0 = os[0] as FrameLayout
        this.mboundView0.tag = null
        this.mboundView1 = os[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView10 = os[10] as TextView
        this.mboundView10.tag = null
        this.mboundView11 = os[11] as QMUIRoundButton
        this.mboundView11.tag = null
        this.mboundView2 = os[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = os[3] as ImageView
        this.mboundView3.tag = null
        this.mboundView4 = os[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = os[5] as ImageView
        this.mboundView5.tag = null
        this.mboundView6 = os[6] as TextView
        this.mboundView6.tag = null

        this.mboundView8 = os[8] as ImageView
        this.mboundView8.tag = null
        this.mboundView9 = os[9] as TextView
        this.mboundView9.tag = null

        setRootTag(view)
        // listeners
        mCallback4 = CallbackOnClickListener(this, 2)
        mCallback5 = CallbackOnClickListener(this, 3)
        mCallback3 = CallbackOnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Inflation entry point: mapBindings collects the 13 views into the array read by the private
     * constructor, and sViewsWithIds places my_download_recy at slot 12.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds))

    /**
     * Any set dirty bit, including the 0x80 left by invalidateAll, counts as pending work.
     */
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
            // Assigning rather than ORing replaces any pending bits. That is enough, because every
            // mask tested in executeBindings includes 0x80, so the next pass rebinds everything.
            mDirtyFlags = 128
        }
        requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelIsSelAll(localFieldObj as MutableLiveData<Boolean>?, fieldId)
            1 -> onChangeViewModelIsEdit(localFieldObj as MutableLiveData<Boolean>?, fieldId)
            2 -> onChangeViewModelHasData(localFieldObj as MutableLiveData<Boolean>?, fieldId)
            3 -> onChangeViewModelSelectedCount(localFieldObj as MutableLiveData<Int>?, fieldId)
            4 -> onChangeViewModelPlayAllLabel(localFieldObj as MutableLiveData<String>?, fieldId)
            else -> false
        }
    }

    /**
     * This handler and the four after it follow one pattern: they react only to BR._all and set
     * their own dirty bit. The LiveData argument itself is not read, because executeBindings reads
     * the value again.
     */
    private fun onChangeViewModelIsSelAll(localFieldObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x01L
        }
        return true
    }

    private fun onChangeViewModelIsEdit(localFieldObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x02L
        }
        return true
    }

    private fun onChangeViewModelHasData(localFieldObj: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x04L
        }
        return true
    }

    private fun onChangeViewModelSelectedCount(localFieldObj: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x08L
        }
        return true
    }

    private fun onChangeViewModelPlayAllLabel(localFieldObj: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Bit 0x20 reaches only the 0xa0 block, so a new page re-points the cached listeners without
     * re-reading any view model values.
     */
    override fun setPage(Page: MyDownloadFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Bit 0x40 is part of every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
     * re-reads all five values and moves the observers onto its LiveData.
     */
    override fun setViewModel(viewModel: DownloadViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Variable id 7 selects the page and 12 the view model, matching the ids passed to
     * notifyPropertyChanged; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (7 == variableId) {
            setPage(variable as MyDownloadFragment?)
        } else {
            if (12 != variableId) {
                return false
            }
            setViewModel(variable as DownloadViewModel?)
        }
        return true
    }

    /**
     * Nothing happens while no page is bound. Ids 1 and 2 (the select-all icon and its label) toggle
     * select-all through the page's toggleSelectAll.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                mPage?.toggleSelectAll()
            }
            2 -> {
                // localize variables for thread safety
                mPage?.apply { toggleSelectAll() }
            }
            // The delete button, mboundView11. Nothing happens without a page, and with zero or no
            // selected count only the choose-songs toast appears.
            3 -> {
                // localize variables for thread safety
                val page = mPage
                if (page != null) {
                    // 通过 ViewModel 获取选中数量
                    val selectedCount = page.viewModel.selectedCount.value ?: 0
                    if (selectedCount > 0) {
                        val viewModel = page.viewModel
                        val applicationContext = page.requireContext().applicationContext
                        val items = viewModel.songsLiveData.value ?: emptyList()
                        val selectedIds = viewModel.selectedIds
                        // Only listed items whose music id is in selectedIds are kept. For
                        // example, with ids {4, 9} selected and only song 4 listed, one file is
                        // deleted.
                        val selected = items.filter { selectedIds.contains(it.music.id) }
                        if (selected.isNotEmpty()) {
                            // The file deletion runs in the background and is not awaited. The
                            // in-memory list, the selection and the state are updated right away
                            // on the calling thread.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.deleteSongFiles(applicationContext, selected)
                            }
                            // These ids are taken from the filtered items, so only songs that were
                            // actually listed are removed from songs.
                            val deletedIds = selected.map { it.music.id }.toSet()
                            selectedIds.clear()
                            // Replacing songs drops the deleted entries; refreshState then runs
                            // after selection mode has been switched off.
                            viewModel.songs = viewModel.songs.filter { !deletedIds.contains(it.id) }
                            viewModel.selectionModeEnabled.value = false
                            viewModel.refreshState()
                        }
                        // This toast is reached whenever the count is above zero, including the
                        // case where no listed item matched a selected id.
                        RingtoneUtils.showFragmentToast(page, "删除成功")
                        return
                    }
                    // 显示提示：没有选中项
                    RingtoneUtils.showFragmentToast(page, "请选择要删除的歌曲")
                }
            }
        }
    }

    /**
     * Dirty bits are copied and cleared under the lock, so changes that arrive during this pass
     * mark a fresh rebind instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        var pageOnSortClickAndroidViewViewOnClickListener: SortClickListener? = null
        var pageOnClickBackAndroidViewViewOnClickListener: BackClickListener? = null
        var pageOnToggleEditClickAndroidViewViewOnClickListener: ToggleEditClickListener? = null
        var pageOnPlayAllClickAndroidViewViewOnClickListener: PlayAllClickListener? = null
        // Mask 0xa0 means the page changed or a full invalidate happened. With a null page the
        // four locals stay null, and null is what the five views get below.
        if (dirtyFlags and 0xa0L != 0L && page != null) {

            pageOnSortClickAndroidViewViewOnClickListener = mPageOnSortClickAndroidViewViewOnClickListener
                ?: SortClickListener().also { mPageOnSortClickAndroidViewViewOnClickListener = it }
            pageOnSortClickAndroidViewViewOnClickListener.fragment = page

            pageOnClickBackAndroidViewViewOnClickListener = mPageOnClickBackAndroidViewViewOnClickListener
                ?: BackClickListener().also { mPageOnClickBackAndroidViewViewOnClickListener = it }
            pageOnClickBackAndroidViewViewOnClickListener.fragment = page

            pageOnToggleEditClickAndroidViewViewOnClickListener = mPageOnToggleEditClickAndroidViewViewOnClickListener
                ?: ToggleEditClickListener().also { mPageOnToggleEditClickAndroidViewViewOnClickListener = it }
            pageOnToggleEditClickAndroidViewViewOnClickListener.downloadFragment = page

            pageOnPlayAllClickAndroidViewViewOnClickListener = mPageOnPlayAllClickAndroidViewViewOnClickListener
                ?: PlayAllClickListener().also { mPageOnPlayAllClickAndroidViewViewOnClickListener = it }
            pageOnPlayAllClickAndroidViewViewOnClickListener.downloadFragment = page
        }
        var selectAllIcon: Drawable? = null
        var showManage = false
        var viewModelIsEditDescription: String? = null
        var viewModelNoSongs = false
        var viewModelSelectedCountText: String? = null
        var viewModelPlayAllLabelGetValue: String? = null
        // Mask 0xdf covers every bit except the page bit, so a page-only change skips all LiveData
        // reads.
        if (dirtyFlags and 0xdfL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                // read viewModel.isSelAll
                val viewModelIsSelAll = viewModel?.allSelected
                updateLiveDataRegistration(0, viewModelIsSelAll)

                // read viewModel.isSelAll.getValue()
                val isSelAll = ViewDataBinding.safeUnbox(viewModelIsSelAll?.value)
                // The 0x800 and 0x400 bits only record which branch was taken; the drawable choice
                // below uses isSelAll directly.
                dirtyFlags = if (isSelAll) dirtyFlags or 0x800L else dirtyFlags or 0x400L

                selectAllIcon = AppCompatResources.getDrawable(mboundView8.context, if (isSelAll) R.drawable.play_list_selall
                else R.drawable.play_list_unselall)
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelSelectionModeEnabled = viewModel?.selectionModeEnabled
                updateLiveDataRegistration(1, viewModelSelectionModeEnabled)
                // safeUnbox turns a null view model or a null value into false, so the manage
                // layout stays hidden and the edit label reads 管理.
                showManage = ViewDataBinding.safeUnbox(viewModelSelectionModeEnabled?.value)
                dirtyFlags = if (showManage) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                viewModelIsEditDescription = if (showManage) "完成" else "管理"
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelHasSongs = viewModel?.hasSongs
                updateLiveDataRegistration(2, viewModelHasSongs)
                // If hasSongs or its value is null, the inner safeUnbox gives false and the
                // negation gives true, so the empty-list text mboundView6 is shown.
                viewModelNoSongs = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelHasSongs?.value))
            }
            if (dirtyFlags and 0xc8L != 0L) {
                // read viewModel.getSelectedCount()
                val viewModelSelectedCount = viewModel?.selectedCount
                updateLiveDataRegistration(3, viewModelSelectedCount)

                // read (("已选择 ") + (viewModel.getSelectedCount().getValue())) + (" 个")
                viewModelSelectedCountText = StringUtil.appendSuffix("已选择 " + viewModelSelectedCount?.value, " 个")
            }
            if (dirtyFlags and 0xd0L != 0L) {
                // read viewModel.getPlayAllLabel()
                val viewModelPlayAllLabel = viewModel?.playAllLabel
                updateLiveDataRegistration(4, viewModelPlayAllLabel)

                // read viewModel.getPlayAllLabel().getValue()
                viewModelPlayAllLabelGetValue = viewModelPlayAllLabel?.value
            }
        }
        // The manage bar visibility and the edit toggle label share the selectionModeEnabled mask,
        // so they always change together.
        if (dirtyFlags and 0xc2L != 0L) {
            ViewVisibilityBinder.setVisible(bottomManageLayout, showManage)
            TextViewBindingAdapter.setText(mboundView2, viewModelIsEditDescription)
        }
        if (dirtyFlags and 0xa0L != 0L) {
            ViewClickUtil.setOnClick(mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView2, pageOnToggleEditClickAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView3, pageOnPlayAllClickAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView4, pageOnPlayAllClickAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView5, pageOnSortClickAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(mboundView10, viewModelSelectedCountText)
        }
        // The callback listeners do not depend on the page or the view model, so only a full
        // invalidate attaches them, normally once after construction.
        if (dirtyFlags and 0x80L != 0L) {
            ViewClickUtil.setOnClick(mboundView11, mCallback5)
            ViewClickUtil.setOnClick(mboundView8, mCallback3)
            ViewClickUtil.setOnClick(mboundView9, mCallback4)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelPlayAllLabelGetValue)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            ViewVisibilityBinder.setVisible(mboundView6, viewModelNoSongs)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            // If allSelected is not read in this pass, selectAllIcon stays null; the same 0xc1
            // mask guards both the read and this call, so a null is never pushed by mistake.
            DrawableAdapter.setImage(mboundView8, selectAllIcon)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only the RecyclerView is mapped by id, to slot 12; the other bound views are found by
         * their binding tags.
         */
        private val sViewsWithIds: SparseIntArray?

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.my_download_recy, 12)
        }
    }
}
