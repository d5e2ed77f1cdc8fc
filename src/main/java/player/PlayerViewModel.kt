/*
 * Works out the play progress itself: the client's last reported position plus the real time
 * elapsed since, scaled by speed. updateProgressClock is the step the listeners share; it
 * refreshes playProgress and then starts or stops progressClock. Every lateinit field it and
 * onCleared touch must be set before a listener fires, or the access throws. onCleared stops both
 * clocks, takes the view model's listeners off the client and can disconnect it.
 */
package player

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import snow.player.PlayMode
import snow.player.PlaybackState
import snow.player.audio.MusicItem
import snow.player.PlayerClient

/**
 * The player's state as LiveData for the bar, the player page and the queue dialog. MainActivity fills every field
 * and registers the listeners (see its onCreate); the listeners keep the LiveData in step with the client.
 */
class PlayerViewModel : ViewModel() {
    /**
     * While false, onCleared leaves the lateinit client, clocks and listeners alone.
     */
    @JvmField
    var initialized = false
    @JvmField
    var cleared = false
    /**
     * When true, clearing the view model also disconnects the client.
     */
    @JvmField
    var autoDisconnect = false
    lateinit var playerClient: PlayerClient
    lateinit var defaultTitle: String
    lateinit var defaultArtist: String
    lateinit var defaultAlbum: String
    lateinit var title: MutableLiveData<String>
    lateinit var artist: MutableLiveData<String>
    lateinit var album: MutableLiveData<String>
    lateinit var iconUri: MutableLiveData<String>
    lateinit var duration: MutableLiveData<Int>
    lateinit var playProgress: MutableLiveData<Int>
    lateinit var bufferedProgress: MutableLiveData<Int>
    lateinit var stalled: MutableLiveData<Boolean>
    lateinit var timerDuration: MutableLiveData<Int>
    lateinit var timerStartTime: MutableLiveData<Int>
    lateinit var playPosition: MutableLiveData<Int>
    lateinit var playMode: MutableLiveData<PlayMode>
    lateinit var speed: MutableLiveData<Float>
    lateinit var playbackState: MutableLiveData<PlaybackState>
    lateinit var hasError: MutableLiveData<Boolean>
    lateinit var connected: MutableLiveData<Boolean>
    lateinit var timerStarted: MutableLiveData<Boolean>
    lateinit var errorMessage: MutableLiveData<String>
    /**
     * Unlike the lateinit fields, this one starts as an empty LiveData, so getPlayingMusicItem
     * works before setup.
     */
    @JvmField
    var playingMusicItem: MutableLiveData<MusicItem?> = MutableLiveData()
    lateinit var preparing: MutableLiveData<Boolean>
    lateinit var completed: MutableLiveData<Boolean>
    lateinit var volume: MutableLiveData<Float>
    lateinit var playbackStateListener: PlaybackStateListener
    lateinit var playingMusicItemListener: PlayingMusicItemListener
    lateinit var playlistListener: PlaylistListener
    lateinit var playModeListener: PlayModeListener
    lateinit var sleepTimerListener: SleepTimerListener
    lateinit var bufferedProgressListener: BufferedProgressListener
    lateinit var progressListener: ProgressListener
    lateinit var speedListener: SpeedListener
    lateinit var stalledListener: StalledListener
    lateinit var errorListener: ErrorListener
    lateinit var preparedListener: PreparedListener
    lateinit var connectionStateListener: ConnectionStateListener
    lateinit var repeatListener: RepeatListener
    lateinit var audioSessionListener: AudioSessionListener
    lateinit var progressClock: snow.player.util.ProgressClock
    lateinit var sleepTimerClock: snow.player.util.ProgressClock

    val isInitialized: Boolean
        get() = initialized

    fun getPlayingMusicItem(): LiveData<MusicItem?> = playingMusicItem

    /** The play progress in seconds: the last known position, moved on by the time played since. */
    fun currentProgressSeconds(): Int {
        val client = playerClient
        // Example: 10000 ms reported 2500 ms ago at speed 2.0 gives 10000 + 5000 = 15000 ms, which
        // returns 15; 15999 ms would also give 15.
        var progress = client.playProgress.toLong()
        // Time moves on only while playing; paused, preparing or stalled returns the last reported
        // position.
        if (client.playbackState == PlaybackState.PLAYING && !client.isPreparing && !client.isStalled) {
            progress += ((SystemClock.elapsedRealtime() - client.playProgressUpdateTime) * client.speed).toLong()
        }
        // The clamp stops any drift past the end of a known duration; a duration of 0 or less
        // skips it.
        if (client.playingMusicItemDuration > 0) progress = progress.coerceAtMost(client.playingMusicItemDuration.toLong())
        return (progress / 1000).toInt()
    }

    /** Restarts the progress clock while playing, else stops it at the current progress. */
    fun updateProgressClock() {
        val client = playerClient
        // Set first, so playProgress is current even when the clock is stopped below.
        playProgress.value = currentProgressSeconds()
        if (client.playbackState == PlaybackState.PLAYING && !client.isPreparing && !client.isStalled) {
            // Starts from the same position and update time that currentProgressSeconds uses, so
            // the clock and the value just stored agree.
            progressClock.start(client.playProgress, client.playingMusicItemDuration, client.speed, client.playProgressUpdateTime)
        } else {
            progressClock.stop()
        }
    }

    override fun onCleared() {
        cleared = true
        // Without initialization the lateinit fields may be unset, so nothing more is done.
        if (!initialized) return
        progressClock.stop()
        sleepTimerClock.stop()
        val client = playerClient
        // Each listed collection has all of these listeners removed at once; a collection that
        // never held one of them stays as it was.
        listOf(client.playbackStateListeners, client.playingMusicItemListeners, client.playlistListeners,
            client.playModeListeners, client.sleepTimerListeners, client.bufferedProgressListeners, client.speedListeners,
            client.stalledListeners, client.errorListeners, client.preparedListeners,
            client.connectionStateListeners, client.repeatListeners).forEach { it.removeAll(listOf(playbackStateListener, playingMusicItemListener,
            playlistListener, playModeListener, sleepTimerListener, bufferedProgressListener, speedListener,
            stalledListener, errorListener, preparedListener, connectionStateListener, repeatListener)) }
        // Runs after the listeners are removed, so no listener hears the disconnect.
        if (autoDisconnect) client.connection.disconnect()
    }
}
