/*
 * Guide screen that binds itself as page and GuideViewModel as viewModel to FragmentGuideBinding,
 * with the view lifecycle owner set so LiveData such as fontMode updates the layout.
 */
package com.zentania.qcyyqk.module.activity.guide

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zentania.qcyyqk.databinding.FragmentGuideBinding

class GuideFragment : Hilt_GuideFragment<FragmentGuideBinding>() {

    val viewModelLazy = viewModels<GuideViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModelLazy.value
        binding.lifecycleOwner = viewLifecycleOwner
    }

}
