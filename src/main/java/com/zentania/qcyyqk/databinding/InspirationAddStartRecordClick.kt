/*
 * Handles the start button. When no recording is live, it requests the microphone permission and
 * runs InspirationAddAction with code 0 once the permission is available.
 */
package com.zentania.qcyyqk.databinding

import android.Manifest
import android.view.View
import app.util.AppUtils
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddAction
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment

/**
 * 开始录制按钮点击
 */
class InspirationAddStartRecordClick : View.OnClickListener {

    lateinit var fragment: InspirationAddFragment

    override fun onClick(v: View) {
        // Taps are ignored while recording, so a second start is not launched on top of the
        // current one.
        if (fragment.viewModel.isRecording.value == true) return
        with(AppUtils) { fragment.requireActivity().requestPermissionOrRun(Manifest.permission.RECORD_AUDIO, fragment.permissionLauncher) { InspirationAddAction(fragment, 0).invoke() } }
    }

}
