package com.zentania.qcyyqk.mine

import android.provider.MediaStore
import androidx.lifecycle.SavedStateHandle
import com.zentania.music.MusicTestSupport.described
import com.zentania.musicplayer.module.mine.download.MyDownloadFragment
import com.zentania.qcyyqk.module.home.rank.RankViewModel
import com.zentania.qcyyqk.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** M11: My downloads lists playlist 2, sorts, plays all, selects and deletes, and a deleted download loses its file. */
@RunWith(RobolectricTestRunner::class)
class MyDownloadsPageTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Playlist 2, newest first. */
    private fun downloadedIds() = runBlocking { MyPagesTestSupport.dao().getPlaylistSongs(2L).first() }.map { it.id }

    /** How many saved files the media store holds under the song's file name. */
    private fun savedFiles(name: String) = app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null,
        "${MediaStore.Audio.Media.DISPLAY_NAME}=?", arrayOf(name), null)?.use { it.count } ?: 0

    @Test
    fun downloadsListSortPlayAllSelectAndDeleteWithTheirFiles() {
        // Download three songs of chart 2 through the rank page's download, one after the other.
        val rank = RankViewModel(SavedStateHandle(mapOf("extra_rank_type" to 2)), MyPagesTestSupport.dao())
        waitUntil { rank.songs.value!!.size == 5 }
        fun download(title: String) = runBlocking { rank.downloadSongFile(app, rank.songs.value!!.first { it.song == title }) }.getOrThrow()
        listOf("燃起来", "Apple Tree", "Zero Gravity").forEach { download(it) }
        assertEquals(1, savedFiles("燃起来-赵星河.mp3"))

        val page = MyPagesTestSupport.openFromMine<MyDownloadFragment>("我的下载")
        val root = page.binding.root
        fun shown() = page.adapter.items.map { it.music.song }
        fun row(i: Int) = page.binding.myDownloadRecy.findViewHolderForAdapterPosition(i)?.itemView
        waitUntil { shown().size == 3 }
        MyPagesTestSupport.sortPlayAllAndSelect(root, ::shown, ::row) { page.adapter.isEditMode }

        // Delete the selected first row: its row and its file go, the page leaves edit mode.
        described(row(0)!!, "选择").performClick()
        root.findText("删除")!!.performClick()
        assertEquals("删除成功", MineTestSupport.lastToast())
        waitUntil { downloadedIds() == listOf(2005L, 2002L) && savedFiles("燃起来-赵星河.mp3") == 0 }
        assertEquals(listOf("Apple Tree", "Zero Gravity"), shown())
        assertEquals(false, page.adapter.isEditMode)
        assertEquals(1, savedFiles("Apple Tree-何小满.mp3"))

        // Delete one row by its own icon.
        root.findText("管理")!!.performClick()
        waitUntil { page.adapter.isEditMode && row(1) != null }
        described(row(1)!!, "删除").performClick()
        assertEquals("删除成功", MineTestSupport.lastToast())
        waitUntil { downloadedIds() == listOf(2002L) && savedFiles("Zero Gravity-白鹭.mp3") == 0 }
        assertEquals(listOf("Apple Tree"), shown())

        // The list follows the Room flow: a download made elsewhere shows up.
        download("雨后彩虹")
        waitUntil { shown() == listOf("Apple Tree", "雨后彩虹") }

        described(root, "返回").performClick()
        assertTrue(page.requireActivity().isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = MineTestSupport.startServer()
    }
}
