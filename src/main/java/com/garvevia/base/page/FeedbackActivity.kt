/*
 * When the submit button is tapped, reads the feedback and contact fields, trimmed, and stops with
 * a toast if the feedback is empty. Otherwise it fetches the API service from the app component
 * and sends both fields with the signed-in user's token, which is null when signed out. The
 * request runs on the view lifecycle's coroutine scope, and a toast reports success or failure.
 * Success also finishes the hosting activity.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.res.AppComponent
import app.util.RingtoneUtils
import appcore.getEntryPoint
import com.garvevia.base.R
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.util.LoginUtil
import kotlinx.coroutines.launch

/** 意见反馈 (activity_feedback): the text and an optional contact go to the feedback endpoint. */
class FeedbackActivity : Fragment(com.zentania.qcyyqk.R.layout.activity_feedback) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<View>(R.id.btn_submit).setOnClickListener {
            val content = view.requireViewById<EditText>(R.id.et_feedback).text.toString().trim()
            val contact = view.requireViewById<EditText>(R.id.et_contact).text.toString().trim()
            // Only the feedback text is required, and whitespace-only input counts as empty after
            // trim. The contact may be empty.
            if (content.isEmpty()) {
                RingtoneUtils.showFragmentToast(this@FeedbackActivity, "请输入反馈内容")
                return@setOnClickListener
            }
            val api = requireContext().getEntryPoint(AppComponent::class.java).apiServiceProvider.get() as BaseApi
            // Tying the launch to viewLifecycleOwner cancels the request once the fragment's view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                runCatching { api.feedback(content, contact, LoginUtil.userInfo()?.value?.token) }
                    .onSuccess {
                        RingtoneUtils.showFragmentToast(this@FeedbackActivity, "提交成功，感谢您的反馈")
                        activity?.finish()
                    }
                    .onFailure { RingtoneUtils.showFragmentToast(this@FeedbackActivity, "提交失败，请稍后重试") }
            }
        }
    }
}
