/*
 * Opens the feedback page by launching FragmentAttachActivity with a class name in the
 * fragmentClass extra. It uses the context taken from MineFragment.
 */
package com.zentania.qcyyqk.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.mine.MineFragment

/**
 * 点击意见反馈
 */
class MineFeedbackNavClick : View.OnClickListener {

    lateinit var fragment: MineFragment

    override fun onClick(v: View) {
        val context = ContextUtils.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The name is a string, so the compiler does not check that it exists or matches what
        // FragmentAttachActivity expects.
        bundle.putSerializable("fragmentClass", "com.garvevia.base.page.FeedbackActivity")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }

}
