/*
 * Holds the sign-in plugins and the agreement gate. Subclasses route their sign-in taps through
 * changePluginData, which runs the action only when the agreement is accepted.
 */
package com.garvevia.base.base.login

import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import app.res.AppComponent
import appcore.getEntryPoint
import app.util.RingtoneUtils
import com.garvevia.base.R
import com.garvevia.base.base.BaseActivity
import java.util.Optional

/** The sign-in page's base: the WeChat and QQ sign-ins, run only once the agreement is ticked. */
abstract class BaseLoginActivity<T : ViewDataBinding> : BaseActivity() {
    private val component get() = getEntryPoint(AppComponent::class.java)

    /**
     * Resolved lazily, once. If the provider's object is not a LoginPlugin, the Optional is empty.
     */
    val weChatPlugin: Optional<LoginPlugin> by lazy { Optional.ofNullable(component.wechatLoginProvider.get() as? LoginPlugin) }
    val qqPlugin: Optional<LoginPlugin> by lazy { Optional.ofNullable(component.qqLoginProvider.get() as? LoginPlugin) }

    fun changePluginData(block: () -> Unit) {
        // Only an unticked box blocks. If the layout has no cbAgreement view, the comparison is
        // false and the block runs.
        if (findViewById<CheckBox>(R.id.cbAgreement)?.isChecked == false) {
            RingtoneUtils.showToast(this, "请先阅读并同意用户协议和隐私协议")
            return
        }
        block()
    }
}
