/*
 * Copies the contact email to the system clipboard as plain text labelled email. It then shows a
 * toast through RingtoneUtils saying the address was copied.
 */
package com.zentania.qcyyqk.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.util.RingtoneUtils
import com.zentania.qcyyqk.module.mine.MineFragment

/**
 * 点击复制联系邮箱
 */
class MineCopyEmailClick : View.OnClickListener {

    lateinit var fragment: MineFragment

    override fun onClick(v: View) {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("email", "contact@mailbox.example")
        // setPrimaryClip replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip)

        RingtoneUtils.showFragmentToast(fragment, "邮箱已复制到剪贴板，您可以将邮件发送到此地址与我们取得联系")
    }

}
