/*
 * Opens the favourites page, MyLikeFragment, through FragmentAttachActivity once the
 * LoginCheckListener callback onChecked runs.
 */
package com.zentania.qcyyqk.databinding

import android.content.Intent
import android.os.Bundle
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.mine.MineFragment
import login.LoginCheckListener

/**
 * 打开我的收藏页面
 */
class MineLikeNavClick : LoginCheckListener {

    lateinit var fragment: MineFragment

    override fun onChecked() {
        val context = ContextUtils.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // This is the same string-keyed launch as the other Mine navigation handlers; only the
        // class name differs.
        bundle.putSerializable("fragmentClass", "com.zentania.qcyyqk.module.mine.like.MyLikeFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }

}
