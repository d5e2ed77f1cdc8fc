/*
 * Drives the record page end to end and checks what a saved recording leaves in storage and on the
 * list page. The microphone permission is granted before each test so that tapping 开始录制 can start
 * recording. The record helper runs one full session: start, wait past one second so the timer
 * reads 00:01, pause, resume and stop. It then handles the name dialog, which first rejects an
 * empty name and then saves and finishes the activity. One test saves two sessions and reads them
 * back through InspirationStorage and the list page's view model; the other saves with nothing
 * recorded.
 */
package com.zentania.qcyyqk.module.inspiration.inspirationadd

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import com.zentania.qcyyqk.R
import com.zentania.qcyyqk.module.inspiration.InspirationFragment
import com.zentania.qcyyqk.module.inspiration.InspirationPages.click
import com.zentania.qcyyqk.module.inspiration.InspirationPages.context
import com.zentania.qcyyqk.module.inspiration.InspirationPages.dialogOf
import com.zentania.qcyyqk.module.inspiration.InspirationPages.idle
import com.zentania.qcyyqk.module.inspiration.InspirationPages.open
import com.zentania.qcyyqk.module.inspiration.InspirationPages.textView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import storage.InspirationStorage

@RunWith(RobolectricTestRunner::class)
class InspirationRecordTest {
    @Before
    fun grantMicrophone() {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    /** Records about a second on the record page, with the test writing what the microphone would. */
    private fun record(name: String, bytes: Int) {
        val page = open(InspirationAddFragment::class.java)
        val root = page.requireView()
        click(root, "开始录制")
        assertTrue(page.viewModel.isRecording.value == true)
        // The byte count written here decides the stored size: 1,572,864 bytes is 1.5 × 1,048,576
        // and is listed as "1.5MB", while 0 bytes is listed as "0.0MB".
        page.outputFile!!.writeBytes(ByteArray(bytes))
        // Real time has to pass for the timer to reach one second, and idle then lets the main
        // thread redraw the timer and the waveform.
        Thread.sleep(1100)
        idle(300)
        textView(root, "00:01")
        // The waveform follows the recorder: first eight bars red, the rest grey.
        assertEquals(0xFFFF4343.toInt(), (page.waveBars[0].background as ColorDrawable).color)
        assertEquals(0xFFD2D2D2.toInt(), (page.waveBars[14].background as ColorDrawable).color)

        click(root, "暂停")
        textView(root, "继续")
        click(root, "继续")
        click(root, "停止")

        val dialog = dialogOf(page).requireView()
        // Confirming before a name is typed only shows a toast, and the dialog stays open, so the
        // same dialog views are used again below.
        dialog.findViewById<android.view.View>(R.id.tv_sure)!!.performClick()
        assertEquals("请输入文件名称", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_name)!!.setText(name)
        dialog.findViewById<android.view.View>(R.id.tv_sure)!!.performClick()
        idle()
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // A successful save closes the page by finishing its activity, so each call opens a new
        // page.
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun twoNamedRecordingsAreSavedAndListedNewestFirst() {
        record("第一条", 1_572_864)
        record("第二条", 0)

        val saved = InspirationStorage.loadInspirations(context)
        // The second recording was saved last and must be listed first; each session ran just over
        // one second, so both durations read 00:01.
        assertEquals(listOf("第二条", "第一条"), saved.map { it.title })
        assertEquals(listOf("00:01", "00:01"), saved.map { it.duration })
        assertEquals(listOf("0.0MB", "1.5MB"), saved.map { it.size })

        val list = open(InspirationFragment::class.java)
        assertEquals(listOf("第二条", "第一条"), list.viewModel.items.map { it.title })
    }

    @Test
    fun savingWithNothingRecordedToastsAndOpensNoDialog() {
        val page = open(InspirationAddFragment::class.java)
        click(page.requireView(), "保存")
        assertEquals("请先录制", ShadowToast.getTextOfLatestToast())
        // No child fragment means the name dialog was never opened.
        assertTrue(page.childFragmentManager.fragments.isEmpty())
        assertTrue(InspirationStorage.loadInspirations(context).isEmpty())
    }
}
