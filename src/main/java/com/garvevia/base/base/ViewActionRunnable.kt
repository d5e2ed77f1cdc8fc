/*
 * Runnable that applies a view change chosen by tag, for posting to run later.
 */
package com.garvevia.base.base

import android.view.View
import app.util.AppUtils
import com.google.android.material.bottomappbar.BottomAppBar

class ViewActionRunnable(private val view: View, private val tag: Int) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                // Needs existing layoutParams. Reassigning them makes the new 360 dp width,
                // converted to pixels, take effect.
                view
                    .apply { layoutParams = layoutParams.apply { width = AppUtils.dpToPx(360) } }
            }

            else -> BottomAppBar.a(view)
        }
    }
}
