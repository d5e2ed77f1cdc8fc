package com.garvevia.base.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding

/** The main screen's base: Back twice within 2 s leaves the app (BaseLambda kind 0 handles each press). */
abstract class BaseMainActivity<T : ViewDataBinding> : BaseVmActivity<T>() {
    /** When Back was last pressed (ms), 0 before the first press. */
    var lastBackPressTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onBack = BaseLambda(0, this)
        onBackPressedDispatcher.addCallback(this) { onBack.invoke(this) }
    }
}
