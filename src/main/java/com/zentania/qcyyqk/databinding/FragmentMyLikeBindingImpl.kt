/*
 * Binds the liked-songs screen to a MyLikeFragment page and a LikeViewModel. It turns five
 * LiveData values into texts, visibility changes and a select-all icon, and it wires the click
 * handlers. Setters and LiveData change handlers only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. Page-based click listeners are cached objects that are re-pointed at
 * the current page, while three CallbackOnClickListeners send clicks back into
 * _internalCallbackOnClick by id, where deletion and select-all are handled.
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
import app.security.ViewVisibilityBinder
import callback.CallbackOnClickListener
import callback.ClickCallbackListener
import com.garvevia.base.util.ViewClickUtil
import com.zentania.qcyyqk.module.mine.like.LikeViewModel
import com.zentania.qcyyqk.module.mine.like.MyLikeFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import app.util.RingtoneUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import song.SongItem
import app.res.DrawableRes
import app.res.ViewIds
import text.StringUtil
import bindingadapter.DrawableAdapter

class FragmentMyLikeBindingImpl : FragmentMyLikeBinding, ClickCallbackListener {
    /**
     * One bit per input: 0x1 allSelected, 0x2 selectionMode, 0x4 nonEmpty, 0x8 selectedCount, 0x10
     * playAllText, 0x20 page, 0x40 viewModel and 0x80 full rebind. It starts at -1, so every bit
     * is set and nothing counts as clean before the first pass. It is read and written only inside
     * synchronized(this).
     */
    private var mDirtyFlags: Long = -1

    /**
     * These listener objects are created on the first bind that has a non-null page and are reused
     * after that. Each later bind only reassigns their fragment field.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: BackClickListener? = null
    private var mPageOnPlayAllClickAndroidViewViewOnClickListener: MyLikePlayAllClick? = null
    private var mPageOnSortClickAndroidViewViewOnClickListener: MyLikeSortClick? = null
    private var mPageOnToggleEditClickAndroidViewViewOnClickListener: MyLikeEditToggleClick? = null

    /**
     * Each view is taken from the mapped bindings array, and the number suffix is its index.
     * Indexes 7 and 12 go to the superclass as bottomManageLayout and the RecyclerView.
     */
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
     * These are the click callbacks with ids 3, 1 and 2. They are attached to mboundView11,
     * mboundView8 and mboundView9 only on a full rebind (0x80), because the objects never change.
     */
    private val mCallback21: View.OnClickListener?

    private val mCallback19: View.OnClickListener?

    private val mCallback20: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 13, sIncludes, sViewsWithIds
        )
    )

    /**
     * Receives the 13-slot array from mapBindings. The 5 tells the base class how many LiveData
     * slots exist, matching onFieldChange cases 0 to 4. Each view's tag is reset to null after the
     * view is read, and setRootTag then links root to this binding.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 5, bindings[7] as LinearLayout?, bindings[12] as RecyclerView?) {
        bottomManageLayout.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = bindings[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = bindings[10] as TextView
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as QMUIRoundButton
        mboundView11.setTag(null)
        mboundView2 = bindings[2] as TextView
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as ImageView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as ImageView
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView8 = bindings[8] as ImageView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as TextView
        mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback21 = CallbackOnClickListener(this, 3)
        mCallback19 = CallbackOnClickListener(this, 1)
        mCallback20 = CallbackOnClickListener(this, 2)
        // Marks everything dirty, so the first executeBindings sets every view and registers every
        // LiveData.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x80 is part of every mask tested in executeBindings,
            // so any partial bits set earlier are covered anyway.
            mDirtyFlags = 0x80L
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
     * Ids 7 and 12 are the same ids that setPage and setViewModel pass to notifyPropertyChanged.
     * Any other id returns false, which tells the caller the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (7 == variableId) {
            setPage(variable as MyLikeFragment?)
        } else if (12 == variableId) {
            setViewModel(variable as LikeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Sets 0x20, which only the listener block (mask 0xa0) reads. Changing the page therefore
     * re-points the click listeners but leaves texts and visibility untouched.
     */
    override fun setPage(Page: MyLikeFragment?) {
        mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Sets 0x40, which every LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0) contains. A new view
     * model therefore re-registers all five LiveData slots and rereads their values.
     */
    override fun setViewModel(ViewModel: LikeViewModel?) {
        mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
     * Returning true asks the base class to rebind, and returning false ignores the change.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelIsSelAll(`object` as MutableLiveData<Boolean?>?, fieldId)
            1 -> return onChangeViewModelIsEdit(`object` as MutableLiveData<Boolean?>?, fieldId)
            2 -> return onChangeViewModelHasData(`object` as MutableLiveData<Boolean?>?, fieldId)
            3 -> return onChangeViewModelSelectedCount(`object` as MutableLiveData<Int?>?, fieldId)
            4 -> return onChangeViewModelPlayAllText(`object` as MutableLiveData<String?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsSelAll(ViewModelIsSelAll: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        // Only a BR._all change marks bit 0x1 and returns true; any other field id is ignored. The
        // four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsEdit(ViewModelIsEdit: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasData(ViewModelHasData: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectedCount(ViewModelSelectedCount: MutableLiveData<Int?>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelPlayAllText(
        ViewModelPlayAllText: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    protected override fun executeBindings() {
        // The flags are copied and cleared inside the lock. A LiveData change that lands mid-pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // These locals default to false or null. A view whose mask is set, but whose view model or
        // value is null, is bound with these defaults.
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLiveDataGetValue =
            false
        var viewModelPlayAllTextLiveDataGetValue: String? = null
        var viewModelSelectedCountLiveDataGetValueToString: String? = null
        var drawableSelAll: Drawable? = null
        val page: MyLikeFragment? = mPage
        val viewModel: LikeViewModel? = mViewModel
        var androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLiveDataGetValueMboundView2AndroidStringManageMboundView2AndroidStringFinish: String? =
            null
        var viewModelNoSongs = false
        var pageOnSortClickAndroidViewViewOnClickListener: MyLikeSortClick? = null
        var pageOnClickBackAndroidViewViewOnClickListener: BackClickListener? = null
        var pageOnToggleEditClickAndroidViewViewOnClickListener: MyLikeEditToggleClick? = null
        var pageOnPlayAllClickAndroidViewViewOnClickListener: MyLikePlayAllClick? = null
        // Mask 0xa0 means a page change or a full rebind. With a null page the listener locals
        // stay null, and null is what ViewClickUtil receives for every header view.
        if (dirtyFlags and 0xa0L != 0L) {
            if (page != null) {
                pageOnSortClickAndroidViewViewOnClickListener = this.mPageOnSortClickAndroidViewViewOnClickListener
                if (pageOnSortClickAndroidViewViewOnClickListener == null) {
                    pageOnSortClickAndroidViewViewOnClickListener = MyLikeSortClick()
                    this.mPageOnSortClickAndroidViewViewOnClickListener = pageOnSortClickAndroidViewViewOnClickListener
                }
                pageOnSortClickAndroidViewViewOnClickListener.fragment = page
                pageOnClickBackAndroidViewViewOnClickListener = this.mPageOnClickBackAndroidViewViewOnClickListener
                if (pageOnClickBackAndroidViewViewOnClickListener == null) {
                    pageOnClickBackAndroidViewViewOnClickListener = BackClickListener()
                    this.mPageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener
                }
                pageOnClickBackAndroidViewViewOnClickListener.fragment = page
                pageOnToggleEditClickAndroidViewViewOnClickListener = this.mPageOnToggleEditClickAndroidViewViewOnClickListener
                if (pageOnToggleEditClickAndroidViewViewOnClickListener == null) {
                    pageOnToggleEditClickAndroidViewViewOnClickListener = MyLikeEditToggleClick()
                    this.mPageOnToggleEditClickAndroidViewViewOnClickListener = pageOnToggleEditClickAndroidViewViewOnClickListener
                }
                pageOnToggleEditClickAndroidViewViewOnClickListener.fragment = page
                pageOnPlayAllClickAndroidViewViewOnClickListener = this.mPageOnPlayAllClickAndroidViewViewOnClickListener
                if (pageOnPlayAllClickAndroidViewViewOnClickListener == null) {
                    pageOnPlayAllClickAndroidViewViewOnClickListener = MyLikePlayAllClick()
                    this.mPageOnPlayAllClickAndroidViewViewOnClickListener = pageOnPlayAllClickAndroidViewViewOnClickListener
                }
                pageOnPlayAllClickAndroidViewViewOnClickListener.fragment = page
            }
        }
        // Mask 0xdf covers every bit except the page, that is, any change that can affect
        // view-model values.
        if (dirtyFlags and 0xdfL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val viewModelAllSelectedLiveData = if (viewModel != null) viewModel.allSelectedLiveData else null
                // Slot 0 ties allSelectedLiveData to onFieldChange case 0. A null view model passes
                // null, which drops the previous registration.
                updateLiveDataRegistration(0, viewModelAllSelectedLiveData)
                // safeUnbox turns a null LiveData or a null value into false. With no view model,
                // the unselected icon is chosen.
                val viewModelIsSelAllViewDataBindingSafeUnboxViewModelIsSelAllGetValue =
                    ViewDataBinding.safeUnbox(
                        if (viewModelAllSelectedLiveData != null) viewModelAllSelectedLiveData.getValue() else null
                    )
                if (dirtyFlags and 0xc1L != 0L) {
                    if (viewModelIsSelAllViewDataBindingSafeUnboxViewModelIsSelAllGetValue) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                // For example, allSelected true gives play_list_selall, while false or null gives
                // play_list_unselall. The drawable is loaded with mboundView8's context.
                drawableSelAll =
                    AppCompatResources.getDrawable(
                        mboundView8.getContext(),
                        if (viewModelIsSelAllViewDataBindingSafeUnboxViewModelIsSelAllGetValue) DrawableRes.play_list_selall else DrawableRes.play_list_unselall
                    )
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelSelectionModeLiveData = if (viewModel != null) viewModel.selectionModeLiveData else null
                // Slot 1: changes to selectionModeLiveData come back as onFieldChange case 1,
                // which sets bit 0x2.
                updateLiveDataRegistration(1, viewModelSelectionModeLiveData)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLiveDataGetValue =
                    ViewDataBinding.safeUnbox(if (viewModelSelectionModeLiveData != null) viewModelSelectionModeLiveData.getValue() else null)
                if (dirtyFlags and 0xc2L != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLiveDataGetValue) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                // The header toggle label is "完成" while selection mode is on and "管理" otherwise,
                // including when the value is null.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLiveDataGetValueMboundView2AndroidStringManageMboundView2AndroidStringFinish =
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLiveDataGetValue) "完成" else "管理"
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelHasDataLiveData = if (viewModel != null) viewModel.nonEmptyLiveData else null
                // Slot 2 tracks nonEmptyLiveData and maps to bit 0x4.
                updateLiveDataRegistration(2, viewModelHasDataLiveData)
                val viewModelHasDataLiveDataGetValue =
                    ViewDataBinding.safeUnbox(if (viewModelHasDataLiveData != null) viewModelHasDataLiveData.getValue() else null)
                // The value is inverted for the empty-state view. A nonEmpty value of null or
                // false gives true, so mboundView6 receives true whenever there is no view model
                // or the value is unset.
                viewModelNoSongs =
                    ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelHasDataLiveDataGetValue))
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelSelectedCountLiveData = if (viewModel != null) viewModel.selectedCountLiveData else null
                updateLiveDataRegistration(3, viewModelSelectedCountLiveData)
                val viewModelSelectedCountLiveDataGetValue =
                    if (viewModelSelectedCountLiveData != null) viewModelSelectedCountLiveData.getValue() else null
                // For example, a count of 3 builds "已选择 3" and passes it to appendSuffix with "
                // 个". A null count makes toString produce "null" inside the text.
                viewModelSelectedCountLiveDataGetValueToString =
                    StringUtil.appendSuffix("已选择 " + viewModelSelectedCountLiveDataGetValue.toString(), " 个")
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val viewModelPlayAllTextLiveData =
                    if (viewModel != null) viewModel.playAllTextLiveData else null
                updateLiveDataRegistration(4, viewModelPlayAllTextLiveData)
                // The play-all text is passed through as is, and a null value reaches setText
                // unchanged.
                viewModelPlayAllTextLiveDataGetValue =
                    if (viewModelPlayAllTextLiveData != null) viewModelPlayAllTextLiveData.getValue() else null
            }
        }
        // bottomManageLayout visibility follows selection mode, and mboundView2 shows the matching
        // label, both from the same unboxed flag.
        if (dirtyFlags and 0xc2L != 0L) {
            ViewVisibilityBinder.setVisible(
                bottomManageLayout,
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLiveDataGetValue
            )
            TextViewBindingAdapter.setText(
                mboundView2,
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLiveDataGetValueMboundView2AndroidStringManageMboundView2AndroidStringFinish
            )
        }
        // mboundView3 and mboundView4 share the play-all listener, so the icon and its text
        // trigger the same action.
        if (dirtyFlags and 0xa0L != 0L) {
            ViewClickUtil.setOnClick(mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView2, pageOnToggleEditClickAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView3, pageOnPlayAllClickAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView4, pageOnPlayAllClickAndroidViewViewOnClickListener)
            ViewClickUtil.setOnClick(mboundView5, pageOnSortClickAndroidViewViewOnClickListener)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            TextViewBindingAdapter.setText(
                mboundView10,
                viewModelSelectedCountLiveDataGetValueToString
            )
        }
        // The callback listeners are fixed objects, so they are attached only on a full rebind.
        if (dirtyFlags and 0x80L != 0L) {
            ViewClickUtil.setOnClick(mboundView11, mCallback21)
            ViewClickUtil.setOnClick(mboundView8, mCallback19)
            ViewClickUtil.setOnClick(mboundView9, mCallback20)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            TextViewBindingAdapter.setText(mboundView4, viewModelPlayAllTextLiveDataGetValue)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            ViewVisibilityBinder.setVisible(
                mboundView6,
                viewModelNoSongs
            )
        }
        if (dirtyFlags and 0xc1L != 0L) {
            DrawableAdapter.setImage(mboundView8, drawableSelAll)
        }
    }

    /**
     * Called by the CallbackOnClickListeners with the id each was built with. The page is read at
     * click time, not at bind time.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // localize variables for thread safety
        // page
        val page: MyLikeFragment? = mPage
        when (sourceId) {
            3 -> {
                if (page != null) {
                    // The guard uses the LiveData count, with null treated as 0, while the ids to
                    // remove come from selectedIds.
                    val count = page.viewModel.selectedCountLiveData.value ?: 0
                    if (count > 0) {
                        val viewModel: LikeViewModel = page.viewModel
                        val idsSet = viewModel.selectedIds
                        // The ids are copied to a list before the set is cleared, because the
                        // coroutine launched below still reads idsList after clear() runs.
                        val idsList = idsSet.toList()
                        if (!idsList.isEmpty()) {
                            // deleteLikedSongs runs on Dispatchers.IO and is not awaited. The
                            // in-memory list below is updated at once on the calling thread.
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.deleteLikedSongs(idsList)
                            }
                            idsSet.clear()
                            // For example, likedSongs with ids a, b, c and a selection of {b}
                            // leaves a new list of a and c. A new list is assigned rather than the
                            // old one being edited in place.
                            val newList = ArrayList<SongItem>()
                            for (item in viewModel.likedSongs) {
                                if (!idsList.contains(item.id)) {
                                    newList.add(item)
                                }
                            }
                            viewModel.likedSongs = newList
                            // This runs after likedSongs is replaced, so the filtered list is
                            // already in place when refreshState is called.
                            viewModel.selectionModeLiveData.value = false
                            viewModel.refreshState()
                        }
                        // The success toast follows any count above 0, including the case where
                        // selectedIds was empty and nothing was removed.
                        RingtoneUtils.showFragmentToast(page, "删除成功")
                    } else {
                        RingtoneUtils.showFragmentToast(page, "请选择要删除的歌曲")
                    }
                }
            }

            // Both the select-all icon (id 1) and its text (id 2) call toggleSelectAll. With a
            // null page the click does nothing.
            1, 2 -> {
                if (page != null) {
                    page.toggleSelectAll()
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Reserves index 12 of the bindings array for my_like_recy. This view has no binding
            // expressions but is still handed to the superclass.
            sViewsWithIds.put(ViewIds.my_like_recy, 12)
        }
    }
}
