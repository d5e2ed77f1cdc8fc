// Stand-in for the UI helper library com.nopever.viewx (not served here): a dialog config nothing reads; setters keep nothing.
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
