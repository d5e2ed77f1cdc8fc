/*
 * Wraps each WallpaperDaoImpl write as a Callable that makes one Room adapter call inside
 * runInTransaction and returns that call's result.
 */
package app.storage.room

import com.zentania.qcyyqk.data.bean.MyWallpaperBean
import java.util.concurrent.Callable

/** The writes of WallpaperDaoImpl, each run in its own transaction. */
class DeleteWallpaperAction(val dao: WallpaperDaoImpl, val bean: MyWallpaperBean) : Callable<Unit> {
    /**
     * The trailing Unit makes the lambda return Unit, so the row count from handle is dropped.
     */
    override fun call() = dao.__db.runInTransaction { dao.__deletionAdapterOfMyWallpaperBean.handle(bean); Unit }
}

class InsertWallpaperAction(val dao: WallpaperDaoImpl, val bean: MyWallpaperBean) : Callable<Long> {
    /**
     * Returns the row id of the inserted bean.
     */
    override fun call(): Long = dao.__db.runInTransaction(Callable { dao.__insertionAdapterOfMyWallpaperBean.insertAndReturnId(bean) })
}

class UpdateWallpaperAction(val dao: WallpaperDaoImpl, val bean: MyWallpaperBean) : Callable<Unit> {
    override fun call() = dao.__db.runInTransaction { dao.__updateAdapterOfMyWallpaperBean.handle(bean); Unit }
}

class InsertWallpapersAction(val dao: WallpaperDaoImpl, val beans: Array<MyWallpaperBean>) : Callable<Array<Long>> {
    override fun call(): Array<Long> = dao.__db.runInTransaction(Callable {
        // The boxed ids are unwrapped with !!, which throws if any id is null.
        dao.__insertionAdapterOfMyWallpaperBean.insertAndReturnIdsArrayBox(beans.toList()).map { it!! }.toTypedArray()
    })
}

class InsertWallpaperListAction(val dao: WallpaperDaoImpl, val list: List<MyWallpaperBean>) : Callable<List<Long>> {
    override fun call(): List<Long> = dao.__db.runInTransaction(Callable {
        // The ids come back in the same order as list.
        dao.__insertionAdapterOfMyWallpaperBean.insertAndReturnIdsList(list)
    })
}
