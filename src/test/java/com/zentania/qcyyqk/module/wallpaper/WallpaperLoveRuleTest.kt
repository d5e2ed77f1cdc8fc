package com.zentania.qcyyqk.module.wallpaper

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import api.AppApi
import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import com.zentania.qcyyqk.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

/** The love records of table_mine_my_wallpaper through the detail page's view model and the app's Room DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WallpaperLoveRuleTest {
    private val url = "http://127.0.0.1:9/wallpaper/img/w01.png"

    private fun viewModel(): WallpaperViewModel {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:9/").build().create(AppApi::class.java)
        val vm = WallpaperViewModel(SavedStateHandle(mapOf("format" to -1, "url" to url)), api, db.playlistDao())
        shadowOf(Looper.getMainLooper()).idle()
        return vm
    }

    @Test
    fun unloveDeletesAPlainLoveButKeepsADownloadRecord() = runBlocking {
        val vm = viewModel()
        // A format below 0 shows the wallpaper of the given url without asking the server.
        assertEquals(url, vm.itemLiveData.value!!.url)
        assertTrue(vm.insertWallpaper(MyWallpaperBean(type = 1, url = url, isLove = true)))
        assertTrue(vm.hasLove(url))
        assertTrue(vm.deleteWallpaper())
        assertTrue(vm.findByUrl(url).isEmpty())

        vm.insertWallpaper(MyWallpaperBean(type = 1, url = url, isLove = true, isDown = true))
        assertTrue(vm.deleteWallpaper())
        assertFalse(vm.hasLove(url))
        assertEquals(listOf(false to true), vm.findByUrl(url).map { it.isLove to it.isDown })
    }
}
