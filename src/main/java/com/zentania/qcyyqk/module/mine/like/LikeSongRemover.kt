package com.zentania.qcyyqk.module.mine.like

class LikeSongRemover(
    private val viewModel: LikeViewModel,
    private val item: MyLikeMusicItem
) {

    suspend operator fun invoke() {
        // Uses playlist 1L, the same list LikeViewModel observes.
        viewModel.playListSongDao.removePlaylistSong(1L, item.music.id)
    }
}
