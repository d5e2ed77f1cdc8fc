/*
 * Exercises the rank page opened from a home-tab chart header: its background, song count and
 * rows, playing from a row, playing all, going back, and each entry of a row's more menu. openRank
 * builds the home tab first and lets a test act on it before the header is tapped, so a song can
 * already be playing. playerTitles and playing read the player's state. toast runs the looper
 * until the given toast has been shown.
 */
package com.zentania.music

import android.app.AppOpsManager
import android.net.Uri
import android.os.Process
import android.provider.Settings
import app.res.DrawableRes
import com.zentania.music.MusicTestSupport.described
import com.zentania.music.MusicTestSupport.row
import com.zentania.music.module.home.HomeFragment
import com.zentania.music.util.PlayQueue
import com.zentania.qcyyqk.module.home.rank.MusicRankFragment
import com.zentania.qcyyqk.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** M3: the rank page of a chart opened from the home tab; M4: its "more" menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicTestSupport.PHONE)
class RankPageTest {

    private fun openRank(header: String, onHome: (HomeFragment) -> Unit = {}): MusicRankFragment {
        val home = MusicTestSupport.homeTab()
        onHome(home)
        return MusicTestSupport.openRank(home, header)
    }

    private fun playerTitles(): List<String> {
        var titles = emptyList<String>()
        // The callback's result is read right after the call, so titles is non-empty only if the
        // callback has already run. The waitUntil around this call retries otherwise.
        PlayQueue.playerViewModel.playerClient.playlistManager.getPlaylist { playlist -> titles = playlist.allMusicItem.map { it.title } }
        return titles
    }

    private fun playing() = PlayQueue.playerViewModel.playingMusicItem.value?.title

    @Test
    fun rankPageShowsTheChartPlaysFromARowPlaysAllAndGoesBack() {
        val page = openRank("金曲榜")
        val root = page.binding.root
        assertEquals(DrawableRes.golden_song_bg, shadowOf(page.binding.rankBgIv.drawable).createdFromResId)
        MusicTestSupport.withText(root, "4首歌曲")
        // The golden chart lists its four songs in server order.
        assertEquals(listOf("旧时光", "月亮河畔", "Golden Days", "千里之外的家"), page.adapter.songs.map { it.song })

        row(page.binding.rankMusicListRecy, 1).performClick()
        // A row tap queues the whole chart. Play-all then restarts playback at the first song.
        assertEquals(page.adapter.songs, PlayQueue.queue)
        waitUntil { playing() == "月亮河畔" }
        described(root, "播放全部").performClick()
        waitUntil { playing() == "旧时光" }

        described(root, "返回").performClick()
        // Back finishes the hosting activity.
        assertTrue(page.requireActivity().isFinishing)
    }

    private fun toast(text: String) = waitUntil { ShadowToast.showedToast(text) }

    @Test
    fun moreMenuPlaysNextDownloadsSetsTheRingtoneAndLikes() = runBlocking {
        // The home list plays (built-in songs and chart 1), then a chart-2 song goes next.
        val page = openRank("热歌榜") { home ->
            row(home.binding.homeMusicListRecy, 0).performClick()
            // A song must already be playing so that play-next has a current song to follow; the
            // chosen song then lands at queue index 1.
            waitUntil { playing() == "寻找失落的自己" }
        }
        val songs = page.adapter.songs.toList()

        MusicTestSupport.menu(page, 3, "下一首播放")
        toast("已添加到下一首播放")
        // The chosen song sits right after the playing one, and the player's own playlist must
        // match the queue title for title.
        assertEquals(songs[3], PlayQueue.queue[1])
        waitUntil { playerTitles().getOrNull(1) == songs[3].song }
        assertEquals(PlayQueue.queue.map { it.song }, playerTitles())

        MusicTestSupport.menu(page, 2, "下载")
        toast("开始下载")
        toast("下载成功")
        val dao = MusicTestSupport.dao()
        // A download lands in playlist 2 with a content URL. The file behind that URL is read back
        // and must hold more than 44 bytes.
        assertEquals(listOf(songs[2].id), dao.getPlaylistSongs(2L).first().map { it.id })
        val saved = dao.getPlaylistSongs(2L).first().single().url
        assertTrue(RuntimeEnvironment.getApplication().contentResolver.openInputStream(Uri.parse(saved))!!.use { it.readBytes() }.size > 44)
        // A second download of the same song is refused with a toast instead of adding another
        // row.
        MusicTestSupport.menu(page, 2, "下载")
        toast("已下载")

        // Without WRITE_SETTINGS the settings page opens; back without it, nothing is set; back with it, the ringtone is.
        val app = RuntimeEnvironment.getApplication()
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // Sets the WRITE_SETTINGS app-op for this app's uid, the grant the settings screen would
        // give.
        val writeSettings = { mode: Int -> appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode) }
        val settingsPage = {
            MusicTestSupport.menu(page, 2, "设置为铃声")
            shadowOf(page.requireActivity()).nextStartedActivityForResult.intent
                .also { assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, it.action) }
        }
        writeSettings(AppOpsManager.MODE_ERRORED)
        // With the op errored, coming back from the settings screen only shows the permission
        // toast and sets no ringtone.
        shadowOf(page.requireActivity()).receiveResult(settingsPage(), android.app.Activity.RESULT_CANCELED, null)
        toast("请先允许修改系统设置")
        val settings = settingsPage()
        writeSettings(AppOpsManager.MODE_ALLOWED)
        // This result arrives after the op is allowed, so the ringtone becomes the downloaded
        // file's URL.
        shadowOf(page.requireActivity()).receiveResult(settings, android.app.Activity.RESULT_OK, null)
        toast("已设置为铃声")
        assertEquals(dao.getPlaylistSongs(2L).first().single().url, Settings.System.getString(app.contentResolver, Settings.System.RINGTONE))

        // Liking from the menu flags the row and stores its id as the only liked song.
        MusicTestSupport.menu(page, 1, "喜欢")
        waitUntil { page.adapter.songs[1].isCollect }
        assertEquals(listOf(songs[1].id), dao.getSongIds().first())
    }
}
