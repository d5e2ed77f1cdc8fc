/*
 * Handles the confirm button of the teenager-mode password dialog. With no stored password, it
 * requires two matching 4-character entries, saves the password and enables the mode. With a
 * stored password, it compares only the first entry and, on a match, flips the mode: off by
 * writing the flag and updating the fragment's field and icon, or on through enableTeenagerMode.
 * storedPwd is captured when the dialog opens and stays fixed for this listener. Invalid input
 * only shows a toast and leaves the dialog open.
 */
package com.zentania.qcyyqk.module.mine

import android.view.View
import androidx.core.content.edit
import com.zentania.qcyyqk.databinding.DialogPwdBinding
import dialogs.PwdDialogFragment
import app.util.RingtoneUtils
import prefs.PreferencesHelper
import app.res.DrawableRes

class PwdConfirmClickListener(
    private val binding: DialogPwdBinding,
    private val storedPwd: String?,
    private val mineFragment: MineFragment,
    private val dialog: PwdDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val inputPwd = binding.etInputPwd.text.toString()
        val confirmPwd = binding.etConfirmPwd.text.toString()

        // Both null and an empty string mean no password has been set yet.
        if (storedPwd.isNullOrEmpty()) {
            // 逻辑1：未设置过密码

            // 需要输入两次完整密码
            if (inputPwd.isEmpty() || confirmPwd.isEmpty() ||
                inputPwd.length != 4 || confirmPwd.length != 4) {
                // Returning here ends onClick early, so nothing is saved, e.g. when the entries
                // are "123" and "1234".
                return RingtoneUtils.showFragmentToast(mineFragment, "请输入两次完整4位密码")
            }
            if (inputPwd != confirmPwd) {
                return RingtoneUtils.showFragmentToast(mineFragment, "两次密码不一致")

            }
            // 密码一致，保存到SharedPreferences
            PreferencesHelper.getPreferences(mineFragment.requireContext()).apply {
                edit { putString(mineFragment.TEENAGER_PWD_KEY, inputPwd) }
            }
            // 设置青少年模式
            mineFragment.enableTeenagerMode()
            dialog.dismiss()
        } else {
            // 逻辑2：已设置过密码

            // 只需输入一次，与已设置密码对比
            if (inputPwd != storedPwd) {
                RingtoneUtils.showFragmentToast(mineFragment, "密码输入错误")
            } else {
                // 如果是开启状态,则切换到关闭状态
                if (mineFragment.teenagerMode) {

                    // This does the reverse of enableTeenagerMode inline: the stored flag, the
                    // fragment's field and the switch icon are all set to off.
                    PreferencesHelper.getPreferences(mineFragment.requireContext()).apply {
                        edit { putBoolean(mineFragment.TEENAGER_MODE_KEY, false) }
                    }
                    mineFragment.teenagerMode = false
                    mineFragment.binding.switchTeenager.setImageResource(DrawableRes.switch_0)
                    RingtoneUtils.showFragmentToast(mineFragment, "青少年模式关闭成功,重启后生效")
                } else {
                    // 设置为开启状态
                    mineFragment.enableTeenagerMode()
                }

                // The dialog closes only after a correct password; a wrong one leaves it open for
                // another try.
                dialog.dismiss()

            }
        }

    }

}
