/*
 * Parcelable wallpaper category record; id() exposes its string id through Id, and every field has
 * an empty or null default.
 */
package com.zentania.qcyyqk.data.bean

import android.os.Parcelable
import com.garvevia.base.data.bean.Id
import kotlinx.parcelize.Parcelize

@Parcelize
data class WallpaperCategoryBean(
    val id: String = "",
    val name: String = "",
    val rank: Int? = null,
    val sn: Int? = null,
    val cover: String? = null,
) : Parcelable, Id {
    override fun id(): Any = id
}
