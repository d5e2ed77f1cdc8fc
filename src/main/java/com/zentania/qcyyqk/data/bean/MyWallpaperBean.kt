/*
 * Room entity in table_mine_my_wallpaper that is also Parcelable, holding a wallpaper URL with
 * flags and a selection LiveData, and building a Glide request URL with headers.
 */
package com.zentania.qcyyqk.data.bean

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import java.net.URL
import kotlinx.parcelize.Parcelize
import kotlin.jvm.Transient

@Entity(tableName = "table_mine_my_wallpaper")
@Parcelize
data class MyWallpaperBean(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val type: Int? = 1,
    val url: String,
    var isLove: Boolean? = false,
    var isDown: Boolean? = false,
    val timestamp: Long? = -1,
) : Parcelable {

    @Transient
    val mIsSelect = MutableLiveData<Boolean>(false)

    fun glideUrl(): GlideUrl {
        // URL(url) throws MalformedURLException if url lacks a valid protocol.
        val headers = LazyHeaders.Builder()
            .addHeader("User-Agent", "PostmanRuntime/7.43.0")
            .addHeader("Host", URL(url).host)
            .build()
        return GlideUrl(url, headers)
    }


}
