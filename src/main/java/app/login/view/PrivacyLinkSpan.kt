/*
 * Two clickable spans that differ only in the page key they hand to UrlLauncher.open along with
 * the login activity, one for the user agreement and one for the privacy policy.
 */
package app.login.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.garvevia.base.base.KEY_PRIVACY
import com.garvevia.base.base.KEY_USER
import com.garvevia.base.base.login.BaseLoginActivity
import web.UrlLauncher

/** 用户协议 */
class UserLinkSpan(
    val activity: BaseLoginActivity<*>,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onPageUrl(KEY_USER)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Clearing the underline after super keeps the default link styling but draws the text
        // without an underline.
        ds.isUnderlineText = false
    }

    private fun onPageUrl(pageKey: String){
        UrlLauncher.open(activity, pageKey)
    }
}

/** 隐私协议 */
class PrivacyLinkSpan(
    val activity: BaseLoginActivity<*>,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onPageUrl(KEY_PRIVACY)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    private fun onPageUrl(pageKey: String){
        UrlLauncher.open(activity, pageKey)
    }
}
