/*
 * Runs the url-based delete and reads of WallpaperDaoImpl. DeleteByUrlCallable borrows the DAO's
 * shared statement, binds the url and executes it in a transaction. FindByUrlCallable reads each
 * cursor row into a MyWallpaperBean by column name.
 */
package app.storage.room

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import java.util.concurrent.Callable

/** Deletes every row of a url with the DAO's own statement. */
class DeleteByUrlCallable(private val dao: WallpaperDaoImpl, private val url: String) : Callable<Unit> {
    override fun call() {
        // acquire hands out the shared statement, and the finally below returns it even when the
        // delete throws.
        val stmt = dao.__deleteByUrlStatement.acquire()
        // The index is 1 because SQLite bind parameters are 1-based.
        stmt.bindString(1, url)
        try {
            dao.__db.runInTransaction { stmt.executeUpdateDelete(); Unit }
        } finally {
            dao.__deleteByUrlStatement.release(stmt)
        }
    }
}

/** The rows a query over table_mine_my_wallpaper returns; the query is released afterwards. */
class FindByUrlCallable(private val dao: WallpaperDaoImpl, private val query: RoomSQLiteQuery) : Callable<List<MyWallpaperBean>> {
    override fun call(): List<MyWallpaperBean> {
        val cursor = dao.__db.query(query)
        try {
            return buildList {
                while (cursor.moveToNext()) {
                    add(
                        MyWallpaperBean(
                            id = cursor.longOrNull("id"),
                            type = cursor.longOrNull("type")?.toInt(),
                            url = cursor.getString(cursor.getColumnIndexOrThrow("url")),
                            isLove = cursor.longOrNull("isLove")?.let { it != 0L },
                            isDown = cursor.longOrNull("isDown")?.let { it != 0L },
                            timestamp = cursor.longOrNull("timestamp"),
                        )
                    )
                }
            }
        } finally {
            cursor.close()
            // The query is released only after the cursor closes, which returns it for reuse, so
            // each query object serves a single call.
            query.release()
        }
    }

    /**
     * A NULL column yields null instead of the 0 that getLong would give. isLove and isDown then
     * map 0 to false and any other value to true.
     */
    private fun Cursor.longOrNull(column: String) = getColumnIndexOrThrow(column).let { if (isNull(it)) null else getLong(it) }
}

/** The loved rows of a url: the same row reading as FindByUrlCallable. */
typealias HasLoveCallable = FindByUrlCallable
