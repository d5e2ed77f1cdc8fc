/*
 * When playback finishes, releases the fragment's player, then passes null to the view model's
 * updatePlayingItem.
 */
package com.zentania.qcyyqk.module.inspiration;

import android.media.MediaPlayer;

public final class InspirationCompletionListener implements MediaPlayer.OnCompletionListener {
    public final InspirationFragment fragment;

    public InspirationCompletionListener(InspirationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.fragment.releasePlayer();
        this.fragment.getViewModel().updatePlayingItem(null);
    }
}
