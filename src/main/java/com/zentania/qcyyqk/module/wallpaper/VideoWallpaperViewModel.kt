/*
 * Holds one wallpaper for a detail screen and wraps the local wallpaper table in calls that report
 * failure by value instead of by exception. When it is created, it reads the saved arguments. It
 * then either wraps the given url directly or fetches the server page that holds the given
 * position, and publishes the item through data. Each database helper catches any exception and
 * returns false or an empty list, so callers never see the error itself.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal

import api.AppApi

import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import com.zentania.qcyyqk.data.bean.SjbzBean

import app.storage.room.DeleteByUrlCallable
import app.storage.room.FindByUrlCallable
import app.storage.room.WallpaperDao
import app.storage.room.WallpaperDaoImpl

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VideoWallpaperViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appApi: AppApi,
    val wallpaperDao: WallpaperDao,
) : ViewModel() {
    /**
     * Missing arguments fall back to 0 and an empty url, and a format below 0 skips the network
     * fetch entirely.
     */
    val format = savedStateHandle.get<Int>("format") ?: 0
    val position = savedStateHandle.get<Int>("position") ?: 0
    val url = savedStateHandle.get<String>("url") ?: ""
    val data = savedStateHandle.getLiveData<SjbzBean>("data")
    /**
     * Both flags start as false.
     */
    val isLove = MutableLiveData(false)
    val isDown = MutableLiveData(false)
    init {
        viewModelScope.launch {
            // format 小于 0 时直接使用传入的 url
            if (format < 0) {
                data.value = SjbzBean(url)
            } else {
                val pageSize = 24
                // For example, position 50 gives page 2 (requested as page 3), and the item is at
                // index 50 % 24 = 2 within it.
                val page = position / pageSize
                // The server pages start at 1, hence page + 1.
                // A failed request or a short page leaves the page without an item instead of
                // crashing the app.
                val list = runCatching { appApi.getWallpaperList(format, page + 1, pageSize).data }
                // Leaving through return@launch keeps whatever data already held, including a
                // value restored from saved state.
                data.value = list.getOrNull()?.getOrNull(position % pageSize) ?: return@launch
            }
        }
    }
    /**
     * Returns true only when the insert completes without throwing.
     */
    suspend fun saveWallpaper(wallpaper: MyWallpaperBean) : Boolean{
        return try {
            wallpaperDao.insert(wallpaper)
            true
        } catch (_: Exception) {
            false
        }
    }
    suspend fun deleteByUrl(url: String) : Boolean{
        return try {
            // The cast reaches the database held by the generated implementation, and a failing
            // cast is caught like any other error and returns false.
            val daoImpl = wallpaperDao as WallpaperDaoImpl
            // The second argument runs the delete inside a transaction.
            CoroutinesRoom.execute(daoImpl.__db, true, DeleteByUrlCallable(daoImpl, url))
            true
        } catch (_: Exception) {
            false
        }
    }
    suspend fun queryByUrl(url: String) : List<MyWallpaperBean> {
        return try {
            val daoImpl = wallpaperDao as WallpaperDaoImpl
            // One bind argument: index 1 takes the url.
            val query = RoomSQLiteQuery.acquire("select * from table_mine_my_wallpaper where url =?", 1)
            query.bindString(1, url)
            val signal = createCancellationSignal()
            // Runs as a read outside a transaction, with a cancellation signal so that cancelling
            // the coroutine can stop the query.
            CoroutinesRoom.execute(daoImpl.__db, false, signal, FindByUrlCallable(daoImpl, query))
        } catch (_: Exception) {
            listOf()
        }
    }
    suspend fun updateAll(wallpaperList: List<MyWallpaperBean>) : Boolean{
        return try {
            // Rows update one at a time, so a failure partway leaves earlier rows updated and
            // still returns false.
            wallpaperList.forEach { wallpaperDao.update( it) }
            true
        } catch (_: Exception) {
            false
        }
    }
}
