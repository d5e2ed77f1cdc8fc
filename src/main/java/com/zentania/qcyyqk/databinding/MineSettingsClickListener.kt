/*
 * Builds a Context from mineFragment, an Intent for FragmentAttachActivity and a Bundle whose
 * "fragmentClass" entry names the page to show, then launches it from the fragment, as the other
 * Mine listeners do.
 */
package com.zentania.qcyyqk.databinding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.page.PolicyListActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.mine.MineFragment

/**
 * Hosts the policy list page; mineFragment must be set before any click.
 */
class MineSettingsClickListener : View.OnClickListener {
    lateinit var mineFragment: MineFragment

    override fun onClick(
        it: View
    ) {
        val context: Context = ContextUtils.getContext(
            mineFragment
        )
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The name is stored as a Serializable String, so the receiving side must read it back
        // with the same "fragmentClass" key.
        bundle.putSerializable("fragmentClass", PolicyListActivity::class.java.name)
        intent.putExtras(bundle)
        mineFragment.startActivity(intent, null)
    }



}
