/*
 * Starts FragmentAttachActivity from InspirationFragment with the add-inspiration fragment's class
 * name as the fragmentClass extra. It builds the same intent as InspirationCreateButtonClick.
 */
package com.zentania.qcyyqk.databinding

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.inspiration.InspirationFragment

/**
 * 新增按钮点击
 */
class InspirationCreateClick : View.OnClickListener {

    lateinit var fragment: InspirationFragment

    override fun onClick(v: View) {
        val context = ContextUtils.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // This is a plain string, so the compiler does not check it; keep it in step with the
        // class's real package and name.
        bundle.putSerializable("fragmentClass", "com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }

}
