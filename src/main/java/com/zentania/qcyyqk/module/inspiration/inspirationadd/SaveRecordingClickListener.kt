/*
 * Handles the name dialog's confirm button. It optionally stops an active recording, then checks
 * the output file and the trimmed name. It prepends a new item to the stored list, saves it,
 * dismisses the dialog and navigates back.
 */
package com.zentania.qcyyqk.module.inspiration.inspirationadd

import android.app.Dialog
import android.view.View
import android.widget.Toast
import dialogdsl.FragmentHost
import com.zentania.qcyyqk.databinding.DialogInspirationNameBinding
import com.zentania.qcyyqk.module.inspiration.InspirationItem
import storage.InspirationStorage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaveRecordingClickListener(
    private val stopActiveRecording: Boolean,
    private val fragment: InspirationAddFragment,
    private val host: FragmentHost,
    private val binding: DialogInspirationNameBinding,
    private val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(it: View) {
        // Runs before the file checks so they see the state left by stopRecording.
        if (stopActiveRecording && fragment.viewModel.isRecording.value == true) {
            fragment.stopRecording(save = true)
        }
        val out = fragment.outputFile
        // Any failed check shows a toast and returns with the dialog still open.
        if (out == null || !out.exists() || !fragment.hasRecording()) {
            Toast.makeText(host.requireContext(), "录音文件不存在", Toast.LENGTH_SHORT).show()
            return
        }
        val name = binding.etName.text?.toString()?.trim().orEmpty()
        if (name.isEmpty()) {
            Toast.makeText(host.requireContext(), "请输入文件名称", Toast.LENGTH_SHORT).show()
            return
        }
        // The whole list is reloaded and rewritten, and the new item goes at index 0 so the newest
        // comes first.
        val data = InspirationStorage.loadInspirations(host.requireContext()).toMutableList()
        val id = System.currentTimeMillis()
        // Duration is whatever the timer text last showed.
        val duration = fragment.viewModel.timeText.value ?: "00:00"
        val createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        val path = out.absolutePath
        // For example, 1572864 bytes / 1024 / 1024 = 1.5 gives "1.5MB"; the decimal separator
        // follows the locale.
        val size = String.format(Locale.getDefault(), "%.1fMB", out.length() / 1024f / 1024f)
        data.add(0, InspirationItem(id, name, duration, createdAt, path, size, false, false))
        InspirationStorage.saveAll(host.requireContext(), data)
        dialog?.dismiss()
        Toast.makeText(host.requireContext(), "保存成功", Toast.LENGTH_SHORT).show()
        host.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
