/*
 * Each login first cancels the other plugin, then starts the chosen one with this activity; an
 * absent plugin is skipped.
 */
package app.login.view

import com.garvevia.base.base.login.BaseLoginActivity
import kotlin.jvm.optionals.getOrNull

/** 取消微信插件，使用QQ插件登录 */
internal fun BaseLoginActivity<*>.loginWithQQ(){
    weChatPlugin.getOrNull()?.cancel()
    qqPlugin.getOrNull()?.login(this)
}

/** 取消QQ插件，使用微信插件登录 */
internal fun BaseLoginActivity<*>.loginWithWeChat(){
    qqPlugin.getOrNull()?.cancel()
    weChatPlugin.getOrNull()?.login(this)
}
