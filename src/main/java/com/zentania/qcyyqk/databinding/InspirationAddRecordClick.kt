/*
 * Handles the record button. It first stops any current recording, then asks for the microphone
 * permission, and runs InspirationAddAction with code 1 once the permission is granted or already
 * held.
 */
package com.zentania.qcyyqk.databinding

import android.Manifest
import android.view.View
import app.util.AppUtils
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddAction
import com.zentania.qcyyqk.module.inspiration.inspirationadd.InspirationAddFragment

/**
 * 录音按钮点击
 */
class InspirationAddRecordClick : View.OnClickListener {

    lateinit var fragment: InspirationAddFragment

    override fun onClick(v: View) {
        // This runs before the permission request, so an ongoing recording is stopped even if the
        // permission is then refused.
        fragment.stopRecording(false)
        with(AppUtils) { fragment.requireActivity().requestPermissionOrRun(Manifest.permission.RECORD_AUDIO, fragment.permissionLauncher) { InspirationAddAction(fragment, 1).invoke() } }
    }

}
