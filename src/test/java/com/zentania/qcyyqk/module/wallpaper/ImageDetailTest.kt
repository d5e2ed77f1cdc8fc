/*
 * Exercises the image detail screen that a grid thumbnail opens, using WallpaperPageTest's helpers
 * for the server, hosted screens and toasts. Each test taps the first thumbnail and launches the
 * intent it sent in FragmentAttachActivity through openInHost. The page helper then waits until
 * the detail's item fragment has both a view and a loaded item before anything is clicked. The
 * tests check the first-visit hint, the love toggle against the stored record, the download with
 * inter_ad_details enabled, and each of the three set-wallpaper choices against the lock and home
 * bitmaps.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.app.WallpaperManager
import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zentania.qcyyqk.databinding.DialogWallpaperTypeBinding
import com.zentania.qcyyqk.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWallpaperManager
import prefs.PreferencesHelper

/** W3-W5: the image detail opened from a thumbnail of the grid: hint, back, image, ♥, download, set as wallpaper. */
@RunWith(RobolectricTestRunner::class)
class ImageDetailTest : WallpaperPageTest() {
    /** Taps the first thumbnail of the first category under the 壁纸 tab and returns the intent the grid sent. */
    private fun tapFirstThumbnail(): Intent {
        val grid = openGrid(openWallpaperTab(), 0)
        val list = grid.binding.recyclerView
        waitUntil("thumbnails") { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The click only records the started intent on the grid's activity, and it is returned
        // unlaunched so that each test can open it in its own host.
        return shadowOf(grid.requireActivity()).nextStartedActivity
    }

    private fun page(detail: WallpaperDetailActivity): WallpaperDetailItemFragment {
        var page: WallpaperDetailItemFragment? = null
        // The lookup is repeated because the pager may add the fragment, and the item may load,
        // after the host has been set up; the item must be non-null because the tests read its url
        // right away.
        waitUntil("detail page") {
            page = detail.childFragmentManager.fragments.firstOrNull { it is WallpaperDetailItemFragment } as WallpaperDetailItemFragment?
            page?.view != null && page!!.viewModel.itemLiveData.value != null
        }
        return page!!
    }

    @Test
    fun thumbnailOpensDetailWithHintImageLoveAndBack() {
        val intent = tapFirstThumbnail()
        val (host, detail) = openInHost<WallpaperDetailActivity>(intent)
        assertEquals(View.VISIBLE, detail.binding.shadow.visibility)
        detail.binding.shadowDiss.performClick()
        assertNotEquals(View.VISIBLE, detail.binding.shadow.visibility)
        val page = page(detail)
        val url = page.viewModel.itemLiveData.value!!.url
        // The detail must show the same url that the grid put into the intent's url extra.
        assertEquals(intent.getStringExtra("url"), url)
        waitUntil("image") { page.binding.playerView.drawable != null }

        page.binding.settingLove.performClick()
        waitUntil("loved") { page.viewModel.isLove.value == true }
        assertTrue(toastShown("已成功添加喜欢"))
        // findByUrl reads the stored records for this url: it must return one loved record after
        // the first tap and an empty list after the second.
        assertEquals(listOf(true), runBlocking { page.viewModel.findByUrl(url) }.map { it.isLove })
        page.binding.settingLove.performClick()
        waitUntil("unloved") { page.viewModel.isLove.value == false }
        assertTrue(toastShown("取消喜欢"))
        assertTrue(runBlocking { page.viewModel.findByUrl(url) }.isEmpty())

        detail.binding.toolbarBack.performClick()
        assertTrue(host.isFinishing)
        // The hint is shown on the first visit only.
        assertNotEquals(View.VISIBLE, openInHost<WallpaperDetailActivity>(intent).second.binding.shadow.visibility)
    }

    @Test
    fun downloadAfterTheRewardedAdSavesToTheGalleryAndMarksTheRecord() {
        // The preference is written before the page opens, so the page sees inter_ad_details
        // enabled under the apps key.
        PreferencesHelper.sp(RuntimeEnvironment.getApplication()).edit()
            .putString("apps", """[{"key":"inter_ad_details","enabled":true}]""").commit()
        val page = page(openInHost<WallpaperDetailActivity>(tapFirstThumbnail()).second)
        val url = page.viewModel.itemLiveData.value!!.url
        page.binding.settingDownload.performClick()
        waitUntil("saved") { toastShown("壁纸已经成功下载到系统相册") }
        // single fails if the download inserted no row, or more than one row, into the external
        // images table.
        val insert = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements
            .single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertEquals("image/jpeg", insert.contentValues.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        // The record is written after the toast appears, so it is polled rather than read once.
        waitUntil("download record") { runBlocking { page.viewModel.findByUrl(url) }.any { it.isDown == true && it.type == 1 } }
    }

    @Test
    fun lockHomeAndBothSetTheMatchingWallpapers() {
        val page = page(openInHost<WallpaperDetailActivity>(tapFirstThumbnail()).second)
        val manager = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication()))
        // Each case pairs a dialog option with its toast and with whether a bitmap is expected for
        // FLAG_LOCK and then for FLAG_SYSTEM.
        val cases = listOf<Triple<(DialogWallpaperTypeBinding) -> View, String, List<Boolean>>>(
            Triple({ it.tvLockScreen }, "锁屏壁纸设置成功", listOf(true, false)),
            Triple({ it.tvHomeScreen }, "桌面壁纸设置成功", listOf(false, true)),
            Triple({ it.tvBothScreen }, "锁屏和桌面壁纸设置成功", listOf(true, true)),
        )
        for ((option, toast, lockAndHome) in cases) {
            // Resetting the shadow clears the bitmaps left by the previous case, so each expected
            // pair is checked on its own.
            ShadowWallpaperManager.reset()
            page.binding.setScreenWallpaper.performClick()
            var dialog: DialogFragment? = null
            waitUntil("dialog") {
                // The dialog is looked up again on each round, and polled until its view exists,
                // because a shown DialogFragment gets its view later.
                dialog = page.childFragmentManager.fragments.lastOrNull { it is DialogFragment } as DialogFragment?
                dialog?.view != null
            }
            // The option view is taken from the dialog's data binding, so the dialog's root must
            // be bound as DialogWallpaperTypeBinding.
            option(DataBindingUtil.getBinding(dialog!!.requireView())!!).performClick()
            waitUntil(toast) { toastShown(toast) }
            assertEquals(lockAndHome, listOf(WallpaperManager.FLAG_LOCK, WallpaperManager.FLAG_SYSTEM).map { manager.getBitmap(it) != null })
        }
    }
}
