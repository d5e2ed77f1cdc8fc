/*
 * Toggles the favourite flag of the song shown in MusicPlayFragment. The LiveData is flipped at
 * once so the UI reacts immediately, and the stored state is then updated through updateSongStore
 * on an IO coroutine in the view model's scope.
 */
package com.zentania.qcyyqk.databinding

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentania.qcyyqk.module.home.musicplay.MusicPlayFragment
import com.zentania.qcyyqk.module.home.musicplay.updateSongStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MusicPlayFavoriteClickListener : View.OnClickListener {
    lateinit var musicPlayFragment: MusicPlayFragment

    override fun onClick(it: View) {
        val viewModel = musicPlayFragment.viewModelLazy.value
        val item = viewModel.currentItem ?: return
        // A click does nothing when there is no current item or its musicId is not numeric, since
        // "abc".toLongOrNull() gives null.
        val songId = item.musicId.toLongOrNull() ?: return
        // An unset flag counts as not favourite, so the first click sets it to true.
        val currentFavorite = viewModel.isFavoriteLive.value ?: false
        val newFavorite = !currentFavorite

        viewModel.isFavoriteLive.value = newFavorite

        viewModel.viewModelScope.launch(Dispatchers.IO) {
            updateSongStore(viewModel.playListSongDao, newFavorite, item, songId)
        }
    }
}
