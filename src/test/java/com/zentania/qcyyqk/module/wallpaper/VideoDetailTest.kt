/*
 * Drives the video detail screen through one scenario: it opens the screen at position 0 of 3
 * items, checks the looping player, swipes, downloads, loves and sets the video as live wallpaper.
 * The page helper waits until the item fragment for a given position has a view and an attached
 * player, because the pager builds pages later. Download and love are both checked through
 * queryByUrl on the first page's view model, so they must mark the same record for one url.
 * Setting the wallpaper stores the url under AppWallpaperService.URL_KEY and starts the
 * live-wallpaper picker.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.provider.MediaStore
import androidx.core.os.bundleOf
import androidx.media3.common.Player
import com.garvevia.base.base.FragmentAttachActivity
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
import prefs.PreferencesHelper

/** W6: the video detail: a looping player per page, download after the rewarded ad, ♥, set as live wallpaper. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailTest : WallpaperPageTest() {
    private fun page(detail: VideoDetailActivity, position: Int): VideoDetailItemFragment {
        var page: VideoDetailItemFragment? = null
        waitUntil("page $position") {
            // Pages are matched by the position held in their view model, so the lookup does not
            // depend on the order in which the pager added fragments.
            page = detail.childFragmentManager.fragments
                .firstOrNull { it is VideoDetailItemFragment && it.viewModel.position == position } as VideoDetailItemFragment?
            page?.view != null && page!!.binding.playerView.player != null
        }
        return page!!
    }

    @Test
    fun pagesPlayLoopingVideosWithDownloadLoveAndLiveWallpaper() {
        val app = RuntimeEnvironment.getApplication()
        PreferencesHelper.sp(app).edit().putString("apps", """[{"key":"inter_ad_wallpaper_details","enabled":true}]""").commit()
        // Opened as FragmentAttachActivity opens any screen: the fragment class and its arguments as extras.
        val intent = Intent(app, FragmentAttachActivity::class.java).putExtras(bundleOf("position" to 0, "total" to 3, "format" to 0))
            .putExtra("fragmentClass", VideoDetailActivity::class.java.name)
        val (host, detail) = openInHost<VideoDetailActivity>(intent)
        val first = page(detail, 0)
        val player = first.binding.playerView.player!!
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        val url = first.viewModel.data.value!!.url
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        detail.binding.viewPager.currentItem = 1
        // The second page must load a different video from the first.
        assertNotEquals(url, page(detail, 1).viewModel.data.value!!.url)

        first.binding.settingDownload.performClick()
        waitUntil("saved") { toastShown("壁纸已经成功下载到系统相册") }
        // Videos are saved to the external video table, whereas the image test checks the images
        // table.
        assertTrue(shadowOf(app.contentResolver).insertStatements.any { it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI })
        waitUntil("download record") { runBlocking { first.viewModel.queryByUrl(url) }.any { it.isDown == true && it.type == 2 } }

        // ♥ after the download marks the same record and shows it.
        first.binding.settingLove.performClick()
        waitUntil("loved") { first.viewModel.isLove.value == true }
        assertTrue(toastShown("已成功添加喜欢"))
        assertEquals(listOf(true to true), runBlocking { first.viewModel.queryByUrl(url) }.map { it.isLove to it.isDown })

        first.binding.settingWallpaper.performClick()
        // The preference is read straight after the click, so the page must write it while
        // handling the click.
        assertEquals(url, PreferencesHelper.sp(host).getString(AppWallpaperService.URL_KEY, null))
        val picker = shadowOf(host).nextStartedActivity
        // The picker receives the component to preview through EXTRA_LIVE_WALLPAPER_COMPONENT, and
        // that component must be AppWallpaperService in this app.
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(ComponentName(host, AppWallpaperService::class.java),
            picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName::class.java))
    }
}
