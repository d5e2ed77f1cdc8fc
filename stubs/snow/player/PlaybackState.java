// Stand-in for the music-player library's playback state (snow.player), written from its callers.
package snow.player;

public enum PlaybackState {
    NONE, PLAYING, PAUSED, STOPPED, ERROR
}
