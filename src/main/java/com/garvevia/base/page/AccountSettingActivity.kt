/*
 * Shows the signed-in user's nickname. Its logout button signs out through LoginUtil, shows a
 * toast and closes the host activity. It is a Fragment, not an activity.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.RingtoneUtils
import com.garvevia.base.R
import com.garvevia.base.util.LoginUtil

/** 账号设置 (activity_account_setting): the signed-in name and signing out. */
class AccountSettingActivity : Fragment(com.zentania.qcyyqk.R.layout.activity_account_setting) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no signed-in user, the nickname is null and the view shows no text.
        view.requireViewById<TextView>(R.id.tv_account_name).text = LoginUtil.userInfo()?.value?.nickname
        view.requireViewById<View>(R.id.btn_logout).setOnClickListener {
            LoginUtil.logout()
            RingtoneUtils.showFragmentToast(this@AccountSettingActivity, "已退出登录")
            // activity is null once the fragment is detached; then nothing is finished.
            activity?.finish()
        }
    }
}
