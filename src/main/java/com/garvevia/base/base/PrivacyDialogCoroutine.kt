/*
 * Shows the privacy consent dialog as an extension on the producer scope, with both agreement
 * titles in the message turned into clickable spans. The scope is handed to the two button
 * listeners, which send the result and close it, so the call resumes once a button is picked.
 */
package com.garvevia.base.base

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// @formatter:off
/**
 * 隐私协议对话框协程
 *
 * 功能：
 * 1. 显示隐私协议对话框
 * 2. 处理用户同意/不同意的选择
 * 3. 支持协议链接点击
 */
object PrivacyDialogCoroutine {

    /**
     * 显示隐私协议对话框，并等待通道关闭
     */
    suspend fun ProducerScope<Int>.showPrivacyDialog(activity: BaseSplashActivity) {
        val builder = AlertDialog.Builder(activity)
        val message = run {
            // 向对话框消息添加可点击链接
            val text = SpannableString.valueOf("为更好保障您的个人权益，请您在使用本应用前，仔细阅读《用户服务协议》和《隐私声明》，帮助您了解本应用如何收集、使用、传输、存储、保护您的个人信息。")
            // 为《用户服务协议》设置点击事件
            val userAgreement = "《用户服务协议》"
            // Both titles appear in the fixed text, so indexOf finds their start, and adding the
            // length gives the exclusive end.
            val startUserAgreement = text.toString().indexOf(userAgreement)
            val endUserAgreement = startUserAgreement + userAgreement.length
            text.setSpan(AgreementClickableSpan(activity, 0), startUserAgreement, endUserAgreement, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // 为《隐私声明》设置点击事件
            val privacyPolicy = "《隐私声明》"
            val startPrivacyPolicy = text.toString().indexOf(privacyPolicy)
            val endPrivacyPolicy = startPrivacyPolicy + privacyPolicy.length
            text.setSpan(AgreementClickableSpan(activity, 1), startPrivacyPolicy, endPrivacyPolicy, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            text
        }
        // Neither the back key nor, set further below, an outside touch dismisses it, so the
        // buttons decide the result.
        val dialog = builder.setMessage(message).setCancelable(false)
            .setNegativeButton("不同意", ActionClickListener(0, activity, this))
            .setPositiveButton("同意", ActionClickListener(1, activity, this))
            .show()
        // 使消息中的链接可点击
        val view = dialog.findViewById<TextView>(android.R.id.message)
        if (view != null) {
            // Clickable spans receive no clicks without LinkMovementMethod; the lookup comes after
            // show() because the message view is created then.
            view.movementMethod = LinkMovementMethod.getInstance()
        }
        dialog.setCanceledOnTouchOutside(false)

        // 等待通道关闭
        awaitClose()
    }
}
