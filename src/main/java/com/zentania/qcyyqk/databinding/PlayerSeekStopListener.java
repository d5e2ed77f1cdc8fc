package com.zentania.qcyyqk.databinding;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import viewmodel.PlayerViewModel;

public final class PlayerSeekStopListener implements SeekBarBindingAdapter.OnStopTrackingTouch {
    public PlayerViewModel playerViewModel;

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PlayerViewModel playerViewModel = this.playerViewModel;
        // playerViewModel must be set before use; nothing happens until it is initialized.
        if (playerViewModel.initialized) {
            if (playerViewModel.player.q()) {
                if ((playerViewModel.player.r()) && !playerViewModel.player.u()) {
                    snow.player.util.b bVar = playerViewModel.seekHelper;
                    int currentPosition = playerViewModel.player.h();
                    long duration = playerViewModel.player.i();

                    bVar.b(currentPosition, playerViewModel.player.l(), playerViewModel.player.o(), duration);
                    return;
                }
                // Progress holds the player position divided by 1000, so 65000 becomes 65.
                playerViewModel.progress.setValue(playerViewModel.player.h() / 1000);
                return;
            } else {
                // This is the reverse scale: bar progress 42 seeks to position 42000, after
                // seekHelper.a() runs.
                int progress = seekBar.getProgress();
                int position = progress * 1000;
                if (playerViewModel.initialized) {
                    playerViewModel.seekHelper.a();
                    playerViewModel.player.seekTo(position);
                }
            }
        }
    }
}
