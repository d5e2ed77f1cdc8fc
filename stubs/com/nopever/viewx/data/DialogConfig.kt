// Stand-in for com.nopever.viewx's DialogConfig (UI helper library, not served here): nothing reads it; the setters keep nothing.
package com.nopever.viewx.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DialogConfig : Parcelable {
    var bindingClassName: String? get() = null; set(value) {}
    var widthPercent: Float get() = 1f; set(value) {}
    var cancelable: Boolean get() = true; set(value) {}
    var cancelableOutside: Boolean get() = true; set(value) {}
}
