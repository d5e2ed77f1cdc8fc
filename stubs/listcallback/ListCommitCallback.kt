// Stand-in for an R8-merged class: list-commit callbacks.
package listcallback

import androidx.recyclerview.widget.RecyclerView

/** A list-commit callback keyed by kind: 4 redraws the goods adapter's rows; 8 scrolls the queue dialog to the playing row. */
class ListCommitCallback(private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as RecyclerView.Adapter<*>).notifyDataSetChanged()
            8 -> {
                val position = com.zentania.music.util.PlayQueue.playerViewModel.playPosition.value ?: 0
                if (position in com.zentania.music.util.PlayQueue.queue.indices) {
                    (target as com.zentania.qcyyqk.databinding.DialogMusicQueueBinding).recyclerQueue.scrollToPosition(position)
                }
            }
        }
    }
}
