// Stand-in for the music-player library's client (snow.player.PlayerClient), written from its callers (MainActivity's player
// set-up, PlayQueue, the bindings). It binds to the app's PlayerService subclass declared in the manifest (field
// connection), sends it commands, reads its state through its getters, and calls the listeners of each list when the
// service reports a change. Before it is connected it reads the state the service saved; playlistManager.getPlaylist(mapper)
// hands the saved playlist to a playlist.Mapper.
package snow.player;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import playlist.Mapper;
import snow.player.audio.MusicItem;
import snow.player.playlist.Playlist;

public class PlayerClient {
    /** A listener of one list; it reads what changed from the client. */
    public interface Listener {
        void onChanged(PlayerClient client);
    }

    public interface OnConnectCallback {
        void onConnected(boolean connected);
    }

    static final int STATE = 0, ITEM = 1, PLAYLIST = 2, MODE = 3, SLEEP_TIMER = 4, BUFFERED = 5, SPEED = 6,
            STALLED = 7, ERROR = 8, PREPARED = 9, REPEAT = 10, PROGRESS = 11, AUDIO_SESSION = 12;

    public final class Connection implements ServiceConnection {
        private boolean connected;

        public boolean isConnected() {
            return connected;
        }

        public void connect() {
            context.bindService(new Intent(context, serviceClass), this, Context.BIND_AUTO_CREATE);
        }

        public void disconnect() {
            if (service != null) {
                service.clients.remove(PlayerClient.this);
                context.unbindService(this);
            }
            onServiceDisconnected(null);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            connecting = false;
            if (binder instanceof PlayerService.LocalBinder) {
                service = ((PlayerService.LocalBinder) binder).getService();
                service.clients.add(PlayerClient.this);
                connected = true;
            }
            for (Listener listener : new ArrayList<>(connectionStateListeners)) {
                listener.onChanged(PlayerClient.this);
            }
            if (onConnectCallback != null) {
                onConnectCallback.onConnected(connected);
            }
            if (connected) {
                for (int event = STATE; event <= AUDIO_SESSION; event++) {
                    onServiceEvent(event);
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            if (connected) {
                connected = false;
                for (Listener listener : new ArrayList<>(connectionStateListeners)) {
                    listener.onChanged(PlayerClient.this);
                }
            }
        }
    }

    public final class PlaylistManager {
        public void getPlaylist(Mapper mapper) {
            PlayerState state = service != null ? service.state : PlayerState.load(context, persistenceId);
            mapper.fillItems(new Playlist("", state.items, true, null));
        }
    }

    private final Context context;
    public final Connection connection = new Connection();
    public OnConnectCallback onConnectCallback;
    public boolean connecting;
    public final PlaylistManager playlistManager = new PlaylistManager();
    public final List<Listener> playbackStateListeners = new ArrayList<>(), playingMusicItemListeners = new ArrayList<>(),
            playlistListeners = new ArrayList<>(), playModeListeners = new ArrayList<>(), sleepTimerListeners = new ArrayList<>(),
            bufferedProgressListeners = new ArrayList<>(), speedListeners = new ArrayList<>(), stalledListeners = new ArrayList<>(),
            errorListeners = new ArrayList<>(), preparedListeners = new ArrayList<>(), connectionStateListeners = new ArrayList<>(),
            repeatListeners = new ArrayList<>();
    private final List<Listener> progressListeners = new ArrayList<>();
    private final List<Listener> audioSessionListeners = new ArrayList<>();
    private final Class<?> serviceClass;
    private final String persistenceId;
    private final PlayerState saved;
    PlayerService service;

    public PlayerClient(Context context) {
        this.context = context.getApplicationContext();
        serviceClass = findService(this.context);
        persistenceId = PlayerService.persistenceId(serviceClass);
        saved = PlayerState.load(this.context, persistenceId);
    }

    private static Class<?> findService(Context context) {
        try {
            ServiceInfo[] services = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES).services;
            if (services != null) {
                for (ServiceInfo info : services) {
                    Class<?> type = Class.forName(info.name);
                    if (PlayerService.class.isAssignableFrom(type)) {
                        return type;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("PlayerService not found, Please check your 'AndroidManifest.xml'");
    }

    private PlayerState state() {
        return service != null ? service.state : saved;
    }

    private List<Listener> listeners(int event) {
        switch (event) {
            case STATE: return playbackStateListeners;
            case ITEM: return playingMusicItemListeners;
            case PLAYLIST: return playlistListeners;
            case MODE: return playModeListeners;
            case SLEEP_TIMER: return sleepTimerListeners;
            case BUFFERED: return bufferedProgressListeners;
            case SPEED: return speedListeners;
            case STALLED: return stalledListeners;
            case ERROR: return errorListeners;
            case PREPARED: return preparedListeners;
            case REPEAT: return repeatListeners;
            case PROGRESS: return progressListeners;
            default: return audioSessionListeners;
        }
    }

    void onServiceEvent(int event) {
        for (Listener listener : new ArrayList<>(listeners(event))) {
            listener.onChanged(this);
        }
    }

    // Each of these tells one listener the current state at once (playback state, playing item, playlist, play mode,
    // sleep timer, buffered progress, speed, stalled, error, prepared).
    public void notifyPlaybackState(Listener listener) { listener.onChanged(this); }
    public void notifyPlayingMusicItem(Listener listener) { listener.onChanged(this); }
    public void notifyPlaylist(Listener listener) { listener.onChanged(this); }
    public void notifyPlayMode(Listener listener) { listener.onChanged(this); }
    public void notifySleepTimer(Listener listener) { listener.onChanged(this); }
    public void notifyBufferedProgress(Listener listener) { listener.onChanged(this); }
    public void notifySpeed(Listener listener) { listener.onChanged(this); }
    public void notifyStalled(Listener listener) { listener.onChanged(this); }
    public void notifyError(Listener listener) { listener.onChanged(this); }
    public void notifyPrepared(Listener listener) { listener.onChanged(this); }

    /** Adds a progress listener and tells it the current progress. */
    public void addProgressListener(Listener listener) {
        progressListeners.add(listener);
        listener.onChanged(this);
    }

    /** Adds an audio-session listener and tells it the current session. */
    public void addAudioSessionListener(Listener listener) {
        audioSessionListeners.add(listener);
        listener.onChanged(this);
    }

    // Commands; they do nothing until the client is connected.
    public void setPlaylist(Playlist playlist, int position, boolean playNow) {
        if (service != null) service.setPlaylist(playlist, position, playNow);
    }

    public void setPlayMode(PlayMode playMode) {
        if (service != null) service.setPlayMode(playMode);
    }

    public void insertMusicItem(int position, MusicItem musicItem) {
        if (service != null) service.insertMusicItem(position, musicItem);
    }

    public void removeMusicItem(int position) {
        if (service != null) service.removeMusicItem(position);
    }

    public void playPause() {
        if (service != null) service.playPause();
    }

    public void skipToNext() {
        if (service != null) service.skipToNext();
    }

    public void skipToPrevious() {
        if (service != null) service.skipToPrevious();
    }

    public void seekTo(int position) {
        if (service != null) service.seekTo(position);
    }

    // State getters.
    /** The playing item, or null. */
    public MusicItem getPlayingMusicItem() { return state().playing(); }
    /** Duration in ms. */
    public int getPlayingMusicItemDuration() { return state().duration; }
    /** Buffered progress in ms. */
    public int getBufferedProgress() { return state().buffered; }
    public boolean isStalled() { return state().stalled; }
    /** Sleep timer time and start time; the stand-in has no sleep timer. */
    public long getSleepTimerTime() { return 0L; }
    public long getSleepTimerStartedTime() { return 0L; }
    public boolean isSleepTimerStarted() { return false; }
    /** Position of the playing item in the playlist. */
    public int getPlayPosition() { return state().position; }
    public PlayMode getPlayMode() { return state().playMode; }
    public float getSpeed() { return state().speed; }
    public PlaybackState getPlaybackState() { return state().playbackState; }
    public boolean isError() { return state().error; }
    public String getErrorMessage() { return state().errorMessage; }
    public boolean isPreparing() { return state().preparing; }
    public boolean isCompleted() { return state().completed; }
    public float getVolume() { return state().volume; }
    /** Whether seeking is forbidden (while preparing or without a song). */
    public boolean isForbidSeek() { return state().preparing || state().playing() == null; }
    /** Play progress in ms, as of getPlayProgressUpdateTime(). */
    public int getPlayProgress() { return state().playProgress; }
    /** The elapsedRealtime at which getPlayProgress() was taken. */
    public long getPlayProgressUpdateTime() { return state().updateTime; }
}
