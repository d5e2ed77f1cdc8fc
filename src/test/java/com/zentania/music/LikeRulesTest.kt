package com.zentania.music

import androidx.lifecycle.SavedStateHandle
import com.zentania.music.MusicTestSupport.idleUntil
import com.zentania.music.module.home.HomeViewModel
import com.zentania.qcyyqk.module.home.rank.RankViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** M2 / M3 rules: the rank list of a chart, like writes playlist 1, unlike deletes the row, every list re-flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LikeRulesTest {

    @Test
    fun likeWritesPlaylistOneUnlikeDeletesAndBothListsReflag() = runBlocking {
        MusicTestSupport.startServer()
        val dao = MusicTestSupport.dao()
        val rank = RankViewModel(SavedStateHandle(mapOf("extra_rank_type" to 3)), dao)
        val home = HomeViewModel(dao)
        idleUntil { rank.songs.value!!.size == 4 && home.hotSongs.value!!.size == 4 }
        assertEquals("4首歌曲", rank.rankTitle.value)

        rank.setItemSelected(rank.songs.value!![1])
        idleUntil { home.hotSongs.value!![1].isCollect && rank.songs.value!![1].isCollect }
        assertEquals(listOf(3002L), dao.getPlaylistSongs(1L).first().map { it.id })

        rank.setItemSelected(rank.songs.value!![1])
        idleUntil { !home.hotSongs.value!![1].isCollect }
        assertFalse(rank.songs.value!![1].isCollect)
        assertEquals(emptyList<Long>(), dao.getSongIds().first())
    }
}
