/*
 * Deletes a batch of song ids in one Room transaction by casting the view model's DAO to
 * PlaylistSongDaoImpl, whose database and instance are passed to DeletePlaylistSongsCallable.
 */
package com.zentania.qcyyqk.module.mine.like

import androidx.room.CoroutinesRoom
import app.storage.room.DeletePlaylistSongsCallable
import app.storage.room.PlaylistSongDaoImpl

class LikeIdsDeleter(
    private val viewModel: LikeViewModel,
    private val targetIds: List<Long>
) {

    suspend operator fun invoke() {
        val dao = viewModel.playListSongDao as PlaylistSongDaoImpl
        // Removes the given songs inside a Room transaction
        CoroutinesRoom.execute(dao.database, true, DeletePlaylistSongsCallable(targetIds, dao))
    }
}
