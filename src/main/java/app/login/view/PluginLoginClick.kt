/*
 * Wires the WeChat and QQ login icons to debounced clicks that start that login inside
 * changePluginData; an icon missing from the layout is skipped.
 */
package app.login.view

import android.view.View
import com.garvevia.base.R
import com.garvevia.base.base.login.BaseLoginActivity
import app.util.AppUtils.setOnDebouncedClickListener

/** 第三方登录注入 */
internal fun BaseLoginActivity<*>.initPluginLoginClick(){
    findViewById<View>(R.id.ivLoginWx)?.setOnDebouncedClickListener {
        changePluginData { loginWithWeChat() }
    }
    findViewById<View>(R.id.ivLoginQQ)?.setOnDebouncedClickListener {
        changePluginData { loginWithQQ() }
    }
}
