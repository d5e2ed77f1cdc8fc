/*
 * Feeds activity results back into MusicRankFragment, with kind choosing what the result answers.
 * Kind 0 handles a storage-permission grant, and any other value handles the return from the
 * write-settings screen. Each branch reads the song the fragment parked in a pending field and
 * clears that field before acting, so a later result cannot reuse it. It then resumes the action
 * or shows a toast.
 */
package com.zentania.qcyyqk.module.home.rank;

import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;

import app.util.RingtoneUtils;

import com.zentania.music.module.home.HomeMusicItem;

public final class PermissionResultCallback implements ActivityResultCallback {
    /**
     * 0 selects the storage-permission branch; any other value selects the write-settings branch.
     */
    public final int kind;
    public final MusicRankFragment fragment;

    public PermissionResultCallback(MusicRankFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0: {
                // Storage permission request result
                Boolean isGranted = (Boolean) result;
                // Both pending songs are read and cleared together. Example: a grant with both set
                // runs only startDownload, and the ringtone song is dropped.
                HomeMusicItem downloadPending = this.fragment.pendingDownloadSong;
                HomeMusicItem ringtonePending = this.fragment.pendingRingtoneSong;
                this.fragment.pendingDownloadSong = null;
                this.fragment.pendingRingtoneSong = null;
                if (isGranted && downloadPending != null) {
                    this.fragment.startDownload(downloadPending);
                } else if (isGranted && ringtonePending != null) {
                    this.fragment.setAsRingtone(ringtonePending);
                } else {
                    RingtoneUtils.showFragmentToast(this.fragment, "请先授予存储权限");
                }
                return;
            }
            default: {
                // Return from the system settings write permission screen
                HomeMusicItem settingsPending = this.fragment.pendingWriteSettingsSong;
                this.fragment.pendingWriteSettingsSong = null;
                // The result object is not read in this branch; permission is checked again
                // through Settings.System.canWrite, and a song must also be pending.
                if (Settings.System.canWrite(this.fragment.requireContext()) && settingsPending != null) {
                    this.fragment.applyRingtone(settingsPending);
                } else {
                    RingtoneUtils.showFragmentToast(this.fragment, "请先允许修改系统设置");
                }
                return;
            }
        }
    }
}
