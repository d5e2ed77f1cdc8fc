/*
 * Click handler for the account settings entry: with no user logged in it shows a toast asking the
 * user to log in first, otherwise it starts FragmentAttachActivity with the account settings page
 * under the "fragmentClass" extra. Set mineFragment before the first click, because it supplies
 * the toast target, the Context and startActivity.
 */
package com.zentania.qcyyqk.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.util.RingtoneUtils
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.garvevia.base.util.LoginUtil
import com.zentania.qcyyqk.module.mine.MineFragment

class MineAccountSettingClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(it: View) {
        if (!LoginUtil.isLoggedIn()) {
            RingtoneUtils.showFragmentToast(
                mineFragment,
                "请先登录再使用此功能"
            )
        } else {
            val context: Context = ContextUtils.getContext(
                mineFragment
            )
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            // This class name is a string literal rather than ::class.java.name, so renaming that
            // class will not update it.
            bundle.putSerializable("fragmentClass", "com.garvevia.base.page.AccountSettingActivity")
            intent.putExtras(bundle)
            mineFragment.startActivity(intent, null)
        }
    }
}
