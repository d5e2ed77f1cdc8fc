package androidx.constraintlayout.helper.widget

import androidx.recyclerview.widget.RecyclerView

/** A list-commit callback keyed by kind: 4 redraws the goods adapter's rows. */
class a_2(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
        }
    }
}
