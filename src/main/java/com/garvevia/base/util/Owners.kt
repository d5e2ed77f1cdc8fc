package com.garvevia.base.util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** The activity of an activity or fragment. */
fun LifecycleOwner.activityOf(): Activity = when (this) {
    is Activity -> this
    is Fragment -> requireActivity()
    else -> throw IllegalStateException("$this has no activity")
}

/** The context of an activity or fragment. */
fun LifecycleOwner.contextOf(): Context = when (this) {
    is Context -> this
    is Fragment -> requireContext()
    else -> throw IllegalStateException("$this has no context")
}
