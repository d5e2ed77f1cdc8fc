package callback

import android.view.View

/** Implemented by a binding: receives the clicks of its CallbackOnClickListeners by source id. */
interface ClickCallbackListener {
    fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?)
}
