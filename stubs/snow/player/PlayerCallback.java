// Part of the music-player library stand-in (stubs/snow): the sink an engine (playback.PlaybackController) reports to.
// `player` is the service that built the engine; each engine gets its own callback, so late events of a replaced
// engine are told apart and dropped.
package snow.player;

import playback.PlaybackController;

public class PlayerCallback {
    public final PlayerService player;

    public PlayerCallback(PlayerService player) {
        this.player = player;
    }

    public void onPrepared(PlaybackController controller) {
        player.onEnginePrepared(this, controller);
    }

    public void onCompletion() {
        player.onEngineCompletion(this);
    }

    public void onRepeat() {
        player.onEngineRepeat(this);
    }

    public void onSeekComplete(PlaybackController controller) {
        player.onEngineSeekComplete(this, controller);
    }
}
