package com.zentania.qcyyqk.module.home.musicplay

import androidx.lifecycle.Observer

/** An Observer that hands each value to action; the callers that pass a kind pass 0. */
class LiveDataObserver(private val action: (Any?) -> Unit) : Observer<Any?> {
    /** The form the dispatchers use: a function object written against kotlin.jvm.functions (BaseLambda), kind 0. */
    constructor(action: kotlin.jvm.functions.Function1<Any?, Unit>, kind: Int) : this({ value: Any? -> action.invoke(value) })

    override fun onChanged(value: Any?) {
        action(value)
    }
}
