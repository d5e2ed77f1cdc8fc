package click

import android.os.SystemClock
import android.view.View

/** A click listener that runs its block at most once per interval. */
class DebouncedClickListener(private val interval: Long, private val block: (View) -> Unit) : View.OnClickListener {
    private var last = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < interval) return
        last = now
        block(v)
    }
}
