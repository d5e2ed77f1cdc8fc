/*
 * Loads categories into the view model, dropping entries with a blank id or name; a missing
 * response yields an empty list.
 */
package com.zentania.qcyyqk.module.wallpaper

import app.util.RingtoneUtils
import core.AppAccess

/**
 * 加载分类动作
 */
class LoadCategoriesAction(private val viewModel: WallpaperCategoryViewModel) {
    suspend fun run() {
        try {
            val categories = viewModel.appApi.getCategories().res?.category?.filter {
                it.id.isNotBlank() && it.name.isNotBlank()
            } ?: emptyList()
            // Non-numeric ids map to null, which compareBy sorts before every numeric id.
            viewModel.categories.value = categories.sortedWith(compareBy { it.id.toIntOrNull() })
        } catch (e: Exception) {
            e.printStackTrace()
            RingtoneUtils.showToast(AppAccess.getContext(), "分类加载失败，请稍后再试")
        }
    }

}
