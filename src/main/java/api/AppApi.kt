package api

import com.zentania.qcyyqk.data.bean.AdeskWallpaperResponse
import com.zentania.qcyyqk.data.bean.WallpaperCategoryResponse
import com.zentania.qcyyqk.data.bean.WallpaperListResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The app's wallpaper API. */
interface AppApi {
    @GET("wallpaper/categories")
    suspend fun getCategories(): WallpaperCategoryResponse

    /** cursor is an item offset: page n of size s starts at (n - 1) * s. */
    @GET("wallpaper/list")
    suspend fun fetchWallpapers(
        @Query("categoryId") categoryId: String,
        @Query("size") size: Int,
        @Query("isBing") isBing: Boolean,
        @Query("sort") sort: Int,
        @Query("sortType") sortType: String,
        @Query("cursor") cursor: Int,
    ): AdeskWallpaperResponse

    /** page starts at 1. */
    @GET("wallpaper/videos")
    suspend fun getWallpaperList(
        @Query("format") format: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): WallpaperListResponse
}
