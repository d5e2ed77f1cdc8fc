/*
 * Generic host activity that adds a single fragment into a full-screen container. The fragment
 * class comes from the "fragmentClass" extra, and all intent extras become the fragment's
 * arguments.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import res.BaseScreenIds

/**
 * 用于附加一个Fragment
 */
class FragmentAttachActivity : Hilt_FragmentAttachActivity() {
    companion object {
        const val DEFAULT_FLAGS = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply {
            // The fragment is added into this id, so the container must carry it.
            id = BaseScreenIds.parentPanel
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        setContentView(container)
        // After recreation the fragment manager restores "attachedFragment" itself, and adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            // A missing extra, an unknown class name or a non-Fragment class makes this throw.
            supportFragmentManager.beginTransaction()
                .add(
                    BaseScreenIds.parentPanel,
                    Class.forName(intent?.getStringExtra("fragmentClass")) as Class<out Fragment>,
                    intent?.extras,
                    "attachedFragment"
                )
                .commit()
        }
    }

    /**
     * Appends the hosted fragment's class name so logs can tell instances apart.
     */
    override fun toString(): String {
        return super.toString() + "\tfragmentName=" + intent?.getStringExtra("fragmentClass")
    }
}
