/*
 * Click handler whose action is fixed by type: 0 opens the play queue dialog, and any other value
 * starts FragmentAttachActivity with the music play fragment named by class string.
 */
package com.zentania.qcyyqk.module.home.rank

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.util.ContextUtils
import com.zentania.music.util.QueueDialogs

class RankClickListener(
    private val fragment: MusicRankFragment,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // Does nothing when the fragment has no activity.
            0 -> fragment.activity?.let(QueueDialogs::showQueueDialog)

            else -> {
                val context = ContextUtils.getContext(fragment)
                val intent = Intent(context, FragmentAttachActivity::class.java)
                val bundle = Bundle()
                // The fragment is passed by its fully qualified class name under fragmentClass, so
                // moving or renaming MusicPlayFragment means updating this string.
                bundle.putSerializable(
                    "fragmentClass",
                    "com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment",
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent)
            }
        }
    }
}
