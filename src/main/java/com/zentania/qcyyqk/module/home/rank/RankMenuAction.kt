package com.zentania.qcyyqk.module.home.rank

import android.Manifest
import android.os.Build
import android.widget.PopupWindow
import app.util.AppUtils
import app.util.RingtoneUtils
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.PlayQueue
import snow.player.audio.MusicItem

/**
 * action selects the menu entry: 0 plays next, 1 downloads, 2 sets as ringtone, and any other
 * value selects the song. The secondary constructor defaults to 0.
 */
class RankMenuAction(
    val fragment: MusicRankFragment,
    val song: HomeMusicItem,
    val popupWindow: PopupWindow,
    val action: Int
) : () -> Unit {

    constructor(song: HomeMusicItem, fragment: MusicRankFragment, popupWindow: PopupWindow) :
        this(fragment, song, popupWindow, 0)

    override fun invoke() {
        when (action) {
            0 -> {
                val queue = PlayQueue.queue
                // A song already queued (matched by url) is not inserted again, but the same toast
                // is still shown.
                if (queue.any { it.url == song.url }) {
                    RingtoneUtils.showFragmentToast(fragment, "已添加到下一首播放")
                    popupWindow.dismiss()
                    return
                }

                val playingMusic: MusicItem? = PlayQueue.playerViewModel.playingMusicItem.value
                val playingUri = playingMusic?.uri
                // This is -1 when no queued song resolves to the playing URI.
                val playingIndex = queue.indexOfFirst { PlayQueue.resolveUri(it) == playingUri }

                // Insert right after the playing song, or at the end if it is not in the queue
                val insertPosition = if (playingIndex >= 0) playingIndex + 1 else queue.size
                val playerViewModel = PlayQueue.playerViewModel
                // The check comes before either insert, so a failure leaves both queues unchanged.
                if (!playerViewModel.initialized) {
                    throw IllegalStateException("PlayerViewModel not initialized yet.")
                }
                // The player queue and PlayQueue.queue get the same index, which keeps them in the
                // same order.
                playerViewModel.playerClient.insertMusicItem(insertPosition, PlayQueue.toMusicItem(song))
                queue.add(insertPosition, song)

                RingtoneUtils.showFragmentToast(fragment, "已添加到下一首播放")
                popupWindow.dismiss()
            }
            1 -> {
                // The storage permission is only requested on API 28 and below. Newer versions go
                // straight to the action.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    fragment.pendingDownloadSong = song
                    val activity = fragment.requireActivity()
                    with(AppUtils) { activity.requestPermissionOrRun(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        fragment.permissionLauncher,
                    ) { PermissionRetryAction(fragment, song, 0).invoke() } }
                } else {
                    fragment.startDownload(song)
                }
                popupWindow.dismiss()
            }
            2 -> {
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    fragment.pendingRingtoneSong = song
                    val activity = fragment.requireActivity()
                    with(AppUtils) { activity.requestPermissionOrRun(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        fragment.permissionLauncher,
                    ) { PermissionRetryAction(fragment, song, 1).invoke() } }
                } else {
                    fragment.setAsRingtone(song)
                }
                popupWindow.dismiss()
            }
            else -> {
                fragment.viewModel.setItemSelected(song)
                popupWindow.dismiss()
            }
        }
    }
}
