/*
 * Gives Room the SQL and the parameter binding for removing or rewriting rows of the wallpaper
 * table. The statement is chosen by the kind passed at construction. createQuery and bind switch
 * on the same kind, so the placeholder order in each query matches that kind's bind calls. Both
 * branches cast the value to MyWallpaperBean, so a value of any other type throws
 * ClassCastException before any column is bound.
 */
package app.storage.room

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.zentania.qcyyqk.data.bean.MyWallpaperBean

// kind 0 deletes a wallpaper by id, any other kind updates it.
public class MultiDeletionOrUpdateAdapter(database: RoomDatabase, public val kind: Int): EntityDeletionOrUpdateAdapter<Any?>(database) {
    public override fun createQuery(): String {
        if (this.kind != 0) {
            // Placeholders 1 to 6 carry the new column values, and placeholder 7 is the WHERE id.
            // bind fills placeholders 1 and 7 from the same id, so the row keeps its id. On a
            // constraint conflict, OR ABORT stops this statement.
            return "UPDATE OR ABORT `table_mine_my_wallpaper` SET `id` = ?,`type` = ?,`url` = ?,`isLove` = ?,`isDown` = ?,`timestamp` = ? WHERE `id` = ?"
        } else {
            return "DELETE FROM `table_mine_my_wallpaper` WHERE `id` = ?"
        }
    }

    public override fun bind(stmt: SupportSQLiteStatement, value: Any?) {
        val tmpWallpaper: MyWallpaperBean
        var _tmp: Int?
        when(this.kind) {
            0 -> {
                tmpWallpaper = value as MyWallpaperBean
                // A null id binds NULL. In SQL "id = NULL" matches no row, so such a bean deletes
                // nothing.
                if (tmpWallpaper.id == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, tmpWallpaper.id!!)
                }
                }
            else -> {
                tmpWallpaper = value as MyWallpaperBean
                if (tmpWallpaper.id == null) {
                    stmt.bindNull(1)
                } else {
                    stmt.bindLong(1, tmpWallpaper.id!!)
                }
                if (tmpWallpaper.type == null) {
                    stmt.bindNull(2)
                } else {
                    stmt.bindLong(2, tmpWallpaper.type!!.toLong())
                }
                // The url is bound with no null branch, unlike every other column here.
                stmt.bindString(3, tmpWallpaper.url)
                var tmp = tmpWallpaper.isLove
                // Nullable booleans are stored as integers: true becomes 1, false becomes 0, and
                // null becomes NULL. So isLove = false binds 0 at index 4.
                _tmp = if (tmp != null) {
                    if (tmp) 1 else 0
                }
                 else {
                    null
                }
                if (_tmp == null) {
                    stmt.bindNull(4)
                } else {
                    stmt.bindLong(4, _tmp.toLong())
                }
                tmp = tmpWallpaper.isDown
                _tmp = if (tmp != null) {
                    if (tmp) 1 else 0
                }
                 else {
                    null
                }
                if (_tmp == null) {
                    stmt.bindNull(5)
                } else {
                    stmt.bindLong(5, _tmp.toLong())
                }
                if (tmpWallpaper.timestamp == null) {
                    stmt.bindNull(6)
                } else {
                    stmt.bindLong(6, tmpWallpaper.timestamp!!)
                }
                // The id is bound a second time here for the WHERE clause, so a bean with a null
                // id updates no row.
                if (tmpWallpaper.id == null) {
                    stmt.bindNull(7)
                } else {
                    stmt.bindLong(7, tmpWallpaper.id!!)
                }
                }
        }
    }
}
