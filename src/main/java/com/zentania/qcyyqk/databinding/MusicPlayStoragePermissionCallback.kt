/*
 * Decides how a download starts. On Android 9 (API 28) and below it asks for
 * WRITE_EXTERNAL_STORAGE through AppUtils.requestPermissionOrRun with the fragment's permission
 * launcher. On newer releases it calls startDownload directly, without any permission request.
 */
package com.zentania.qcyyqk.databinding

import android.os.Build
import app.util.AppUtils
import callback.StoragePermissionAction
import com.garvevia.base.base.PermissionResultCallback
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment

class MusicPlayStoragePermissionCallback : StoragePermissionAction {
    lateinit var musicPlayFragment: MusicPlayFragment

    override fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            with(AppUtils) { musicPlayFragment.requireActivity().requestPermissionOrRun(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                musicPlayFragment.permissionLauncher,
                PermissionResultCallback(3, musicPlayFragment)
            ) }
        } else {
            musicPlayFragment.startDownload()
        }
    }
}
