/*
 * Handles the end of a seek-bar drag on a bar that counts whole seconds. When seeking is
 * forbidden, it restarts the progress clock from the client's last reported position if playback
 * is running and not stalled; otherwise it writes that position, in seconds, to playProgress. When
 * seeking is allowed, it converts the bar value to milliseconds and seeks there.
 */
package com.zentania.qcyyqk.databinding;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import player.PlayerViewModel;

public final class PlayerSeekStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch {
    public PlayerViewModel playerViewModel;

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (playerViewModel.initialized) {
            if (playerViewModel.playerClient.isForbidSeek()) {
                if ((playerViewModel.playerClient.getPlaybackState() == snow.player.PlaybackState.PLAYING) && !playerViewModel.playerClient.isStalled()) {
                    snow.player.util.ProgressClock progressClock = playerViewModel.progressClock;
                    int currentPosition = playerViewModel.playerClient.getPlayProgress();
                    long updateTime = playerViewModel.playerClient.getPlayProgressUpdateTime();

                    // The clock resumes from the client's own position and update time, so the
                    // dragged bar value is discarded.
                    progressClock.start(currentPosition, playerViewModel.playerClient.getPlayingMusicItemDuration(), playerViewModel.playerClient.getSpeed(), updateTime);
                    return;
                }
                // Integer division drops the remainder, so a position of 42999 ms shows as 42.
                playerViewModel.playProgress.setValue(playerViewModel.playerClient.getPlayProgress() / 1000);
                return;
            } else {
                // This is the reverse scale: bar progress 42 seeks to position 42000, after
                // progressClock.stop() runs.
                int progress = seekBar.getProgress();
                int position = progress * 1000;
                if (playerViewModel.initialized) {
                    playerViewModel.progressClock.stop();
                    playerViewModel.playerClient.seekTo(position);
                }
            }
        }
    }
}
