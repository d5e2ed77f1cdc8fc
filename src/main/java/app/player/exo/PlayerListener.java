/*
 * Translates ExoPlayer events into calls on the owning engine's callbacks and keeps that engine's
 * preparing, ready, buffering and released flags current. prepare() on the engine sets preparing;
 * the first READY afterwards fires onPrepared. Buffering counts as a stall only once the engine is
 * ready. Errors mark the engine released and map the exception type to an integer code for
 * notifyError.
 */
package app.player.exo;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlaybackException;

import snow.player.PlayerCallback;

import util.DisplayTexts;

public final class PlayerListener implements Player.Listener {
    public final ExoPlayerEngine owner;

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

        PlayerCallback callback = owner.loadingCallback;
        if (callback == null) {
            return;
        }
        // The buffered position is read again each time loading starts or stops, whatever the
        // direction of the change.
        int bufferedPosition = (int) owner.player.getBufferedPosition();
        callback.player.updateBufferedProgress(bufferedPosition, false);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {

        // Auto-advance, seek and playlist transitions are ignored; only repeats of the same item
        // are reported.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            PlayerCallback callback = owner.repeatCallback;
            if (callback != null) {
                callback.onRepeat();
            }
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {

        switch (state) {
            case Player.STATE_BUFFERING:
                owner.buffering = true;
                // Buffering before the first READY is initial loading, not a stall, so nothing is
                // reported then.
                if (owner.ready) {
                    PlayerCallback callback = owner.stalledCallback;
                    if (callback != null) {
                        callback.player.updateStalled(true);
                    }
                }
                return;
            case Player.STATE_READY:
                owner.ready = true;
                // Trace after prepare(): BUFFERING sets buffering while ready is false, so nothing
                // is reported. READY then sets ready, fires onPrepared, reports
                // updateStalled(true), and the block below reports updateStalled(false) in the
                // same call.
                if (owner.preparing) {
                    owner.preparing = false;
                    PlayerCallback callback = owner.preparedCallback;
                    if (callback != null) {
                        callback.onPrepared(owner);
                    }
                    if (owner.buffering) {
                        callback = owner.stalledCallback;
                        if (callback != null) {
                            callback.player.updateStalled(true);
                        }
                    }
                }
                // ready was set just above, so a stall that is under way is always cleared here.
                if (owner.buffering) {
                    owner.buffering = false;
                    if (owner.ready) {
                        PlayerCallback callback = owner.stalledCallback;
                        if (callback != null) {
                            callback.player.updateStalled(false);
                        }
                    }
                }
                return;
            case Player.STATE_ENDED:
                PlayerCallback callback = owner.endedCallback;
                if (callback != null) {
                    callback.onCompletion();
                }
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {

        // Marks the engine released under the same monitor as isReleased(), so later prepare()
        // calls are skipped.
        synchronized (owner) {
            owner.released = true;
        }
        error.toString();
        error.printStackTrace();
        PlayerCallback callback = owner.errorCallback;
        if (callback == null) {
            return;
        }
        int errorCode;
        // Source errors map to 5, renderer errors to 2 and remote errors to 3; any other type, or
        // a non-Exo PlaybackException, maps to 8. For example, TYPE_RENDERER sends code 2 together
        // with DisplayTexts' message for 2.
        if (error instanceof ExoPlaybackException) {
            switch (((ExoPlaybackException) error).type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    errorCode = 5;
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    errorCode = 2;
                    break;
                case ExoPlaybackException.TYPE_REMOTE:
                    errorCode = 3;
                    break;
                default:
                    errorCode = 8;
            }
        } else {
            errorCode = 8;
        }
        callback.player.notifyError(errorCode, DisplayTexts.errorMessage(callback.player.context, errorCode));
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

        // Only seek discontinuities are reported. Seek completion is delivered through
        // seekCompleteCallback.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            PlayerCallback callback = owner.seekCompleteCallback;
            if (callback != null) {
                callback.onSeekComplete(owner);
            }
        }
    }

    /**
     * The owner must be the engine whose player this listener is attached to, because every
     * handler reads and writes that engine's fields.
     */
    public PlayerListener(ExoPlayerEngine owner) {
        this.owner = owner;
    }
}
