/*
 * Builds the sign-in screen. It sets the layout, wires the plugin sign-in buttons, and writes the
 * agreement sentence with two clickable titles into tvAgreement.
 */
package com.garvevia.base.base.login

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.CheckBox
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.login.view.LinkTouchMethod
import app.login.view.PrivacyLinkSpan
import app.login.view.UserLinkSpan
import app.login.view.initPluginLoginClick
import com.garvevia.base.R

/** The sign-in page (activity_login_default): WeChat / QQ buttons and the agreement with its two links. */
class LoginDefaultActivity : Hilt_LoginDefaultActivity<ViewDataBinding>() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The layout must be set first: initPluginLoginClick and requireViewById need its views,
        // and requireViewById throws if one is missing.
        setContentView(com.zentania.qcyyqk.R.layout.activity_login_default)
        initPluginLoginClick()
        val checkBox = requireViewById<CheckBox>(R.id.cbAgreement)
        val text = SpannableStringBuilder("我已阅读并同意")
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text appended later. In the
        // final "我已阅读并同意《用户协议》和《隐私协议》" only the two bracketed titles are links.
        text.append("《用户协议》", UserLinkSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.append("和")
        text.append("《隐私协议》", PrivacyLinkSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireViewById<TextView>(R.id.tvAgreement).apply {
            setText(text)
            // The lambda given to LinkTouchMethod toggles the agreement box.
            movementMethod = LinkTouchMethod { checkBox.toggle() }
        }
    }
}
