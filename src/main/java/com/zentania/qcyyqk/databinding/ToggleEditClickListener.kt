/*
 * Flips the download page's selection mode, treating a null value as off. Leaving selection mode
 * clears every selected id and refreshes the state. Entering it keeps the set as it was.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import com.zentania.musicplayer.module.mine.download.MyDownloadFragment

class ToggleEditClickListener : View.OnClickListener {

    lateinit var downloadFragment: MyDownloadFragment

    override fun onClick(v: View?) {
        val viewModel = downloadFragment.viewModel
        val current = viewModel.selectionModeEnabled.value ?: false
        viewModel.selectionModeEnabled.value = current.not()
        if (current) {
            viewModel.selectedIds.clear()
            viewModel.refreshState()
        }
    }

}
