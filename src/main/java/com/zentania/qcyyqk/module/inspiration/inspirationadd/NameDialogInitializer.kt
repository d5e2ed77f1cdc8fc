/*
 * Wires the name dialog's buttons: cancel dismisses through DialogDismissListener, and confirm
 * passes the binding and dialog to SaveRecordingClickListener, which does the saving.
 */
package com.zentania.qcyyqk.module.inspiration.inspirationadd

import android.app.Dialog
import dialogdsl.FragmentHost
import com.zentania.qcyyqk.databinding.DialogInspirationNameBinding
import com.zentania.qcyyqk.module.inspiration.DialogDismissListener

class NameDialogInitializer(
    private val stopActiveRecording: Boolean,
    private val fragment: InspirationAddFragment,
    private val host: FragmentHost
) : (DialogInspirationNameBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogInspirationNameBinding, dialog: Dialog?) {
        binding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 1))
        // stopActiveRecording is forwarded so saving can first stop a recording still in progress.
        binding.tvSure.setOnClickListener(SaveRecordingClickListener(stopActiveRecording, fragment, host, binding, dialog))
    }
}
