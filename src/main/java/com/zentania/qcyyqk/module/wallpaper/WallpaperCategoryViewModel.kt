/*
 * Holds the wallpaper category list for the category screen and starts loading it once, when the
 * view model is created.
 */
package com.zentania.qcyyqk.module.wallpaper

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.AppApi
import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WallpaperCategoryViewModel @Inject constructor(
    savedStateHandle : SavedStateHandle,
    val appApi : AppApi
) : ViewModel() {

    /**
     * Backed by the saved state handle under categoryList, so the list can survive process
     * recreation; the init load still refetches and overwrites it.
     */
    val categories = savedStateHandle.getLiveData<List<WallpaperCategoryBean>>("categoryList")

    init {
        viewModelScope.launch {
            LoadCategoriesAction(this@WallpaperCategoryViewModel).run()
        }
    }

}
