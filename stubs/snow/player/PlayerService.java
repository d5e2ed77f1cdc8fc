// Stand-in for the music-player library's playback service (snow.player.PlayerService), written from its callers.
// It holds the playlist, position and play mode (saved under the subclass's @ServiceName), plays the current song
// through the engine that the subclass builds in createPlaybackController(context, item, uri), follows the play mode
// when a song ends, and tells every connected client (PlayerClient) what changed.
package snow.player;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import playback.PlaybackController;
import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

public abstract class PlayerService extends Service {
    public Context context;
    PlayerState state;
    String persistenceId;
    final List<PlayerClient> clients = new ArrayList<>();
    private PlaybackController engine;
    private PlayerCallback engineCallback;
    private boolean playOnPrepared;
    private final Random random = new Random();

    /** Builds the engine that plays one song. */
    protected abstract PlaybackController createPlaybackController(Context context, MusicItem musicItem, Uri uri);

    public final class LocalBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    static String persistenceId(Class<?> serviceClass) {
        annotations.ServiceName name = serviceClass.getAnnotation(annotations.ServiceName.class);
        return name != null ? name.value() : serviceClass.getName();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        persistenceId = persistenceId(getClass());
        state = PlayerState.load(this, persistenceId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        syncProgress();
        save();
        releaseEngine();
        super.onDestroy();
    }

    private void save() {
        state.save(this, persistenceId);
    }

    private void notifyClients(int event) {
        for (PlayerClient client : new ArrayList<>(clients)) {
            client.onServiceEvent(event);
        }
    }

    private void releaseEngine() {
        if (engine != null) {
            engine.release();
            engine = null;
        }
        engineCallback = null;
    }

    private void syncProgress() {
        if (engine != null && !state.preparing && !engine.isReleased()) {
            state.playProgress = engine.getProgress();
        }
        state.updateTime = SystemClock.elapsedRealtime();
    }

    private void prepareEngine(boolean play) {
        MusicItem item = state.playing();
        releaseEngine();
        PlayerCallback callback = new PlayerCallback(this);
        engineCallback = callback;
        playOnPrepared = play;
        state.preparing = true;
        state.error = false;
        state.errorMessage = "";
        state.completed = false;
        state.stalled = false;
        state.playbackState = play ? PlaybackState.PLAYING : PlaybackState.PAUSED;
        PlaybackController controller = createPlaybackController(this, item, Uri.parse(item.uri));
        if (controller == null) {
            notifyError(8, util.DisplayTexts.errorMessage(this, 8));
            return;
        }
        engine = controller;
        controller.setPreparedCallback(callback);
        controller.setEndedCallback(callback);
        controller.setRepeatCallback(callback);
        controller.setSeekCompleteCallback(callback);
        controller.setLoadingCallback(callback);
        controller.setStalledCallback(callback);
        controller.setErrorCallback(callback);
        controller.setLooping(state.playMode == PlayMode.LOOP);
        controller.setSpeed(state.speed);
        controller.setVolume(state.volume);
        controller.prepare();
        notifyClients(PlayerClient.PREPARED);
        notifyClients(PlayerClient.STATE);
    }

    private void playAt(int position, boolean play) {
        state.position = position;
        state.playProgress = 0;
        state.updateTime = SystemClock.elapsedRealtime();
        state.buffered = 0;
        state.duration = state.playing().duration;
        save();
        notifyClients(PlayerClient.PLAYLIST);
        notifyClients(PlayerClient.ITEM);
        prepareEngine(play);
    }

    void setPlaylist(Playlist playlist, int position, boolean play) {
        state.items.clear();
        state.items.addAll(playlist.getAllMusicItem());
        if (state.items.isEmpty()) {
            clear();
            return;
        }
        playAt(Math.max(0, Math.min(position, state.items.size() - 1)), play);
    }

    private void clear() {
        releaseEngine();
        state.position = 0;
        state.playProgress = 0;
        state.duration = 0;
        state.preparing = false;
        state.playbackState = PlaybackState.NONE;
        save();
        notifyClients(PlayerClient.PLAYLIST);
        notifyClients(PlayerClient.ITEM);
        notifyClients(PlayerClient.STATE);
    }

    void play() {
        if (state.items.isEmpty()) {
            return;
        }
        if (engine == null || engine.isReleased()) {
            prepareEngine(true);
            return;
        }
        if (state.preparing) {
            playOnPrepared = true;
        } else {
            if (state.completed) {
                state.completed = false;
                engine.seekTo(0);
                state.playProgress = 0;
            }
            engine.start();
        }
        state.updateTime = SystemClock.elapsedRealtime();
        state.playbackState = PlaybackState.PLAYING;
        notifyClients(PlayerClient.STATE);
    }

    void pause() {
        if (state.playbackState != PlaybackState.PLAYING) {
            return;
        }
        playOnPrepared = false;
        if (engine != null && !state.preparing) {
            engine.pause();
        }
        syncProgress();
        state.playbackState = PlaybackState.PAUSED;
        save();
        notifyClients(PlayerClient.STATE);
    }

    void playPause() {
        if (state.playbackState == PlaybackState.PLAYING) {
            pause();
        } else {
            play();
        }
    }

    private int otherRandomPosition() {
        int size = state.items.size();
        if (size < 2) {
            return state.position;
        }
        int next = random.nextInt(size - 1);
        return next >= state.position ? next + 1 : next;
    }

    void skipToNext() {
        if (state.items.isEmpty()) {
            return;
        }
        playAt(state.playMode == PlayMode.SHUFFLE ? otherRandomPosition()
                : (state.position + 1) % state.items.size(), true);
    }

    void skipToPrevious() {
        if (state.items.isEmpty()) {
            return;
        }
        int size = state.items.size();
        playAt(state.playMode == PlayMode.SHUFFLE ? otherRandomPosition() : (state.position - 1 + size) % size, true);
    }

    void seekTo(int position) {
        if (engine != null && !state.preparing && !engine.isReleased()) {
            engine.seekTo(position);
        }
        state.playProgress = position;
        state.updateTime = SystemClock.elapsedRealtime();
        notifyClients(PlayerClient.PROGRESS);
    }

    void setPlayMode(PlayMode playMode) {
        state.playMode = playMode;
        if (engine != null && !engine.isReleased()) {
            engine.setLooping(playMode == PlayMode.LOOP);
        }
        save();
        notifyClients(PlayerClient.MODE);
    }

    void insertMusicItem(int position, MusicItem item) {
        int index = Math.max(0, Math.min(position, state.items.size()));
        boolean wasEmpty = state.items.isEmpty();
        state.items.add(index, item);
        if (!wasEmpty && index <= state.position) {
            state.position++;
        }
        save();
        notifyClients(PlayerClient.PLAYLIST);
        if (wasEmpty) {
            state.duration = item.duration;
            notifyClients(PlayerClient.ITEM);
        }
    }

    void removeMusicItem(int position) {
        if (position < 0 || position >= state.items.size()) {
            return;
        }
        state.items.remove(position);
        if (state.items.isEmpty()) {
            clear();
        } else if (position < state.position) {
            state.position--;
            save();
            notifyClients(PlayerClient.PLAYLIST);
        } else if (position == state.position) {
            playAt(position % state.items.size(), state.playbackState == PlaybackState.PLAYING);
        } else {
            save();
            notifyClients(PlayerClient.PLAYLIST);
        }
    }

    void onEnginePrepared(PlayerCallback callback, PlaybackController controller) {
        if (callback != engineCallback) {
            return;
        }
        state.preparing = false;
        if (controller.getDuration() > 0) {
            state.duration = controller.getDuration();
        }
        if (state.playProgress > 0) {
            controller.seekTo(state.playProgress);
        }
        if (playOnPrepared) {
            controller.start();
            state.playbackState = PlaybackState.PLAYING;
        }
        state.updateTime = SystemClock.elapsedRealtime();
        notifyClients(PlayerClient.PREPARED);
        notifyClients(PlayerClient.AUDIO_SESSION);
        notifyClients(PlayerClient.STATE);
    }

    void onEngineCompletion(PlayerCallback callback) {
        if (callback != engineCallback) {
            return;
        }
        switch (state.playMode) {
            case SINGLE_ONCE:
                state.completed = true;
                state.playProgress = state.duration;
                state.playbackState = PlaybackState.STOPPED;
                state.updateTime = SystemClock.elapsedRealtime();
                notifyClients(PlayerClient.STATE);
                break;
            case LOOP:
                playAt(state.position, true);
                break;
            default:
                skipToNext();
        }
    }

    void onEngineRepeat(PlayerCallback callback) {
        if (callback != engineCallback) {
            return;
        }
        state.playProgress = 0;
        state.updateTime = SystemClock.elapsedRealtime();
        notifyClients(PlayerClient.REPEAT);
        notifyClients(PlayerClient.PROGRESS);
    }

    void onEngineSeekComplete(PlayerCallback callback, PlaybackController controller) {
        if (callback != engineCallback) {
            return;
        }
        state.playProgress = controller.getProgress();
        state.updateTime = SystemClock.elapsedRealtime();
        notifyClients(PlayerClient.PROGRESS);
    }

    public void updateBufferedProgress(int bufferedProgress, boolean percent) {
        state.buffered = bufferedProgress;
        notifyClients(PlayerClient.BUFFERED);
    }

    public void updateStalled(boolean stalled) {
        syncProgress();
        state.stalled = stalled;
        notifyClients(PlayerClient.STALLED);
    }

    public void notifyError(int errorCode, String errorMessage) {
        syncProgress();
        state.preparing = false;
        state.error = true;
        state.errorMessage = errorMessage;
        state.playbackState = PlaybackState.ERROR;
        releaseEngine();
        notifyClients(PlayerClient.ERROR);
        notifyClients(PlayerClient.STATE);
    }
}
