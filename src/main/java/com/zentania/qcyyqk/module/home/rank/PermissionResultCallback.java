package com.zentania.qcyyqk.module.home.rank;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import app.util.RingtoneUtils;

import com.zentania.music.module.home.HomeMusicItem;

/**
 * kind 0 handles the storage permission result; any other kind handles the return from the
 * write-settings screen.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MusicRankFragment this$0;

    public PermissionResultCallback(MusicRankFragment this$0, int kind) {
        this.kind = kind;
        this.this$0 = this$0;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0: {
                // Storage permission request result
                Boolean isGranted = (Boolean) result;
                // Both pending items are read and cleared first, so each request is acted on at
                // most once.
                HomeMusicItem downloadPending = this.this$0.pendingDownloadSong;
                HomeMusicItem ringtonePending = this.this$0.pendingRingtoneSong;
                this.this$0.pendingDownloadSong = null;
                this.this$0.pendingRingtoneSong = null;
                // If both are pending, the download wins and the ringtone request is dropped.
                if (isGranted && downloadPending != null) {
                    this.this$0.startDownload(downloadPending);
                } else if (isGranted && ringtonePending != null) {
                    this.this$0.setAsRingtone(ringtonePending);
                } else {
                    // Shown when denied, and also when granted with nothing pending.
                    RingtoneUtils.showFragmentToast(this.this$0, "请先授予存储权限");
                }
                return;
            }
            default: {
                // Return from the system settings write permission screen
                HomeMusicItem settingsPending = this.this$0.pendingWriteSettingsSong;
                this.this$0.pendingWriteSettingsSong = null;
                // The result object is ignored; the permission is checked again here.
                if (Settings.System.canWrite(this.this$0.requireContext()) && settingsPending != null) {
                    this.this$0.applyRingtone(settingsPending);
                } else {
                    RingtoneUtils.showFragmentToast(this.this$0, "请先允许修改系统设置");
                }
                return;
            }
        }
    }
}
