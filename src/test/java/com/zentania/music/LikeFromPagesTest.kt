package com.zentania.music

import android.view.View
import android.widget.ImageView
import app.res.DrawableRes
import com.zentania.music.MusicTestSupport.described
import com.zentania.music.MusicTestSupport.row
import com.zentania.qcyyqk.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** M2: the heart on a home row and on a rank row likes and unlikes; playlist 1 follows and the other page re-flags. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicTestSupport.PHONE)
class LikeFromPagesTest {

    private fun heart(row: View) = shadowOf((described(row, "喜欢") as ImageView).drawable).createdFromResId

    @Test
    fun heartsOnHomeAndRankRowsLikeAndUnlikeAndEveryListReflags() = runBlocking {
        val home = MusicTestSupport.homeTab()
        val dao = MusicTestSupport.dao()
        val homeRow = { row(home.binding.homeMusicListRecy, 0) }
        described(homeRow(), "喜欢").performClick()
        waitUntil { heart(homeRow()) == DrawableRes.item_home_collect }
        waitUntil { runBlocking { dao.getSongIds().first() } == listOf(-100001L) }

        // Like the first song of chart 2 on its rank page: the home preview of chart 2 re-flags.
        waitUntil { home.hotChartAdapter.itemCount == 3 }
        val rank = MusicTestSupport.openRank(home, "热歌榜")
        val rankRow = { row(rank.binding.rankMusicListRecy, 0) }
        assertEquals(DrawableRes.item_home_uncollect_2, heart(rankRow()))
        described(rankRow(), "喜欢").performClick()
        waitUntil { heart(rankRow()) == DrawableRes.item_home_collect && home.hotChartAdapter.items[0].isCollect }
        assertEquals(setOf(-100001L, 2001L), dao.getSongIds().first().toSet())

        // Unlike removes the row of playlist 1.
        described(rankRow(), "喜欢").performClick()
        waitUntil { heart(rankRow()) == DrawableRes.item_home_uncollect_2 && !home.hotChartAdapter.items[0].isCollect }
        assertEquals(listOf(-100001L), dao.getPlaylistSongs(1L).first().map { it.id })
        assertEquals(DrawableRes.item_home_collect, heart(homeRow()))
    }
}
