package playback;

import snow.player.PlayerCallback;

/**
 * One song's player engine, built by PlayerService.createPlaybackController (MyPlayerService builds ExoPlayerEngine). The service
 * drives it and hears back through the PlayerCallback set on it.
 */
public interface PlaybackController {
    boolean isBuffering();

    void lowerVolume();

    void restoreVolume();

    void setErrorCallback(PlayerCallback callback);

    void setPreparedCallback(PlayerCallback callback);

    void setLoadingCallback(PlayerCallback callback);

    void setEndedCallback(PlayerCallback callback);

    void setRepeatCallback(PlayerCallback callback);

    void setStalledCallback(PlayerCallback callback);

    void setSeekCompleteCallback(PlayerCallback callback);

    int getAudioSessionId();

    int getDuration();

    int getProgress();

    boolean isReleased();

    boolean isPlaying();

    void pause();

    void prepare();

    void release();

    void seekTo(int position);

    void setLooping(boolean looping);

    void setSpeed(float speed);

    void setVolume(float volume);

    void start();

    void stop();
}
