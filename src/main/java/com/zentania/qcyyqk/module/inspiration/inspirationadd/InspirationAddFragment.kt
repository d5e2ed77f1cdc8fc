/*
 * Runs one microphone recording at a time. startRecording builds a MediaRecorder that writes an
 * .m4a file in the recording directory, posts two RecordingTicker tasks on a main-thread handler,
 * and publishes the recording state to the view model. stopRecording removes those tasks and
 * releases the recorder. It then either keeps the file and its elapsed time or deletes both.
 * saveRecording opens the naming dialog, and leaving the view discards a take that is still
 * running.
 */
package com.zentania.qcyyqk.module.inspiration.inspirationadd

import android.app.Dialog
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.res.LayoutRes
import com.zentania.qcyyqk.databinding.DialogInspirationNameBinding
import com.zentania.qcyyqk.databinding.FragmentInspirationAddBinding
import dialogdsl.FragmentHost
import storage.InspirationStorage
import java.io.File

/**
 * 新增灵感: records from the microphone with pause/resume, shows the mm:ss timer and the wave bars,
 * and saves the recording under a name into the inspiration index.
 */
class InspirationAddFragment : Hilt_InspirationAddFragment<FragmentInspirationAddBinding>() {

    val viewModel: InspirationAddViewModel by viewModels()

    val handler = Handler(Looper.getMainLooper())
    /**
     * These are RecordingTicker kinds 0 and 1. Both are posted at start and removed at stop, so no
     * pending tick outlives the released recorder.
     */
    val durationTask: Runnable = RecordingTicker(this, 0)
    val amplitudeTask: Runnable = RecordingTicker(this, 1)

    var recorder: MediaRecorder? = null
    var outputFile: File? = null
    /**
     * startTimeMillis marks the start of the current running stretch. pausedElapsedMillis sums the
     * finished stretches, and recordedDurationMillis is that sum frozen at stop.
     */
    var startTimeMillis = 0L
    var pausedElapsedMillis = 0L
    var recordedDurationMillis = 0L
    var waveBars: List<View> = emptyList()

    /**
     * The launcher is registered when the fragment is constructed, as the Activity Result API
     * requires. A denied permission leaves everything unchanged.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) startRecording()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        waveBars = with(binding) {
            listOf(
                waveBar1, waveBar2, waveBar3, waveBar4, waveBar5, waveBar6, waveBar7, waveBar8,
                waveBar9, waveBar10, waveBar11, waveBar12, waveBar13, waveBar14, waveBar15,
            )
        }
    }

    override fun onDestroyView() {
        // An unsaved recording still running is dropped with its file.
        stopRecording(false)
        super.onDestroyView()
    }

    fun startRecording() {
        // The name comes from the current millis, so each take gets a fresh file name.
        val file = File(InspirationStorage.recordingDir(requireContext()), "${System.currentTimeMillis()}.m4a")
        val newRecorder = MediaRecorder()
        runCatching {
            file.createNewFile()
            // MediaRecorder needs this order: source, format, encoder, output, then prepare before
            // start. A step out of order throws and lands in onFailure.
            newRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            newRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            newRecorder.setOutputFile(file.absolutePath)
            newRecorder.prepare()
            newRecorder.start()
        }.onFailure {
            // The half-built recorder and the empty file are dropped, and the fields keep their
            // earlier values.
            newRecorder.release()
            file.delete()
            Toast.makeText(requireContext(), "开始录制失败", Toast.LENGTH_SHORT).show()
            return
        }
        recorder = newRecorder
        outputFile = file
        startTimeMillis = System.currentTimeMillis()
        pausedElapsedMillis = 0L
        recordedDurationMillis = 0L
        viewModel.updateTimeText(0L)
        viewModel.isRecording.value = true
        viewModel.isPaused.value = false
        handler.post(durationTask)
        handler.post(amplitudeTask)
    }

    /** Ends the running recording; without save its file is deleted and nothing counts as recorded. */
    fun stopRecording(save: Boolean) {
        val current = recorder ?: return
        if (viewModel.isPaused.value != true) {
            // If the recording is running, the open stretch is added: started at 1000 and stopped
            // at 6000 adds 5000 ms. coerceAtLeast guards against a clock that moved backwards.
            pausedElapsedMillis += (System.currentTimeMillis() - startTimeMillis).coerceAtLeast(0)
        }
        recordedDurationMillis = pausedElapsedMillis
        handler.removeCallbacks(durationTask)
        handler.removeCallbacks(amplitudeTask)
        // stop() throws when no audio has been captured yet, for example right after start;
        // release still runs either way.
        runCatching { current.stop() }
        current.release()
        recorder = null
        viewModel.isRecording.value = false
        viewModel.isPaused.value = false
        if (!save) {
            outputFile?.delete()
            outputFile = null
            pausedElapsedMillis = 0L
            recordedDurationMillis = 0L
        }
        viewModel.updateTimeText(recordedDurationMillis)
    }

    /** True once a recording of some length has its file. */
    fun hasRecording(): Boolean = outputFile?.exists() == true && pausedElapsedMillis > 0

    /** Asks for the name in dialog_inspiration_name; confirming saves the recording. */
    fun saveRecording(stopActiveRecording: Boolean) {
        val host = FragmentHost()
        host.bindLayout = LayoutRes.dialog_inspiration_name
        host.gravity = Gravity.CENTER
        host.onRequest = { binding, dialog ->
            NameDialogInitializer(stopActiveRecording, this, host)(binding as DialogInspirationNameBinding, dialog as Dialog?)
        }
        host.show(childFragmentManager, "inspiration_name")
    }
}
