package com.garvevia.base.base

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

/** The channel / QA config dialog: the chosen ad config index, the channel and the no-ad switch. */
class ChannelConfigFragment : DialogFragment() {
    val selectedIndex = MutableLiveData(0)

    val channel = MutableLiveData<String>()

    val forceNoAd = MutableLiveData(false)
}
