/*
 * Listener classes that copy one part of a PlayerClient's state into PlayerViewModel's LiveData
 * each time the client calls onChanged. Several of them end with updateProgressClock, so the
 * progress clock restarts or stops when the state, item, speed, stalling or preparing changes.
 * ClockTask works the other way: it takes the clocks' ticks and writes them into the same
 * LiveData. Every write goes through value, which LiveData accepts only on the main thread.
 */
package player

import snow.player.PlayerClient

/** Playback state: state, error and the progress clock. */
class PlaybackStateListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        viewModel.playbackState.value = client.playbackState
        // ErrorListener writes the same two fields, so either event refreshes the error shown.
        viewModel.hasError.value = client.isError
        viewModel.errorMessage.value = client.errorMessage
        viewModel.completed.value = client.isCompleted
        viewModel.updateProgressClock()
    }
}

/** The playing song: its texts, cover and duration, or the defaults when none. */
class PlayingMusicItemListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        val item = client.playingMusicItem
        viewModel.playingMusicItem.value = item
        // ifEmpty turns an empty string into null, so the elvis covers it too: a missing item and
        // a title of "" both show defaultTitle, and artist and album follow the same rule.
        viewModel.title.value = item?.title?.ifEmpty { null } ?: viewModel.defaultTitle
        viewModel.artist.value = item?.artist?.ifEmpty { null } ?: viewModel.defaultArtist
        viewModel.album.value = item?.album?.ifEmpty { null } ?: viewModel.defaultAlbum
        // With no item or no icon the URI becomes an empty string, never null.
        viewModel.iconUri.value = item?.iconUri ?: ""
        // The duration arrives in milliseconds and is kept as truncated seconds, so 185900 gives
        // 185.
        viewModel.duration.value = client.playingMusicItemDuration / 1000
        viewModel.updateProgressClock()
    }
}

class PlaylistListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        viewModel.playPosition.value = client.playPosition
    }
}

class PlayModeListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        viewModel.playMode.value = client.playMode
    }
}

class SleepTimerListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        viewModel.timerStarted.value = client.isSleepTimerStarted
        // Both values are divided as Long before toInt, so they are stored in seconds; a start
        // time of 5000000 ms becomes 5000.
        viewModel.timerDuration.value = (client.sleepTimerTime / 1000L).toInt()
        viewModel.timerStartTime.value = (client.sleepTimerStartedTime / 1000L).toInt()
        if (client.isSleepTimerStarted) {
            // The sleep clock runs from 0 up to the timer length at speed 1 and is anchored at the
            // timer's start time, so it counts time that has already run.
            viewModel.sleepTimerClock.start(0, client.sleepTimerTime.toInt(), 1f, client.sleepTimerStartedTime)
        } else {
            viewModel.sleepTimerClock.stop()
        }
    }
}

class BufferedProgressListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        // Integer division truncates the value before it is stored.
        viewModel.bufferedProgress.value = client.bufferedProgress / 1000
    }
}

/** A seek or a repeat moved the progress. */
class ProgressListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        // Nothing is copied here; the progress is worked out again from the client's position and
        // update time.
        viewModel.updateProgressClock()
    }
}

class SpeedListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        viewModel.speed.value = client.speed
        viewModel.updateProgressClock()
    }
}

class StalledListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        viewModel.stalled.value = client.isStalled
        viewModel.updateProgressClock()
    }
}

class ErrorListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        viewModel.hasError.value = client.isError
        viewModel.errorMessage.value = client.errorMessage
    }
}

/** Preparing ends: the real duration is known. */
class PreparedListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        // An error forces preparing to false even while the client still reports preparing.
        viewModel.preparing.value = client.isPreparing && !client.isError
        viewModel.duration.value = client.playingMusicItemDuration / 1000
        viewModel.updateProgressClock()
    }
}

class ConnectionStateListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        // Reads the live connection flag and sends it through onConnectionChanged.
        onConnectionChanged(client.connection.isConnected)
    }

    /**
     * Can also be called directly to set the connection flag without a client.
     */
    fun onConnectionChanged(connected: Boolean) {
        viewModel.connected.value = connected
    }
}

/** A repeat moves the progress back to the start, as a seek does. */
typealias RepeatListener = ProgressListener

/** The view model shows no audio-session value; it follows the volume, which comes with each new session. */
class AudioSessionListener(private val viewModel: PlayerViewModel) : PlayerClient.Listener {
    override fun onChanged(client: PlayerClient) {
        viewModel.volume.value = client.volume
    }
}

/** Ticks of a clock: kind 0 is the play progress, kind 1 the sleep timer's time left. */
class ClockTask(private val viewModel: PlayerViewModel, private val kind: Int) : snow.player.util.ProgressClock.Callback {
    /**
     * Only kind 0 is tested; any other kind takes the sleep-timer branch, so its ticks replace the
     * full length that SleepTimerListener stored in timerDuration.
     */
    override fun onUpdateProgress(progressSeconds: Int, durationSeconds: Int) {
        if (kind == 0) {
            viewModel.playProgress.value = progressSeconds
        } else {
            viewModel.timerDuration.value = progressSeconds
        }
    }
}
