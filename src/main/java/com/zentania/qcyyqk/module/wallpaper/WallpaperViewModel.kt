/*
 * Holds the state of the wallpaper detail screen and wraps access to the wallpaper Room table.
 * Arguments are read from SavedStateHandle with fixed defaults, and construction starts
 * FetchWallpaperItemAction in viewModelScope. Each data method catches all exceptions and returns
 * false or an empty list instead. Callers therefore see only success flags or results. Several
 * queries cast the DAO to WallpaperDaoImpl and run Room callables against its database directly.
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
import app.storage.room.HasLoveCallable
import app.storage.room.WallpaperDao
import app.storage.room.WallpaperDaoImpl
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WallpaperViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val appApi: AppApi,
    val wallpaperDao: WallpaperDao
) : ViewModel() {

    /**
     * When an argument is missing, format and position default to 0, screen to 3, and url to an
     * empty string.
     */
    val format = savedStateHandle.get<Int>("format") ?: 0
    val position = savedStateHandle.get<Int>("position") ?: 0
    val screen = savedStateHandle.get<Int>("screen") ?: 3
    val url = savedStateHandle.get<String>("url") ?: ""


    /**
     * 返回的壁纸信息
     */
    val itemLiveData = savedStateHandle.getLiveData<SjbzBean>("data")

    @JvmField
    val isLove = MutableLiveData(false)

    /**
     * Whether the current item has been downloaded; a new download record copies it.
     */
    val isDown = MutableLiveData(false)

    /**
     * This runs once for each ViewModel instance, so the item is not fetched again while the
     * ViewModel outlives its fragment.
     */
    init {
        viewModelScope.launch {
            FetchWallpaperItemAction(this@WallpaperViewModel).run()
        }
    }

    /**
     * 插入一条设置记录信息
     */
    suspend fun insertWallpaper(item: MyWallpaperBean) = try {
        wallpaperDao.insert(item)
        true
    } catch (e: Exception) {
        false
    }

    /**
     * 根据当前壁纸的url地址删除数据
     */
    suspend fun deleteWallpaper() = try {
        val dao = wallpaperDao as WallpaperDaoImpl
        val url = itemLiveData.value?.url ?: ""
        // The true flag runs the callable in a write transaction.
        CoroutinesRoom.execute(dao.__db, true, DeleteByUrlCallable(dao, url))
        true
    } catch (e: Exception) {
        false
    }

    /**
     * 根据对应的url查找信息
     */
    suspend fun findByUrl(url: String): List<MyWallpaperBean> = try {
        val dao = wallpaperDao as WallpaperDaoImpl
        // The query takes one bind argument, and bindString's index is 1-based to match the single
        // placeholder.
        val query = RoomSQLiteQuery.acquire("select * from table_mine_my_wallpaper where url =?", 1)
        query.bindString(1, url)
        val signal = createCancellationSignal()
        CoroutinesRoom.execute(dao.__db, false, signal, FindByUrlCallable(dao, query))
    } catch (e: Exception) {
        listOf()
    }

    /**
     * 查找喜欢的列表
     */
    suspend fun hasLove(url: String) = try {
        val dao = wallpaperDao as WallpaperDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from table_mine_my_wallpaper where url =? and isLove=1", 1)
        query.bindString(1, url)
        val signal = createCancellationSignal()
        // Any returned row, meaning a record for this url with isLove equal to 1, makes the result
        // true.
        CoroutinesRoom.execute(dao.__db, false, signal, HasLoveCallable(dao, query)).isNotEmpty()
    } catch (e: Exception) {
        false
    }

    /**
     * 跟新集合信息
     */
    suspend fun updateAll(list: List<MyWallpaperBean>) = try {
        // Items are updated one at a time. If one throws, the result is false, but the earlier
        // updates have already been written.
        for (item in list) {
            wallpaperDao.update(item)
        }
        true
    } catch (e: Exception) {
        false
    }


}
