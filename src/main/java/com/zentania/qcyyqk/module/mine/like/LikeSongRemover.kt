/*
 * Removes one liked song by its music id from playlist 1L, the playlist LikeViewModel observes.
 */
package com.zentania.qcyyqk.module.mine.like

class LikeSongRemover(
    private val viewModel: LikeViewModel,
    private val item: MyLikeMusicItem
) {

    suspend operator fun invoke() {
        viewModel.playListSongDao.deletePlayListSongById(1L, item.music.id)
    }
}
