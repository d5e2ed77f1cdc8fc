// Stand-in for the UI helper library com.nopever.viewx (not served here): a binding dialog's config, only the members the app sets.
package com.nopever.viewx.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DialogConfig(
    var bindingClassName: String? = null,
    var widthPercent: Float = 1f,
    var cancelable: Boolean = true,
    var cancelableOutside: Boolean = true,
) : Parcelable
