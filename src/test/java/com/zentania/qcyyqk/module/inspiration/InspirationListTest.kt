/*
 * Tests the inspiration list page against two recordings seeded before each test. Each recording
 * is a 1024-byte file in InspirationStorage's recording directory, registered with
 * ShadowMediaPlayer as a one-second clip, and both are saved to the index. The tests cover the
 * rows' texts, playback until completion, the toast for a blank file path, edit-mode selection and
 * select-all, and deletion after the confirm dialog, which removes the item, its file and its
 * index entry and stops playback. Views are reached through InspirationPages, and RecyclerView
 * rows are forced into layout by rows().
 */
package com.zentania.qcyyqk.module.inspiration

import android.view.View
import android.view.View.MeasureSpec
import androidx.databinding.DataBindingUtil
import com.zentania.qcyyqk.R
import com.zentania.qcyyqk.databinding.ItemInspirationBinding
import com.zentania.qcyyqk.module.inspiration.InspirationPages.click
import com.zentania.qcyyqk.module.inspiration.InspirationPages.context
import com.zentania.qcyyqk.module.inspiration.InspirationPages.dialogOf
import com.zentania.qcyyqk.module.inspiration.InspirationPages.idle
import com.zentania.qcyyqk.module.inspiration.InspirationPages.open
import com.zentania.qcyyqk.module.inspiration.InspirationPages.textView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import storage.InspirationStorage
import java.io.File

@RunWith(RobolectricTestRunner::class)
class InspirationListTest {
    /**
     * Assigned in seed(), so every test sees fresh items with newly written files.
     */
    private lateinit var morning: InspirationItem
    private lateinit var evening: InspirationItem

    /**
     * The file name, the duration text and the size text all come from the id; for id 2 they are
     * "2.m4a", "00:02" and "0.2MB".
     */
    private fun recording(id: Long, name: String): InspirationItem {
        val file = File(InspirationStorage.recordingDir(context), "$id.m4a").apply { writeBytes(ByteArray(1024)) }
        // MediaInfo(1000, 0) gives the file a duration of 1000 ms and no preparation delay, so
        // playback can prepare and then complete after one second of looper time.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        return InspirationItem(id, name, "00:0$id", "2026-01-01 08:00", file.absolutePath, "0.$id" + "MB", false, false)
    }

    @Before
    fun seed() {
        morning = recording(2, "晨间想法")
        evening = recording(1, "晚间旋律")
        // The index is saved with morning first, matching the row order the tests expect.
        InspirationStorage.saveAll(context, listOf(morning, evening))
    }

    private fun rows(fragment: InspirationFragment): List<ItemInspirationBinding> {
        val list = fragment.binding.inspirationRecy
        // A RecyclerView creates no child views until it is measured and laid out, so a fixed
        // 720×1280 pass is forced here; both short rows fit on screen.
        list.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1280, MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        // Only laid-out children are read, and each row's data binding is fetched from its root
        // view.
        return (0 until list.childCount).map { DataBindingUtil.getBinding<ItemInspirationBinding>(list.getChildAt(it))!! }
    }

    @Test
    fun listShowsRecordingsAndPlaysOneUntilItEnds() {
        val fragment = open(InspirationFragment::class.java)
        val rows = rows(fragment)
        assertEquals(listOf("晨间想法", "晚间旋律"), rows.map { it.tvTitle.text.toString() })
        assertEquals(listOf("00:02", "00:01"), rows.map { it.musicduration.text.toString() })
        assertEquals(listOf("0.2MB", "0.1MB"), rows.map { it.musicsize.text.toString() })

        // Idling lets the player prepare and start before the playing state is read.
        rows[0].ivPlay.performClick()
        idle()
        assertEquals(morning.itemId, fragment.playingItemId)
        assertTrue(fragment.viewModel.items[0].isPlaying)

        // The clip is one second long: completion clears the playing mark.
        idle(1500)
        // 1500 ms is past the 1000 ms clip, so completion has run by now and the page holds no
        // player.
        assertNull(fragment.mediaPlayer)
        assertFalse(fragment.viewModel.items.any { it.isPlaying })
    }

    @Test
    fun blankPathToastsMissingFile() {
        // The index is saved again, with morning's path blank, before the page opens.
        InspirationStorage.saveAll(context, listOf(morning.copy(filePath = "")))
        val fragment = open(InspirationFragment::class.java)
        rows(fragment)[0].ivPlay.performClick()
        assertEquals("录音文件不存在", ShadowToast.getTextOfLatestToast())
        // The missing file is reported with a toast, and no player is created.
        assertNull(fragment.mediaPlayer)
    }

    @Test
    fun editModeTicksSelectsAllAndCountsSelection() {
        val fragment = open(InspirationFragment::class.java)
        val root = fragment.requireView()
        // click idles after tapping, so edit mode is applied before the next checks.
        click(root, "管理")
        assertEquals(View.VISIBLE, fragment.binding.playListBottomLayout.visibility)
        // textView throws NoSuchElementException when no such text exists, so this call works as
        // an assertion that "完成" is shown.
        textView(root, "完成")

        rows(fragment)[1].cbSelect.performClick()
        idle()
        assertEquals("已选择 1 个", textView(root, "已选择 1 个").text.toString())
        // One of the two rows is ticked, so allSelected is still false.
        assertEquals(false, fragment.viewModel.allSelected.value)

        fragment.binding.playListSelAllIv.performClick()
        idle()
        textView(root, "已选择 2 个")
        assertTrue(fragment.viewModel.items.all { it.selected })

        // A second tap on select-all clears every selection, and the count returns to 0.
        fragment.binding.playListSelAllIv.performClick()
        idle()
        textView(root, "已选择 0 个")

        // Leaving edit mode drops the selection.
        rows(fragment)[0].cbSelect.performClick()
        // A row ticked just before "完成" must be unticked once edit mode ends.
        click(root, "完成")
        assertEquals(View.GONE, fragment.binding.playListBottomLayout.visibility)
        assertFalse(fragment.viewModel.items.any { it.selected })
    }

    @Test
    fun deleteSelectedAfterConfirmRemovesFilesIndexAndStopsItsPlayback() {
        val fragment = open(InspirationFragment::class.java)
        val root = fragment.requireView()
        // Playback of morning starts first, so deleting it also has to stop the player.
        rows(fragment)[0].ivPlay.performClick()
        idle()
        click(root, "管理")
        rows(fragment)[0].cbSelect.performClick()
        idle()

        fragment.binding.playListDeleteBtn.performClick()
        idle()
        // dialogOf takes the last FragmentHost among the fragment's children, which is the confirm
        // dialog just opened.
        val dialog = dialogOf(fragment).requireView()
        assertEquals("确定删除这些灵感吗？", dialog.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
        dialog.findViewById<View>(R.id.tv_sure)!!.performClick()
        idle()

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(evening.itemId), fragment.viewModel.items.map { it.itemId })
        assertEquals(listOf(evening.itemId), InspirationStorage.loadInspirations(context).map { it.itemId })
        // Only the deleted item's file is removed; evening's file is still there.
        assertFalse(File(morning.filePath).exists())
        assertTrue(File(evening.filePath).exists())
        assertNull(fragment.mediaPlayer)
        // After the deletion the page is no longer in edit mode, and the re-laid-out list shows
        // only evening.
        assertEquals(false, fragment.viewModel.isEditMode.value)
        assertEquals(listOf("晚间旋律"), rows(fragment).map { it.tvTitle.text.toString() })
    }
}
