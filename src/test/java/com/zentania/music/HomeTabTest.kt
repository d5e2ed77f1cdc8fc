/*
 * Checks the home tab against the local server. The song list and both chart previews must fill,
 * and a tapped row must become the play queue and start playing. Chart headers and preview rows
 * must open the rank page with the right chart number.
 */
package com.zentania.music

import com.zentania.music.MusicTestSupport.row
import com.zentania.music.util.PlayQueue
import com.zentania.qcyyqk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** M1: the home tab shows the built-in songs and chart 1, previews of charts 2 and 3, plays from a row, opens the charts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = MusicTestSupport.PHONE)
class HomeTabTest {

    @Test
    fun homeListsSongsAndPreviewsPlaysFromARowAndOpensTheCharts() {
        val main = MusicTestSupport.startMain()
        val home = MusicTestSupport.homeTab(main)
        val list = home.binding.homeMusicListRecy
        // Ten rows: the four built-in songs come first, then six chart songs whose order is not
        // fixed, hence the set comparison below.
        waitUntil { list.adapter!!.itemCount == 10 && home.hotChartAdapter.itemCount == 3 && home.goldenChartAdapter.itemCount == 3 }
        val songs = home.musicAdapter.items.toList()
        assertEquals(listOf("寻找失落的自己", "燃烧的青春", "爱的拼图", "绝境中的希望"), songs.take(4).map { it.song })
        assertEquals(setOf(1001L, 1002L, 1003L, 1004L, 1005L, 1006L), songs.drop(4).map { it.id }.toSet())
        assertEquals(listOf("燃起来", "Apple Tree", "追光者之歌"), home.hotChartAdapter.items.map { it.song })
        assertEquals(listOf("旧时光", "月亮河畔", "Golden Days"), home.goldenChartAdapter.items.map { it.song })

        list.scrollToPosition(5)
        waitUntil { list.findViewHolderForAdapterPosition(5) != null }
        row(list, 5).performClick()
        // Tapping row 5 queues the whole list, not only the tapped song, and the player then moves
        // to that row's title.
        assertEquals(songs, PlayQueue.queue)
        waitUntil { PlayQueue.playerViewModel.playingMusicItem.value?.title == songs[5].song }

        // The chart header and every preview row open the chart the preview shows.
        MusicTestSupport.withText(home.binding.root, "热歌榜").let { (it.parent.parent as android.view.View).performClick() }
        // The 热歌榜 header and its preview rows carry chart type 2, while the other preview's rows
        // carry type 3.
        assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra("extra_rank_type", 0))
        row(home.binding.hotChartPreviewRecy, 2).performClick()
        assertEquals(2, shadowOf(main).nextStartedActivity.getIntExtra("extra_rank_type", 0))
        row(home.binding.goldenChartPreviewRecy, 1).performClick()
        assertEquals(3, shadowOf(main).nextStartedActivity.getIntExtra("extra_rank_type", 0))
    }
}
