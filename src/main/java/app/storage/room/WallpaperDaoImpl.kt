/*
 * Room DAO for the wallpaper table. Each suspend call runs through CoroutinesRoom.execute with
 * inTransaction set to true, and hands its work to an action object that receives this DAO and the
 * bean or beans. Those actions reach the database and the shared adapters through this instance's
 * fields. The adapters are built once in init and picked by kind: insertion kind 0 is INSERT OR
 * REPLACE, deletion kind 0 removes by id, update kind 1 rewrites by id, and a DeleteStatement of
 * kind 0 is also created.
 */
package app.storage.room

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.zentania.qcyyqk.data.bean.MyWallpaperBean

public class WallpaperDaoImpl(database: RoomDatabase): WallpaperDao {
    public final val __db: RoomDatabase

    public final val __insertionAdapterOfMyWallpaperBean: MultiInsertionAdapter

    public final val __deletionAdapterOfMyWallpaperBean: MultiDeletionOrUpdateAdapter

    public final val __updateAdapterOfMyWallpaperBean: MultiDeletionOrUpdateAdapter

    public final val __deleteByUrlStatement: DeleteStatement

    init {
        this.__db = database
        this.__insertionAdapterOfMyWallpaperBean = MultiInsertionAdapter(database, 0)
        this.__deletionAdapterOfMyWallpaperBean = MultiDeletionOrUpdateAdapter(database, 0)
        // Kind 1 selects the UPDATE query, whose WHERE clause is bound from the bean's id.
        this.__updateAdapterOfMyWallpaperBean = MultiDeletionOrUpdateAdapter(database, 1)
        this.__deleteByUrlStatement = DeleteStatement(database, 0)
    }

    @Override
    public override suspend fun delete(bean: MyWallpaperBean) {
        CoroutinesRoom.execute(this.__db, true, DeleteWallpaperAction(this, bean))
    }

    @Override
    public override suspend fun insert(bean: MyWallpaperBean): Long {
        // The Long result is whatever InsertWallpaperAction returns, passed back through
        // CoroutinesRoom.execute.
        return CoroutinesRoom.execute(this.__db, true, InsertWallpaperAction(this, bean))
    }

    @Override
    public override suspend fun update(bean: MyWallpaperBean) {
        CoroutinesRoom.execute(this.__db, true, UpdateWallpaperAction(this, bean))
    }

    @Override
    public override suspend fun insert(beans: Array<MyWallpaperBean>): Array<Long> {
        return CoroutinesRoom.execute(this.__db, true, InsertWallpapersAction(this, beans))
    }

    @Override
    public override suspend fun insert(list: List<MyWallpaperBean>): List<Long> {
        return CoroutinesRoom.execute(this.__db, true, InsertWallpaperListAction(this, list))
    }
}
