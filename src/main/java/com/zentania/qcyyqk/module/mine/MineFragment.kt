/*
 * Drives the mine page: it shows a font-size mode label, refreshed on view creation and on every
 * resume, toggles three account lines together, and manages a teenager-mode switch. Teenager-mode
 * state lives in teenagerMode, which is loaded from preferences when the view is created and
 * forced off when no password is stored. Tapping the switch opens a password dialog whose confirm
 * button is handled by PwdConfirmClickListener. That listener reads TEENAGER_MODE_KEY and
 * TEENAGER_PWD_KEY from this fragment and calls enableTeenagerMode.
 */
package com.zentania.qcyyqk.module.mine

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.core.view.isVisible
import com.zentania.qcyyqk.databinding.FragmentMineBinding
import dialogs.PwdDialogFragment
import app.util.AppUtils.setOnDebouncedClickListener
import app.util.RingtoneUtils
import prefs.PreferencesHelper
import app.res.DrawableRes

class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    fun refreshFontModeText() {
        val mode = com.zentania.music.util.FontScaleUtils.preferences.value.getInt(
            "font_mode",
            1
        )
        // A stored 2 shows the small-font label and 0 shows the large-font label; 1 (the default
        // when nothing is stored) and any other value show the default label.
        binding.tvFontMode.text = when (mode) {
            2 -> "小字模式"
            0 -> "大字模式"
            else -> "默认模式"
        }
    }

    /**
     * Refreshing here lets a font mode changed elsewhere show up when the page returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        refreshFontModeText()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPage(this)
        refreshFontModeText()

        // 初始化青少年模式开关状态
        teenagerMode = PreferencesHelper.getPreferences(requireContext()).getBoolean(TEENAGER_MODE_KEY, false)
        // 如果密码为空，关闭青少年模式
        val storedPwd = PreferencesHelper.getPreferences(requireContext()).getString(TEENAGER_PWD_KEY, "")
        // Only the in-memory field is cleared here; the stored flag is not rewritten.
        if (storedPwd == null || storedPwd.isEmpty()) {
            teenagerMode = false
        }
        binding.switchTeenager.setImageResource(if (teenagerMode) DrawableRes.switch_1 else DrawableRes.switch_0)

        // 设置青少年模式开关点击事件
        binding.switchTeenager.setOnClickListener {
            // The password is read again on each tap, so one saved since the view was created is
            // used; orEmpty turns a null into an empty string.
            val storedPwd = PreferencesHelper.getPreferences(requireContext()).getString(TEENAGER_PWD_KEY, "")
            // 弹出密码输入框
            val dialog = PwdDialogFragment.newInstance(storedPwd.orEmpty())
            dialog.show(requireActivity().supportFragmentManager)
            // If getBinding returns null, the whole block is skipped and no confirm handler is
            // attached.
            dialog.getBinding()?.apply {
                viewModel = teenagerMode
                btnConfirm.setOnClickListener(PwdConfirmClickListener(
                    this, storedPwd, this@MineFragment, dialog))
            }
        }


        binding.tvOpen.setOnDebouncedClickListener {

            // The new state follows the QQ line, and the other two lines copy it, so all three end
            // up matching even if they differed before.
            binding.tvQqAccount.visibility = if (binding.tvQqAccount.isVisible) View.GONE else View.VISIBLE
            binding.tvWechatAccount.visibility = binding.tvQqAccount.visibility
            binding.tvEmailAccount.visibility = binding.tvQqAccount.visibility
        }
    }

    var teenagerMode = false

    // SharedPreferences key
    val TEENAGER_MODE_KEY = "TEENAGER_MODE"

    /**
     * Persists the flag, then updates the field and switch icon so UI and storage agree. It is
     * used both after a first password is set and when re-enabling.
     */
    fun enableTeenagerMode() {
        PreferencesHelper.getPreferences(requireContext()).apply {
            edit { putBoolean(TEENAGER_MODE_KEY, true) }
        }
        teenagerMode = true
        binding.switchTeenager.setImageResource(DrawableRes.switch_1)
        RingtoneUtils.showFragmentToast(this, "青少年模式开启成功,重启后生效")
    }

    val TEENAGER_PWD_KEY = "TEENAGER_PWD"

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
