/*
 * When show is true, builds a full-size, cancelable dialog with the wallpaper-type layout. It
 * shows the dialog under the fragment's child fragment manager, tagged with the current time in
 * milliseconds.
 */
package com.zentania.qcyyqk.module.wallpaper

import com.zentania.qcyyqk.R
import com.zentania.qcyyqk.module.inspiration.InspirationActionDispatcher
import widget.ConfigurableDialog

class WallpaperTypeDialogLambda(
    private val show: Boolean,
    private val fragment: WallpaperDetailItemFragment
) {
    suspend fun run() {
        if (show) {
            val dialog = ConfigurableDialog()
            dialog.apply {
                layoutRes = R.layout.dialog_wallpaper_type
                widthRatio = 1f
                heightRatio = 1f
                cornerRadius = 10f
                dimAmount = 0.2f
                gravityType = 1
                cancelOnTouchOutside = true
                cancelOnBackPress = true
            }
            dialog.dialogTag = System.currentTimeMillis().toString()
            // The dialog's action is an InspirationActionDispatcher built with 2 and this
            // fragment.
            dialog.action = InspirationActionDispatcher(2, fragment)
            dialog.dialog?.takeIf { it.isShowing }?.let {
                return
            }
            // runCatching stops a failing show, such as one after state is saved, from propagating
            // out of run.
            runCatching {
                dialog.show(fragment.childFragmentManager, dialog.dialogTag)
            }.onFailure {
                it.toString()
            }
        }
    }
}
