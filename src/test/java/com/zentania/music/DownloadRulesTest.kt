package com.zentania.music

import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import app.util.RingtoneUtils
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.music.util.AudioStorage
import com.zentania.music.util.MusicDownloadManager.DownloadState
import com.zentania.qcyyqk.module.home.LocalSongSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** M8 / M9 rules: AudioStorage saves and records once, fails without a row; the saved file becomes the ringtone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun downloadSavesRecordsAndThenReportsAlreadyDownloaded() = runBlocking {
        MusicTestSupport.startServer()
        val dao = MusicTestSupport.dao()
        val song = LocalSongSource.fetchTopSongs(3)[1]

        val first = AudioStorage.downloadAndRecordSong(app, song, dao).getOrThrow()
        assertEquals(DownloadState.DOWNLOADED, first.state)
        assertTrue(app.contentResolver.openInputStream(Uri.parse(first.localUri))!!.use { it.readBytes() }.size > 44)
        val rows = dao.getPlaylistSongs(2L).first()
        assertEquals(listOf(song.id), rows.map { it.id })
        assertEquals(first.localUri, rows[0].url)

        assertEquals(DownloadState.ALREADY_EXISTS, AudioStorage.downloadSongFile(app, song, dao).getOrThrow())
        assertEquals(1, dao.getPlaylistSongs(2L).first().size)

        // The saved file becomes the default ringtone through the media store.
        RingtoneUtils.setRingtone(app, first.localUri)
        val ringtone = Settings.System.getString(app.contentResolver, Settings.System.RINGTONE)
        assertEquals(first.localUri, ringtone)
        assertEquals(ringtone, RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString())
    }

    @Test
    fun failedDownloadLeavesNoFileAndNoRow() = runBlocking {
        val base = MusicTestSupport.startServer()
        val dao = MusicTestSupport.dao()
        val missing = HomeMusicItem("不存在", null, "无名", "", 9999L, "$base/music/9999.mp3", "--:--", "3.0MB", false)

        assertTrue(AudioStorage.downloadAndRecordSong(app, missing, dao).isFailure)
        assertTrue(dao.getPlaylistSongs(2L).first().isEmpty())
        val saved = app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
            "${MediaStore.Audio.Media.DISPLAY_NAME}=?", arrayOf("不存在-无名.mp3"), null)!!.use { it.count }
        assertEquals(0, saved)
    }
}
