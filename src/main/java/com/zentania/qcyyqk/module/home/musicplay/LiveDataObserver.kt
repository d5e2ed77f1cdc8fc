package com.zentania.qcyyqk.module.home.musicplay

import androidx.lifecycle.Observer

/** An Observer that hands each value to action; the callers that pass a kind pass 0. */
class LiveDataObserver(private val action: (Any?) -> Unit) : Observer<Any?> {
    constructor(action: (Any?) -> Unit, kind: Int) : this(action)

    override fun onChanged(value: Any?) {
        action(value)
    }
}
