/*
 * Binds a profile screen's views to the user-info LiveData, the VIP-state LiveData, the app config
 * and a MineFragment page object, using a dirty-bit mask so that each pass redoes only what
 * changed. setPage, invalidateAll and the LiveData callbacks routed through onFieldChange OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and clears
 * the mask, derives branch bits from the current values, and for each set bit writes the avatar,
 * nickname, VIP texts, visibility and click handlers. Click handler objects are created on the
 * first pass that has a page, and later passes only repoint them at the current page. The private
 * constructor resolves the 19 view slots and schedules the first full pass, so no view shows data
 * before it runs.
 */
package com.zentania.qcyyqk.databinding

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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.DrawableRes
import app.res.ViewIds
import app.security.ViewVisibilityBinder
import clickaction.ClickActionAdapter
import com.garvevia.base.config.AppConfig
import com.garvevia.base.util.LoginUtil
import com.garvevia.base.util.ViewClickUtil
import com.garvevia.commonbase.bean.MemberUserInfo
import com.zentania.qcyyqk.module.mine.MineFragment
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import bindingadapter.ImageLoader
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Besides the four input bits, executeBindings ORs derived bits into its local copy of the mask.
 * Bit 16 means user info is present and bit 128 means VIP, and together these two gate the
 * nickname and expiry reads.
 */
class FragmentMineBindingImpl : FragmentMineBinding {
    // 1: user info, 2: vip state, 4: page, 8: invalidate all
    private var mDirtyFlags: Long

    /**
     * mapBindings walks root and fills a 19-slot array, using sViewsWithIds to place the id-only
     * views. That array then feeds the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

    /**
     * The 2 passed to super is the number of observed LiveData slots, matching local field ids 0
     * and 1 in onFieldChange. The eight typed views go to the base class, and this class reaches
     * some of them as ivLogo, tvName and tvOpen.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>,
    ) : super(bindingComponent, root, 2,
            bindings[1] as QMUIRadiusImageView, 
            bindings[15] as ImageView,
            bindings[14] as TextView,
            bindings[2] as TextView,
            bindings[8] as TextView,
            bindings[16] as TextView,
            bindings[17] as TextView,
            bindings[18] as TextView
    ) {
        // This value is overwritten at once by invalidateAll, which sets the mask to exactly 8.
        mDirtyFlags = -1L
        // Clearing each bound view's tag removes the layout tag that mapBindings matched on.
        ivLogo.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView10 = bindings[10] as LinearLayout
        mboundView10.setTag(null)
        mboundView11 = bindings[11] as LinearLayout
        mboundView11.setTag(null)
        mboundView12 = bindings[12] as LinearLayout
        mboundView12.setTag(null)
        mboundView13 = bindings[13] as QMUIRoundLinearLayout
        mboundView13.setTag(null)
        mboundView3 = bindings[3] as TextView
        mboundView3.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = bindings[5] as FrameLayout
        mboundView5.setTag(null)
        mboundView6 = bindings[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = bindings[7] as TextView
        mboundView7.setTag(null)
        this.mboundView9 = bindings[9] as QMUIRoundLinearLayout
        this.mboundView9.setTag(null)
        tvName.setTag(null)
        tvOpen.setTag(null)
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root)
        // Schedules the first full pass.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Returns true while any input bit waits for executeBindings, which resets the mask to
            // zero under the same lock.
            return mDirtyFlags != 0.toLong()
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 8 alone makes masks 9, 11, 12 and 10 all match,
            // so every section reruns and any pending 1, 2 or 4 bits are not needed.
            mDirtyFlags = 8
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 7, the page, is accepted, and any other id returns false. A non-null
        // value that is not a MineFragment fails the cast.
        if (7 == variableId) {
            setPage(variable as MineFragment?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(mPage: MineFragment?) {
        // The page is stored before bit 4 is set, so any pass that sees the bit also reads this
        // page.
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        // Notifies observers of property id 7, the same id that setVariable accepts.
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field ids come from updateLiveDataRegistration in executeBindings: 0 is the
        // user-info LiveData and 1 is the VIP LiveData. Returning true asks the base class to
        // rebind.
        when (localFieldId) {
            0 -> {
                return onChangeCommonUtilINSTANCEUserInfo(`object` as MutableLiveData<MemberUserInfo>?, fieldId)
            }
            1 -> {
                return onChangeCommonUtilINSTANCEIsVip(`object` as LiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeCommonUtilINSTANCEUserInfo(LoginUtilUserInfo: MutableLiveData<MemberUserInfo>?, fieldId: Int): Boolean {
        // Field id 0 means the whole LiveData value changed. It marks bit 1, which reruns the
        // avatar, nickname and VIP-expiry sections through masks 9 and 11.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeCommonUtilINSTANCEIsVip(LoginUtilIsVip: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Bit 2 reruns the VIP title, the tvOpen visibility and the expiry line through masks 10
        // and 11, but not the avatar or nickname.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Snapshots and clears the mask under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        var LoginUtilUserInfoValue: MemberUserInfo? = null
        var LoginUtilUserInfoAvatar: String? = null
        var LoginUtilUserInfoValueIsNull = false
        // Mask 9 matches a user-info change or a full invalidate.
        val flag9 = dirtyFlags and 9L
        if (flag9 != 0L) {
            val LoginUtilConfigLazy = LoginUtil.configLazy
            val LoginUtilUserInfo = LoginUtil.userInfo()
            // Registering slot 0 with the current LiveData means its later updates reach
            // onFieldChange as local field 0.
            updateLiveDataRegistration(0, LoginUtilUserInfo)
            LoginUtilUserInfoValue = LoginUtilUserInfo?.value
            LoginUtilUserInfoAvatar = LoginUtilUserInfoValue?.avatar
            LoginUtilUserInfoValueIsNull = LoginUtilUserInfoValue == null
            if (flag9 != 0L) {
                // A null value sets bit 32 and a present one sets bit 16. Bit 16 later allows the
                // nickname to be read.
                if (LoginUtilUserInfoValueIsNull) {
                    dirtyFlags = dirtyFlags or 32
                }
                else {
                    dirtyFlags = dirtyFlags or 16
                }
            }
        }

        var IsVip = false
        var NotIsVip = false
        var VipTitle: String? = null
        var LoginUtilIsVipStr: String? = null
        // Mask 11 also includes bit 1, so a user-info change re-reads VIP state too, since the
        // expiry line depends on both.
        val flag11 = dirtyFlags and 11L
        if (flag11 != 0L) {
            val LoginUtilIsVip = LoginUtil.isVip.value
            updateLiveDataRegistration(1, LoginUtilIsVip)
            // safeUnbox turns a null LiveData value into false, so a missing state counts as
            // non-VIP.
            IsVip = ViewDataBinding.safeUnbox(LoginUtilIsVip?.value)
            if (flag11 != 0L) {
                // 2176 is 2048+128 and 1088 is 1024+64. Bit 128 is the one that later enables the
                // expiry-time read.
                if (IsVip) {
                    dirtyFlags = dirtyFlags or 2176
                }
                else {
                    dirtyFlags = dirtyFlags or 1088
                }
            }
            if ((dirtyFlags and 10L) != 0L) {
                if (IsVip) {
                    dirtyFlags = dirtyFlags or 512
                }
                else {
                    dirtyFlags = dirtyFlags or 256
                }
            }
            // The title and the inverted flag are computed only for bit 2 or 8 (mask 10). A pass
            // driven only by user info leaves VipTitle null, but the mask-10 write is skipped then
            // as well.
            if ((dirtyFlags and 10L) != 0L) {
                val flag3 = !IsVip
                if (IsVip) {
                    VipTitle = "您好！尊敬的会员"
                }
                else {
                    VipTitle = "VIP会员"
                }
                NotIsVip = ViewDataBinding.safeUnbox(flag3)
            }
            // This string becomes a SimpleDateFormat pattern whose non-letter characters print
            // literally.
            LoginUtilIsVipStr = if (IsVip) "会员有效期：yyyy-MM-dd" else "立即开通会员，享受会员权益"
        }

        val flag12 = dirtyFlags and 12L
        var mPagePolicyListAndroidViewViewOnClickListener: MineSettingsClickListener? = null
        var mPageFeedbackAndroidViewViewOnClickListener: MineFeedbackNavClick? = null
        var mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX: MineLikeNavClick? = null
        var mPageContactUsAndroidViewViewOnClickListener: MineCopyEmailClick? = null
        var mPageAccountSettingAndroidViewViewOnClickListener: MineAccountSettingClickListener? = null
        var mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX: MineLoginCheck? = null
        var mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX: MineDownloadNavClick? = null
        var mPageOnFontSizeClickAndroidViewViewOnClickListener: MineGuideClickListener? = null
        // With no page, the handler locals stay null, and the click writes below pass null for
        // every view.
        if (flag12 != 0L && page != null) {
            // Each handler is created once, cached in its field and reused. A new page only
            // replaces its fragment reference, so views keep the same handler object across
            // rebinds.
            mPagePolicyListAndroidViewViewOnClickListener = this.mPagePolicyListAndroidViewViewOnClickListener
            if (mPagePolicyListAndroidViewViewOnClickListener == null) {
                mPagePolicyListAndroidViewViewOnClickListener = MineSettingsClickListener()
                this.mPagePolicyListAndroidViewViewOnClickListener = mPagePolicyListAndroidViewViewOnClickListener
            }
            mPagePolicyListAndroidViewViewOnClickListener.mineFragment = page
            mPageFeedbackAndroidViewViewOnClickListener = this.mPageFeedbackAndroidViewViewOnClickListener
            if (mPageFeedbackAndroidViewViewOnClickListener == null) {
                mPageFeedbackAndroidViewViewOnClickListener = MineFeedbackNavClick()
                this.mPageFeedbackAndroidViewViewOnClickListener = mPageFeedbackAndroidViewViewOnClickListener
            }
            mPageFeedbackAndroidViewViewOnClickListener.fragment = page
            mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX = this.mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX
            if (mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX == null) {
                mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX = MineLikeNavClick()
                this.mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX = mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX
            }
            mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX.fragment = page
            mPageContactUsAndroidViewViewOnClickListener = this.mPageContactUsAndroidViewViewOnClickListener
            if (mPageContactUsAndroidViewViewOnClickListener == null) {
                mPageContactUsAndroidViewViewOnClickListener = MineCopyEmailClick()
                this.mPageContactUsAndroidViewViewOnClickListener = mPageContactUsAndroidViewViewOnClickListener
            }
            mPageContactUsAndroidViewViewOnClickListener.fragment = page
            mPageAccountSettingAndroidViewViewOnClickListener = this.mPageAccountSettingAndroidViewViewOnClickListener
            if (mPageAccountSettingAndroidViewViewOnClickListener == null) {
                mPageAccountSettingAndroidViewViewOnClickListener = MineAccountSettingClickListener()
                this.mPageAccountSettingAndroidViewViewOnClickListener = mPageAccountSettingAndroidViewViewOnClickListener
            }
            mPageAccountSettingAndroidViewViewOnClickListener.mineFragment = page
            mPageOnFontSizeClickAndroidViewViewOnClickListener = this.mPageOnFontSizeClickAndroidViewViewOnClickListener
            if (mPageOnFontSizeClickAndroidViewViewOnClickListener == null) {
                mPageOnFontSizeClickAndroidViewViewOnClickListener = MineGuideClickListener()
                this.mPageOnFontSizeClickAndroidViewViewOnClickListener = mPageOnFontSizeClickAndroidViewViewOnClickListener
            }
            mPageOnFontSizeClickAndroidViewViewOnClickListener.mineFragment = page
            mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX = this.mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX
            if (mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX == null) {
                mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX = MineLoginCheck()
                this.mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX = mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX
            }
            mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX.fragment = page
            mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX = this.mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX
            if (mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX == null) {
                mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX = MineDownloadNavClick()
                this.mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX = mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX
            }
            mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX.fragment = page
        }

        var LoginUtilUserInfoNickname: String? = null
        var LoginUtilUserInfoMemberExpireTimeInLong: Long = 0
        // 144 is 128+16, so this block runs when user info is present or the user is VIP. Example:
        // a VIP user with null user info sets bits 128 and 32, so the block runs, the nickname
        // stays null, and the expiry falls back to 0 because the value is null.
        if ((dirtyFlags and 144L) != 0L) {
            val LoginUtilConfigLazy = LoginUtil.configLazy
            val LoginUtilUserInfo = LoginUtil.userInfo()
            updateLiveDataRegistration(0, LoginUtilUserInfo)
            if (LoginUtilUserInfo != null) {
                LoginUtilUserInfoValue = LoginUtilUserInfo.value
            }
            LoginUtilUserInfoNickname = if ((dirtyFlags and 16L) != 0L && LoginUtilUserInfoValue != null) LoginUtilUserInfoValue.nickname else null
            LoginUtilUserInfoMemberExpireTimeInLong = if ((dirtyFlags and 128L) != 0L && LoginUtilUserInfoValue != null) LoginUtilUserInfoValue.memberExpireTimeInLong else 0L
        }

        val flag4 = dirtyFlags and 9L
        // The fixed placeholder nickname replaces null user info. Outside mask 9 the nickname is
        // dropped, since tvName is written only under that mask.
        if (flag4 != 0L) {
            if (LoginUtilUserInfoValueIsNull) {
                LoginUtilUserInfoNickname = "未登录"
            }
        }
        else {
            LoginUtilUserInfoNickname = null
        }
        val flag5 = dirtyFlags and 11L
        // Forces 0 whenever the VIP section did not run or the user is not VIP, so only a VIP pass
        // formats the real expiry.
        if (flag5 == 0L || !IsVip) {
            LoginUtilUserInfoMemberExpireTimeInLong = 0
        }
        if (flag4 != 0L) {
            // The avatar URL may be null when user info is absent. The default drawable is always
            // passed along with it.
            ImageLoader.load(this.ivLogo, LoginUtilUserInfoAvatar, AppCompatResources.getDrawable(ivLogo.getContext(), DrawableRes.def_avatar))
            TextViewBindingAdapter.setText(tvName, LoginUtilUserInfoNickname)
        }
        if (flag12 != 0L) {
                // Five containers get listeners through ViewClickUtil, and three text views get
                // click actions through ClickActionAdapter, including the login check on tvName.
                ViewClickUtil.setOnClick(this.mboundView10, mPageFeedbackAndroidViewViewOnClickListener)
                ViewClickUtil.setOnClick(this.mboundView11, mPageContactUsAndroidViewViewOnClickListener)
                ViewClickUtil.setOnClick(this.mboundView12, mPagePolicyListAndroidViewViewOnClickListener)
                ViewClickUtil.setOnClick(this.mboundView13, mPageAccountSettingAndroidViewViewOnClickListener)
                ClickActionAdapter.setOnClickAction(mboundView3, mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX)
                ClickActionAdapter.setOnClickAction(mboundView4, mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX)
                ViewClickUtil.setOnClick(this.mboundView9, mPageOnFontSizeClickAndroidViewViewOnClickListener)
                ClickActionAdapter.setOnClickAction(tvName, mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX)
        }
        val flag8 = dirtyFlags and 8.toLong()
        if (flag8 != 0L) {
                // This visibility is set only on a full invalidate (bit 8), so a later config
                // change does not reach mboundView5 until invalidateAll. The cast requires the
                // config value to be present.
                val LoginUtilConfigLazyGetValue = LoginUtil.configLazy.value as AppConfig
                ViewVisibilityBinder.setVisible(mboundView5, LoginUtilConfigLazyGetValue.vipShow)
        }
        val flag10 = dirtyFlags and 10L
        if (flag10 != 0L) {
            TextViewBindingAdapter.setText(mboundView6, VipTitle)
            // tvOpen shows only for non-VIP users, the inverse of IsVip.
            ViewVisibilityBinder.setVisible(tvOpen, NotIsVip)
        }
        if (flag5 != 0L) {
            var tmpLoginUtilIsVipStr = LoginUtilIsVipStr
            if (LoginUtilIsVipStr == null) tmpLoginUtilIsVipStr = "yyyy/MM/dd HH:mm"
            // Example: a non-VIP pass formats time 0 with a pattern that has no letters, so the
            // view shows the pattern text itself. A VIP pass formats the expiry milliseconds as
            // the literal prefix plus a yyyy-MM-dd date in the default time zone.
            mboundView7.text = SimpleDateFormat(tmpLoginUtilIsVipStr, Locale.CHINA).format(LoginUtilUserInfoMemberExpireTimeInLong)
        }
    }
    /**
     * Holds the static tables that the public constructor hands to mapBindings. A null sIncludes
     * means no included layouts are bound.
     */
    companion object {
        @JvmStatic
        private val sViewsWithIds: SparseIntArray?

        @JvmStatic
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps the id-only views to their binding slots, 14 to 18, which the super
         * constructor call picks up as bindings[14] to bindings[18].
         */
        init {
            val viewsWithIds = SparseIntArray()
            viewsWithIds.put(ViewIds.tv_font_mode, 14)
            viewsWithIds.put(ViewIds.switch_teenager, 15)
            viewsWithIds.put(com.zentania.qcyyqk.R.id.tv_qq_account, 16)
            viewsWithIds.put(com.zentania.qcyyqk.R.id.tv_wechat_account, 17)
            viewsWithIds.put(com.zentania.qcyyqk.R.id.tv_email_account, 18)
            sViewsWithIds = viewsWithIds
        }
    }

    /**
     * Holds views from numbered slots that have no id, named by slot index and assigned once in
     * the private constructor.
     */
    private val mboundView0: FrameLayout
    private val mboundView10: LinearLayout
    private val mboundView11: LinearLayout
    private val mboundView12: LinearLayout
    private val mboundView13: QMUIRoundLinearLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: FrameLayout
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView9: QMUIRoundLinearLayout
    /**
     * Holds the cached handler objects, which stay null until the first pass with a page.
     * executeBindings repoints them at the current page instead of allocating new ones.
     */
    private var mPageFeedbackAndroidViewViewOnClickListener: MineFeedbackNavClick? = null
    private var mPageContactUsAndroidViewViewOnClickListener: MineCopyEmailClick? = null
    private var mPagePolicyListAndroidViewViewOnClickListener: MineSettingsClickListener? = null
    private var mPageAccountSettingAndroidViewViewOnClickListener: MineAccountSettingClickListener? = null
    private var mPageOnClickLikeComNopeverViewxAdaptersOnClickActionX: MineLikeNavClick? = null
    private var mPageOnClickDownloadComNopeverViewxAdaptersOnClickActionX: MineDownloadNavClick? = null
    private var mPageOnFontSizeClickAndroidViewViewOnClickListener: MineGuideClickListener? = null
    private var mPageOnClickLoginComNopeverViewxAdaptersOnClickActionX: MineLoginCheck? = null
}
