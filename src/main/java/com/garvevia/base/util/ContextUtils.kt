package com.garvevia.base.util

import android.content.Context
import androidx.fragment.app.Fragment

/** The context of an activity (itself) or a fragment. */
object ContextUtils {
    @JvmStatic
    fun getContext(owner: Any): Context = when (owner) {
        is Context -> owner
        is Fragment -> owner.requireContext()
        else -> throw IllegalArgumentException("$owner has no context")
    }
}
