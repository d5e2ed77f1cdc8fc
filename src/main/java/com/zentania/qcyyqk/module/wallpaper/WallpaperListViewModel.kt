/*
 * Pages one category's wallpapers into saved-state LiveData. loadNextPage advances the page
 * counter, fetches through loadPage, then replaces the list on page 1 or appends to it otherwise.
 * Page and list live in the SavedStateHandle, so they survive process recreation.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.zentania.qcyyqk.data.bean.SjbzBean
import api.AppApi
import app.util.RingtoneUtils
import core.AppAccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WallpaperListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appApi: AppApi
) : ViewModel() {
    /**
     * A missing categoryId becomes an empty string.
     */
    private val categoryId = savedStateHandle.get<String>("categoryId").orEmpty()
    val pageLiveData = savedStateHandle.getLiveData("page", 0)
    val listLiveData = savedStateHandle.getLiveData<List<SjbzBean>>("list")

    suspend fun loadNextPage() {
        // The page defaults to 0, so the first call requests page 1.
        val nextPage = pageLiveData.value!! + 1
        // LiveData.value may only be set on the main thread, so this must be called there.
        pageLiveData.value = nextPage
        val newList = loadPage(nextPage)
        // An empty later page (a failure or the end) keeps the page counter, so the next
        // load-more asks for the same cursor again.
        if (newList.isEmpty() && nextPage > 1) pageLiveData.value = nextPage - 1
        if (nextPage == 1) {
            listLiveData.value = newList
        } else {
            val current = listLiveData.value.orEmpty()
            listLiveData.value = current + newList
        }
    }

    suspend fun loadPage(page: Int): List<SjbzBean> {
        val items = try {
            val resp = appApi.fetchWallpapers(
                categoryId = categoryId,
                size = Const.PAGE_SIZE,
                isBing = false,
                sort = 1,
                sortType = "new",
                cursor = (page - 1) * Const.PAGE_SIZE
            )
            resp.res?.vertical.orEmpty().mapNotNull { it.toSjbzBean() }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        // Only an empty first page shows a toast; empty later pages stay silent.
        if (items.isEmpty() && page == 1) {
            RingtoneUtils.showToast(AppAccess.getContext(), "服务不可用，请稍后再试")
        }
        // Removes duplicate URLs within this page only; duplicates across pages can remain.
        return items.distinctBy { it.url }
    }
}
