/*
 * Opens the downloads page through FragmentAttachActivity. As a LoginCheckListener, it does its
 * work in onChecked rather than on a raw view click.
 */
package com.zentania.qcyyqk.databinding

import android.content.Intent
import android.os.Bundle
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.qcyyqk.module.mine.MineFragment
import login.LoginCheckListener

/**
 * 打开我的下载页面
 */
class MineDownloadNavClick : LoginCheckListener {

    lateinit var fragment: MineFragment

    /**
     * The intent is built and the activity started only when this LoginCheckListener callback is
     * invoked.
     */
    override fun onChecked() {
        val context = ContextUtils.getContext(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        val bundle = Bundle()
        // The fragment is given by its qualified name string, which FragmentAttachActivity
        // receives under the fragmentClass key.
        bundle.putSerializable("fragmentClass", "com.zentania.musicplayer.module.mine.download.MyDownloadFragment")
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
    }

}
