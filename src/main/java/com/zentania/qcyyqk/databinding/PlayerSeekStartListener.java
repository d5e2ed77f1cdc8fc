/*
 * Stops the player's progress clock when a seek-bar drag begins and does nothing if the view model
 * is not initialized; playerViewModel must be set before the first touch.
 */
package com.zentania.qcyyqk.databinding;

import android.widget.SeekBar;

import androidx.databinding.adapters.SeekBarBindingAdapter;

import player.PlayerViewModel;

public final class PlayerSeekStartListener implements SeekBarBindingAdapter.OnStartTrackingTouch {
    public PlayerViewModel playerViewModel;

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        if (playerViewModel.initialized) {
            playerViewModel.progressClock.stop();
        }
    }
}
