/*
 * Opens the add-inspiration page by starting FragmentAttachActivity with the target fragment's
 * class name in its extras. The context comes from the hosting InspirationFragment.
 */
package com.zentania.qcyyqk.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.inspiration.InspirationFragment

/**
 * 打开新增灵感页面
 */
class InspirationCreateButtonClick : View.OnClickListener {

    lateinit var fragment: InspirationFragment

    override fun onClick(v: View) {
        val context = ContextUtils.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The class is passed as a fully qualified name string under fragmentClass, so renaming or
        // moving that class must be matched here.
        bundle.putSerializable("fragmentClass", "com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }

}
