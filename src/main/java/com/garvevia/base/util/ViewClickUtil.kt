package com.garvevia.base.util

import android.view.View

/** The bindings' click adapter: sets (or, with null, clears) a view's click listener. */
object ViewClickUtil {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
