/*
 * Adapts a Media3 ExoPlayer to the PlaybackController interface. The setters store callbacks in
 * fields, and PlayerListener reads those fields while it maintains the preparing, ready and
 * buffering flags from player events. The constructor assigns neither player nor listener, so both
 * must be set before any method that touches player is called. The released flag is shared with
 * PlayerListener.onPlayerError and is read and written under this object's monitor.
 */
package app.player.exo;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import snow.player.PlayerCallback;

import playback.PlaybackController;

/**
 * ExoPlayer 音频播放引擎（Media3）。
 */
public final class ExoPlayerEngine implements PlaybackController {

    /**
     * Any of these callbacks may be null; PlayerListener checks each one before using it.
     */
    public PlayerCallback preparedCallback;
    public PlayerCallback seekCompleteCallback;
    public PlayerCallback loadingCallback;
    public PlayerCallback endedCallback;
    public PlayerCallback stalledCallback;
    public PlayerCallback repeatCallback;
    public PlayerCallback errorCallback;

    public ExoPlayer player;
    /**
     * Set by release() and by PlayerListener on a playback error; once set, prepare() does
     * nothing.
     */
    public boolean released;
    public PlayerListener listener;

    /**
     * preparing is set by prepare() and cleared on the first READY. ready is cleared only by stop(),
     * not by release().
     */
    public boolean preparing;
    /**
     * Set by PlayerListener on STATE_READY. It gates isPlaying and whether a BUFFERING state
     * counts as a stall.
     */
    public boolean ready;
    /**
     * True from STATE_BUFFERING until the next STATE_READY.
     */
    public boolean buffering;
    /**
     * The last volume given to setVolume, kept as the base that ducking halves and restores.
     */
    public float volume;

    public ExoPlayerEngine() {
        super();
    }

    @Override
    public boolean isBuffering() {

        return buffering;
    }

    @Override
    public void lowerVolume() {
        // Ducks to half the stored level, for example 0.8 becomes 0.4. The field itself is
        // unchanged, so restoreVolume goes back to 0.8.
        player.setVolume(
                volume * 0.5F);
    }

    @Override
    public void setErrorCallback(PlayerCallback callback) {

        errorCallback = callback;
    }

    @Override
    public void setPreparedCallback(PlayerCallback callback) {

        preparedCallback = callback;
    }

    @Override
    public void setLoadingCallback(PlayerCallback callback) {

        loadingCallback = callback;
    }

    @Override
    public void setEndedCallback(PlayerCallback callback) {

        endedCallback = callback;
    }

    @Override
    public void restoreVolume() {
        player.setVolume(volume);
    }

    @Override
    public int getAudioSessionId() {

        return player.getAudioSessionId();
    }

    @Override
    public int getDuration() {

        // ExoPlayer reports milliseconds as a long, and the value is narrowed to int here.
        return (int) player.getDuration();
    }

    @Override
    public int getProgress() {

        return (int) player.getCurrentPosition();
    }

    @Override
    public synchronized boolean isReleased() {

        return released;
    }

    @Override
    public void setRepeatCallback(PlayerCallback callback) {

        repeatCallback = callback;
    }

    @Override
    public boolean isPlaying() {

        // A pending playWhenReady also counts as playing, but only after a READY state has been
        // reached since the last stop().
        return ready && (player.isPlaying() || player.getPlayWhenReady());
    }

    @Override
    public void setStalledCallback(PlayerCallback callback) {

        stalledCallback = callback;
    }

    @Override
    public void setSeekCompleteCallback(PlayerCallback callback) {

        seekCompleteCallback = callback;
    }

    @Override
    public void pause() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void prepare() {
        // Marks preparing first, so the next STATE_READY is reported as prepared rather than as a
        // plain resume.
        if (!isReleased()) {
            preparing = true;
            player.prepare();
        }
    }

    @Override
    public void release() {
        // The flag is set under the lock before the player is released, so isReleased() callers
        // see it as soon as release begins.
        synchronized (this) {
            released = true;
        }
        player.release();
    }

    @Override
    public void seekTo(int position) {
        player.seekTo(position);
    }

    @Override
    public void setLooping(boolean looping) {

        if (looping) {
            // Repeats the current item; PlayerListener turns each such repeat into
            // repeatCallback.onRepeat.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
        } else {
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
        }
    }

    @Override
    public void setSpeed(float speed) {

        // This constructor changes speed only and keeps pitch at its normal value.
        player.setPlaybackParameters(
                new PlaybackParameters(speed));
    }

    @Override
    public void setVolume(float volume) {
        // The value is stored before it is applied, so lowerVolume and restoreVolume work from the
        // level the caller asked for.
        this.volume = volume;
        player.setVolume(volume);
    }

    @Override
    public void start() {
        player.setPlayWhenReady(true);
    }

    @Override
    public void stop() {
        // Idle until the next READY, so isPlaying is false although playWhenReady stays set.
        ready = false;
        player.stop();
    }
}
