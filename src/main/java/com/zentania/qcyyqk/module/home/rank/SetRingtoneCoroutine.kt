/*
 * Downloads and records a song, sets its local URI as the ringtone, and toasts the outcome.
 */
package com.zentania.qcyyqk.module.home.rank

import app.util.RingtoneUtils
import com.zentania.music.module.home.HomeMusicItem

suspend fun MusicRankFragment.loadAndSetRingtone(item: HomeMusicItem) {
    viewModel.downloadAndRecordSong(requireContext().applicationContext, item)
        .onSuccess { result ->
            runCatching {
                // This call is wrapped on its own so a ringtone failure shows its own message, not
                // the download failure one.
                RingtoneUtils.setRingtone(requireContext().applicationContext, result.localUri)
            }.onSuccess {
                RingtoneUtils.showFragmentToast(this, "已设置为铃声")
            }.onFailure {
                RingtoneUtils.showFragmentToast(this, "设置铃声失败，请稍后重试")
            }
        }
        .onFailure {
            RingtoneUtils.showFragmentToast(this, "下载失败，请稍后重试")
        }
}
