/*
 * Declares the suspend writes for saved wallpapers. The three insert overloads take one bean, an
 * array or a list and return the new row ids in matching form.
 */
package app.storage.room

import com.zentania.qcyyqk.data.bean.MyWallpaperBean

/** The saved wallpapers (table_mine_my_wallpaper: loved and downloaded ones). */
interface WallpaperDao {
    suspend fun delete(bean: MyWallpaperBean)

    suspend fun insert(bean: MyWallpaperBean): Long

    suspend fun update(bean: MyWallpaperBean)

    suspend fun insert(beans: Array<MyWallpaperBean>): Array<Long>

    suspend fun insert(list: List<MyWallpaperBean>): List<Long>
}
