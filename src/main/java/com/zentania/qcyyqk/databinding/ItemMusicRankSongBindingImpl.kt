/*
 * Binds a ranked song row: a rank label with its own text and color, a cover, the title and
 * artist, a collect icon, and two click targets. Setters for rank color, item, rank text and page
 * each set a dirty bit and request a rebind. executeBindings takes and clears those bits under the
 * lock and updates only the view groups whose inputs changed. The class also serves as its own
 * ClickCallbackListener. Two CallbackOnClickListener instances carry source ids 1 and 2, and
 * _internalCallbackOnClick reads the current item and page at click time to either toggle
 * collection or build and show a popup menu. The page is never bound to a view and is used only
 * during clicks.
 */
package com.zentania.qcyyqk.databinding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.SparseIntArray
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.DrawableAdapter
import bindingadapter.ImageLoader
import callback.ClickCallbackListener
import callback.CallbackOnClickListener
import com.garvevia.base.util.ViewClickUtil
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.qcyyqk.module.home.rank.MusicRankFragment
import com.zentania.qcyyqk.module.home.rank.RankMenuAction
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import app.res.DrawableRes

/**
 * Only slot 1, the rank text, is passed to the superclass. Slots 0 and 2 to 6 are kept in private
 * fields here.
 */
class ItemMusicRankSongBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ItemMusicRankSongBinding(bindingComponent, root, 0, bindings[1] as TextView), ClickCallbackListener {
    // 0x1: rankColor, 0x2: item, 0x4: rankText, 0x8: page, 0x10: full rebind
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout

    private val mboundView2: QMUIRadiusImageView

    private val mboundView3: TextView

    private val mboundView4: TextView

    private val mboundView5: ImageView

    private val mboundView6: ImageView

    /**
     * These are created once in init and attached only on a full rebind. That is enough because
     * they read mItem and mPage at click time instead of capturing them.
     */
    private val mCallback10: View.OnClickListener?

    private val mCallback11: View.OnClickListener?

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as QMUIRadiusImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as ImageView
        this.mboundView6.setTag(null)
        this.tvRank.setTag(null)
        setRootTag(root)

        // The second argument is the source id that _internalCallbackOnClick switches on. Id 1 is
        // attached to mboundView5 and id 2 to mboundView6.
        this.mCallback10 = CallbackOnClickListener(this, 1)
        this.mCallback11 = CallbackOnClickListener(this, 2)

        // invalidateAll sets 0x10. The masks 0x12, 0x14 and 0x11 and the listener check all
        // include that bit, so the first pass fills every view and attaches both listeners.
        invalidateAll()
    }

    /**
     * sIncludes and sViewsWithIds are both null here, so no slot of the seven is filled from an id
     * table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds),
    )

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Ids 9, 3, 10 and 7 route to their setters. Any other id returns false with no dirty bit set.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when {
            9 == variableId -> {
                this.setRankColor(value as Int)
            }
            3 == variableId -> {
                this.setItem(value as HomeMusicItem?)
            }
            10 == variableId -> {
                this.setRankText(value as String?)
            }
            7 == variableId -> {
                this.setPage(value as MusicRankFragment?)
            }
            else -> return false
        }
        return true
    }

    /**
     * This marks 0x1, so the next pass rewrites only tvRank's text color.
     */
    override fun setRankColor(rankColor: Int) {
        this.mRankColor = rankColor
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(9)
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

    override fun setRankText(rankText: String?) {
        this.mRankText = rankText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    /**
     * This marks 0x8, but no update block tests that bit. The page matters only inside the click
     * handler.
     */
    override fun setPage(page: MusicRankFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var itemStateDrawable: Drawable? = null
        var itemArtistName: String? = null
        var itemTitle: String? = null
        var itemCoverImageUrl: String? = null
        var dirtyFlags: Long
        // The flags are copied and zeroed under one lock, so a setter racing with binding keeps
        // its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val rankColor = mRankColor
        val item = mItem
        val rankText = mRankText

        // Mask 0x12 means item or full rebind. A null item leaves the texts and cover URL null and
        // selects item_home_uncollect_2. That is a different uncollected icon from the one the
        // popup menu shows.
        if (dirtyFlags and 0x12L != 0L) {
            var itemCollected = false
            if (item != null) {
                itemArtistName = item.artist
                itemCollected = item.isCollected
                itemTitle = item.title
                itemCoverImageUrl = item.cover
            }
            if (itemCollected) {
                dirtyFlags = dirtyFlags or 0x40L
            } else {
                dirtyFlags = dirtyFlags or 0x20L
            }
            itemStateDrawable = AppCompatResources.getDrawable(
                this.mboundView5.context,
                if (itemCollected) {
                    DrawableRes.item_home_collect
                } else {
                    DrawableRes.item_home_uncollect_2
                },
            )
        }

        if (dirtyFlags and 0x12L != 0L) {
            val coverView: QMUIRadiusImageView = this.mboundView2
            // def_cover is resolved from the cover view's context on every item change. It is
            // passed to ImageLoader together with the URL, which may be null.
            ImageLoader.load(
                coverView,
                itemCoverImageUrl,
                AppCompatResources.getDrawable(
                    coverView.context,
                    DrawableRes.def_cover,
                ),
            )
            TextViewBindingAdapter.setText(this.mboundView3, itemTitle)
            TextViewBindingAdapter.setText(this.mboundView4, itemArtistName)
            DrawableAdapter.setImage(this.mboundView5, itemStateDrawable)
        }
        // Listeners are set only when 0x10 is present, that is after invalidateAll. Item or page
        // changes alone never reattach them.
        if (dirtyFlags and 0x10L != 0L) {
            ViewClickUtil.setOnClick(this.mboundView5, this.mCallback10)
            ViewClickUtil.setOnClick(this.mboundView6, this.mCallback11)
        }
        // Example: calling only setRankText gives flags 0x4. That passes 0x14 but fails 0x12 and
        // 0x11, so only the rank label's text is rewritten.
        if (dirtyFlags and 0x14L != 0L) {
            TextViewBindingAdapter.setText(this.tvRank, rankText)
        }
        if (dirtyFlags and 0x11L != 0L) {
            this.tvRank.setTextColor(rankColor)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The action is chosen by source id and uses the item and page current at click time. If no
     * page has been set, both actions do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val item: HomeMusicItem? = mItem
                val page: MusicRankFragment? = mPage
                if (page != null) {
                    // Collection is handed to the page's viewModel. This binding observes no
                    // fields, so the icon changes only when a later setItem or invalidateAll
                    // reruns the 0x12 block.
                    val viewModel = page.viewModel
                    viewModel.toggleCollect(item!!)
                }
            }
            2 -> {
                val item: HomeMusicItem? = mItem
                val fragmentPage: MusicRankFragment? = mPage
                if (fragmentPage != null) {
                    // This standalone item!! asserts non-null once. The local val is smart-cast
                    // afterwards, so the menu entries and isCollected use item directly.
                    item!!
                    val context = fragmentPage.requireContext()
                    // The menu is a vertical LinearLayout with padding and a rounded
                    // GradientDrawable background, and every size passes through the page's dp
                    // function.
                    val menu = LinearLayout(context).apply {
                        orientation = LinearLayout.VERTICAL
                        setPadding(
                            fragmentPage.dp(16),
                            fragmentPage.dp(14),
                            fragmentPage.dp(16),
                            fragmentPage.dp(14),
                        )
                        background = GradientDrawable().apply {
                            setColor(Color.parseColor("#2A2C35"))
                            cornerRadius = fragmentPage.dp(20).toFloat()
                        }
                    }

                    // The window is focusable and outside-touchable with a non-null transparent
                    // background, so a tap outside it dismisses the popup.
                    val popupWindow = PopupWindow(
                        menu,
                        fragmentPage.dp(154),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true,
                    ).apply {
                        isOutsideTouchable = true
                        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        elevation = fragmentPage.dp(8).toFloat()
                    }

                    // Four entries are added in display order. Each RankMenuAction receives the
                    // item, the page and the popup. The first uses a different argument order with
                    // no code, and the others pass codes 1, 2 and 3.
                    fragmentPage.addMenuItem(
                        menu,
                        DrawableRes.pop_next,
                        "\u4e0b\u4e00\u9996\u64ad\u653e",
                        RankMenuAction(item, fragmentPage, popupWindow),
                    )
                    fragmentPage.addMenuItem(
                        menu,
                        DrawableRes.pop_download,
                        "\u4e0b\u8f7d",
                        RankMenuAction(fragmentPage, item, popupWindow, 1),
                    )
                    fragmentPage.addMenuItem(
                        menu,
                        DrawableRes.pop_ringtone,
                        "\u8bbe\u7f6e\u4e3a\u94c3\u58f0",
                        RankMenuAction(fragmentPage, item, popupWindow, 2),
                    )
                    // Collect state is read when the menu opens, so the fourth entry's icon and
                    // label reflect the item at that moment and are not updated while the popup
                    // stays open.
                    val isFavorite = item.isCollected
                    fragmentPage.addMenuItem(
                        menu,
                        if (isFavorite) DrawableRes.item_home_collect else DrawableRes.item_home_uncollect,
                        if (isFavorite) "\u53d6\u6d88\u559c\u6b22" else "\u559c\u6b22",
                        RankMenuAction(fragmentPage, item, popupWindow, 3),
                    )

                    // The offsets move the 154dp-wide menu 148dp left and 192dp up from the
                    // anchor's lower-left corner. NO_GRAVITY keeps the default start alignment.
                    popupWindow.showAsDropDown(view, -fragmentPage.dp(148), -fragmentPage.dp(192), Gravity.NO_GRAVITY)
                }
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Both tables are null because this layout has no included layouts and no views that are
         * looked up by id.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }
}
