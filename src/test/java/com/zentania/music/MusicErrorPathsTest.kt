/*
 * Stops the local server, then checks two fallbacks: the home list keeps only the four built-in
 * songs, and a failed download leaves neither a playlist row nor a media-store entry.
 */
package com.zentania.music

import android.provider.MediaStore
import com.zentania.qcyyqk.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The charts and a download with the stand-in stopped: the home list keeps the built-in songs; the download says it failed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicTestSupport.PHONE)
class MusicErrorPathsTest {

    @Test
    fun withoutTheChartServerHomeKeepsTheBuiltInSongs() {
        // Started and then stopped, so app.baseUrl still names an address that now refuses
        // requests. startMain is told not to start the server again.
        MusicTestSupport.startServer()
        MusicTestSupport.stopServer()
        val home = MusicTestSupport.homeTab(MusicTestSupport.startMain(withServer = false))
        waitUntil { home.musicAdapter.itemCount == 4 }
        assertEquals(listOf(-100001L, -100002L, -100003L, -100004L), home.musicAdapter.items.map { it.id })
    }

    @Test
    fun downloadWithTheServerGoneSaysItFailedAndRecordsNothing() = runBlocking {
        val rank = MusicTestSupport.openRank(MusicTestSupport.homeTab(), "热歌榜")
        // The rank page has already loaded from the server, so only the download request meets the
        // stopped server.
        MusicTestSupport.stopServer()
        MusicTestSupport.menu(rank, 0, "下载")
        waitUntil { ShadowToast.showedToast("下载失败，请稍后重试") }
        assertTrue(ShadowToast.showedToast("开始下载"))
        // Playlist 2 is where a successful download is recorded, as RankPageTest checks.
        assertEquals(0, MusicTestSupport.dao().getPlaylistSongs(2L).first().size)
        // The media-store entry made for the file is removed again.
        val saved = rank.requireContext().contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
            "${MediaStore.Audio.Media.DISPLAY_NAME}=?", arrayOf("燃起来-赵星河.mp3"), null)!!.use { it.count }
        assertEquals(0, saved)
    }
}
