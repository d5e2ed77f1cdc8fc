/*
 * Binds the category view model to the layout and passes every category list it emits to
 * BaseLambda(5, this).
 */
package com.zentania.qcyyqk.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.garvevia.base.base.BaseLambda
import com.zentania.qcyyqk.databinding.FragmentWallpaperBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WallpaperFragment : Hilt_WallpaperFragment<FragmentWallpaperBinding>() {

    val wallpaperCategoryViewModel: WallpaperCategoryViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = wallpaperCategoryViewModel
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a later
        // list never reaches a binding that is gone.
        wallpaperCategoryViewModel.categories.observe(this.viewLifecycleOwner) { categories ->
            BaseLambda(5, this).invoke(categories)
        }
    }
}
