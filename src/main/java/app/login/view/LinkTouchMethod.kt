/*
 * Routes taps on a TextView: a press or release over a clickable span is handled as a link, a
 * release elsewhere runs the optional click action, and every other touch goes to
 * LinkMovementMethod.
 */
package app.login.view

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

internal class LinkTouchMethod(
    private val clickAction: ((TextView) -> Unit)?
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {

        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(widget, buffer, event)
        }
        // Touch points are moved into layout space; for example x 120 with 20 left padding and no
        // scroll gives 100.
        val x = (event.x - widget.totalPaddingLeft + widget.scrollX).toInt()
        val y = (event.y - widget.totalPaddingTop + widget.scrollY).toInt()

        // Without a layout the event is left unconsumed.
        val layout: Layout = widget.layout ?: return false

        val line: Int = layout.getLineForVertical(y)
        val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())

        val linkSpans = buffer.getSpans(off, off, ClickableSpan::class.java)

        // A press on a link is only consumed, and the first span found fires on release.
        if (linkSpans.isNotEmpty()) {
            if (action == MotionEvent.ACTION_UP) {
                linkSpans[0].onClick(widget)
            }
            return true
        } else if (action == MotionEvent.ACTION_UP) {
            clickAction?.invoke(widget)
        }

        return true
    }
}
