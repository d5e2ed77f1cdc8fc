/*
 * Binds the font-size guide screen to a GuideFragment and a GuideViewModel. The view model's
 * fontMode LiveData picks which of three mode images shows the selected drawable, and the fragment
 * supplies the three mode click listeners. A separate click on mboundView1 stores the chosen mode
 * in preferences and restarts into MainActivity, with the binding itself acting as the click
 * target through ClickCallbackListener. Setters and LiveData changes set bits in mDirtyFlags, and
 * executeBindings reads and clears them under a lock so it refreshes only the affected views.
 */
package com.zentania.qcyyqk.databinding

import android.content.Intent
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
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bindingadapter.DrawableAdapter
import callback.CallbackOnClickListener
import callback.ClickCallbackListener
import com.garvevia.base.util.ViewClickUtil
import com.zentania.qcyyqk.module.activity.guide.GuideFragment
import com.zentania.qcyyqk.module.activity.guide.GuideViewModel
import com.zentania.qcyyqk.module.main.MainActivity
import com.zentania.music.util.FontScaleUtils
import app.res.DrawableRes

class FragmentGuideBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : FragmentGuideBinding(component, root, 1, bindings[4] as LinearLayout?, bindings[2] as LinearLayout?, bindings[6] as LinearLayout?), ClickCallbackListener {
    /**
     * Bits: 0x1 fontMode changed, 0x2 page set, 0x4 viewModel set, 0x8 full rebind. Listeners
     * depend on 0xA (page or full rebind); images depend on 0xD (fontMode, viewModel or full
     * rebind).
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView3: ImageView
    private val mboundView5: ImageView
    private val mboundView7: ImageView
    /**
     * Built once in init and attached only on a full rebind, since it depends on neither page nor
     * viewModel.
     */
    private val mCallback22: View.OnClickListener?

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // Ids 7 and 12 match those that setPage and setViewModel pass to notifyPropertyChanged;
        // any other id returns false.
        if (7 == variableId) {
            setPage(value as GuideFragment?)
        } else {
            if (12 != variableId) {
                return false
            }
            setViewModel(value as GuideViewModel?)
        }
        return true
    }

    override fun setPage(page: GuideFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GuideViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(12)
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
            // Assigned rather than ORed: 0x8 lies in every mask that executeBindings tests.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelectedMode(localFieldObj as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSelectedMode(ViewModelSelectedMode: MutableLiveData<Int>?, fieldId: Int): Boolean {
        // Only a BR._all notification marks fontMode dirty; other ids return false.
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
        var modeFromFontScale: Int
        // Snapshot and reset happen together, so a change during this pass sets a fresh bit and
        // schedules another.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var isDefaultMode: Boolean
        var isLargeMode: Boolean
        val page = mPage
        var defaultModeImage: Drawable? = null
        var selectedMode: Int? = null
        val viewModel = mViewModel
        var isSmallMode: Boolean
        var largeModeImage: Drawable? = null
        var smallModeImage: Drawable? = null
        var pageSelectSmallModeListener: GuideSmallModeClickListener? = null
        var pageSelectLargeModeListener: GuideLargeModeClickListener? = null
        var pageSelectDefaultModeListener: GuideDefaultModeClickListener? = null
        // With a null page this block is skipped and the listener locals stay null, so the 0xA
        // block below passes null for all three layouts.
        if ((dirtyFlags and 0xA) != 0L && page != null) {
            run {
                // Each listener object is created once and cached in its field. Later page changes
                // only repoint guideFragment, so the same instance stays attached.
                pageSelectSmallModeListener = if (mPageSelectSmallModeAndroidViewViewOnClickListener == null) GuideSmallModeClickListener().also { mPageSelectSmallModeAndroidViewViewOnClickListener = it } else mPageSelectSmallModeAndroidViewViewOnClickListener
                pageSelectSmallModeListener?.guideFragment = page
                pageSelectLargeModeListener = if (mPageSelectLargeModeAndroidViewViewOnClickListener == null) GuideLargeModeClickListener().also { mPageSelectLargeModeAndroidViewViewOnClickListener = it } else mPageSelectLargeModeAndroidViewViewOnClickListener
                pageSelectLargeModeListener?.guideFragment = page
                pageSelectDefaultModeListener = if (mPageSelectDefaultModeAndroidViewViewOnClickListener == null) GuideDefaultModeClickListener().also { mPageSelectDefaultModeAndroidViewViewOnClickListener = it } else mPageSelectDefaultModeAndroidViewViewOnClickListener
                pageSelectDefaultModeListener?.guideFragment = page
            }
        }
        if ((dirtyFlags and 0xD) != 0L) {
            run {
                var fontModeData: LiveData<Int>? = null
                if (viewModel != null) {
                    fontModeData = viewModel.fontMode
                }

                // Slot 0 ties fontMode changes to onFieldChange, which sets bit 0x1.
                updateLiveDataRegistration(0, fontModeData)


                if (fontModeData != null) {
                    selectedMode = fontModeData.value
                }

                // A missing value counts as 0. Example: fontMode null gives 0, so isLargeMode is
                // true; mboundView3 then gets guide_sel_img while mboundView5 and mboundView7 get
                // guide_unsel_img. A value of 3 matches no mode, so all three show unselected.
                modeFromFontScale = selectedMode?.let { ViewDataBinding.safeUnbox(it) } ?: 0
                isDefaultMode = if (modeFromFontScale == 1) true else false
                isLargeMode = if (modeFromFontScale == 0) true else false
                if (modeFromFontScale == 2) isSmallMode = true else isSmallMode = false
                if (((dirtyFlags and 0xD) != 0L)) {
                    dirtyFlags = if (isDefaultMode) {
                        dirtyFlags or 0x80
                    } else {
                        dirtyFlags or 64
                    }
                }
                if (((dirtyFlags and 0xD) != 0L)) {
                    dirtyFlags = if (isLargeMode) {
                        dirtyFlags or 32
                    } else {
                        dirtyFlags or 16
                    }
                }
                if (((dirtyFlags and 0xD) != 0L)) {
                    dirtyFlags = if (isSmallMode) {
                        dirtyFlags or 512
                    } else {
                        dirtyFlags or 256
                    }
                }


                // Default mode (1) drives mboundView5, large (0) drives mboundView3 and small (2)
                // drives mboundView7. Each drawable is resolved against its own view's context.
                defaultModeImage = AppCompatResources.getDrawable(mboundView5.context, if (isDefaultMode) DrawableRes.guide_sel_img else DrawableRes.guide_unsel_img)


                largeModeImage = AppCompatResources.getDrawable(mboundView3.context, if (isLargeMode) DrawableRes.guide_sel_img else DrawableRes.guide_unsel_img)


                smallModeImage = AppCompatResources.getDrawable(mboundView7.context, if (isSmallMode) DrawableRes.guide_sel_img else DrawableRes.guide_unsel_img)
            }
        }
        // Runs on page changes and full rebinds, so a new fragment's listeners reach the three
        // layouts.
        if ((dirtyFlags and 0xA) != 0L) {
            ViewClickUtil.setOnClick(defaultModeLayout, pageSelectDefaultModeListener)
            ViewClickUtil.setOnClick(largeModeLayout, pageSelectLargeModeListener)
            ViewClickUtil.setOnClick(smallModeLayout, pageSelectSmallModeListener)
        }
        if ((dirtyFlags and 0x8) != 0L) {
            // Only on a full rebind, the one time mCallback22 needs attaching.
            ViewClickUtil.setOnClick(mboundView1, mCallback22)
        }
        // Images are set only when fontMode, viewModel or a full rebind changed, so a page change
        // alone leaves them as they were.
        if ((dirtyFlags and 0xD) != 0L) {
            DrawableAdapter.setImage(mboundView3, largeModeImage)
            DrawableAdapter.setImage(mboundView5, defaultModeImage)
            DrawableAdapter.setImage(mboundView7, smallModeImage)
        }
    }

    /**
     * sourceId is not checked, so any callback routed here finishes the guide; with a null page
     * nothing happens.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page = mPage
        if (page != null) {
            val viewModel = page.viewModelLazy.value
            // Reads the view model through the fragment rather than mViewModel, and stores mode 1
            // when fontMode has no value.
            val fontMode = viewModel.fontMode.value ?: 1
            // Remember that the guide is done and which font mode was picked
            val editor = FontScaleUtils.preferences.value.edit()
            editor.putBoolean("guide_finished", true)
            editor.putInt("font_mode", fontMode)
            // commit writes synchronously, so both values are stored before MainActivity is
            // started.
            editor.commit()
            val activity = page.activity
            // With a detached fragment the preferences are still saved, but no navigation happens.
            if (activity != null) {
                val intent = Intent(activity, MainActivity::class.java)
                // NEW_TASK with CLEAR_TASK clears the current task, so MainActivity becomes its
                // root and back does not return to the guide.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * No views are looked up by id alone; all eight slots are views that this class reads.
         */
        private val sViewsWithIds: SparseIntArray? = null

    }

    /**
     * Cached so that each pass with a new page reuses the same listener instead of allocating one.
     */
    private var mPageSelectDefaultModeAndroidViewViewOnClickListener: GuideDefaultModeClickListener? = null

    private var mPageSelectLargeModeAndroidViewViewOnClickListener: GuideLargeModeClickListener? = null

    private var mPageSelectSmallModeAndroidViewViewOnClickListener: GuideSmallModeClickListener? = null


    /**
     * 8 slots, indexes 0 to 7.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 8, sIncludes, sViewsWithIds))

    init {
        defaultModeLayout.tag = null
        largeModeLayout.tag = null
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as TextView
        mboundView1.tag = null
        mboundView3 = bindings[3] as ImageView
        mboundView3.tag = null
        mboundView5 = bindings[5] as ImageView
        mboundView5.tag = null
        mboundView7 = bindings[7] as ImageView
        mboundView7.tag = null
        smallModeLayout.tag = null
        setRootTag(root)
        // Created after the views are cast and before invalidateAll, so the first full bind finds
        // it set.
        mCallback22 = CallbackOnClickListener(this, 1)
        invalidateAll()
    }
}
