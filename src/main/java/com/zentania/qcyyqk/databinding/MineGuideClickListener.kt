/*
 * Opens the guide page by starting FragmentAttachActivity with GuideFragment's fully qualified
 * class name in the "fragmentClass" extra, using mineFragment both for the Context and to launch
 * the activity. mineFragment is lateinit, so a click before it is assigned throws.
 */
package com.zentania.qcyyqk.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.activity.guide.GuideFragment
import com.zentania.qcyyqk.module.mine.MineFragment

class MineGuideClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(
        it: View
    ) {
        val context: Context = ContextUtils.getContext(
            mineFragment
        )
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("fragmentClass", GuideFragment::class.java.name)
        intent.putExtras(bundle)
        mineFragment.startActivity(intent, null)
    }


}
