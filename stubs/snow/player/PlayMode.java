// Stand-in for the music-player library's play mode (snow.player), written from its callers.
package snow.player;

public enum PlayMode {
    PLAYLIST_LOOP, LOOP, SHUFFLE, SINGLE_ONCE
}
