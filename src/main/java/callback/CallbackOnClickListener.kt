package callback

import android.view.View

/** A view click handed back to the binding that made it, with the source id it was built with. */
class CallbackOnClickListener(
    private val listener: ClickCallbackListener,
    private val sourceId: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener._internalCallbackOnClick(sourceId, v)
    }
}
