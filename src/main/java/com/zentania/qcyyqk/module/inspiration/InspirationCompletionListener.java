package com.zentania.qcyyqk.module.inspiration;

import android.media.MediaPlayer;

/**
 * Ends playback when the clip finishes.
 */
public final class InspirationCompletionListener implements MediaPlayer.OnCompletionListener {
    public final InspirationFragment this$0;

    public InspirationCompletionListener(InspirationFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // Release first, then clear the playing item so the UI no longer marks it as playing.
        this.this$0.releasePlayer();
        InspirationViewModel inspirationViewModel = this.this$0.getViewModel();
        inspirationViewModel.updatePlayingItem(null);
    }
}
