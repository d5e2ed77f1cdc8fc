/*
 * Shows a two-column grid of wallpapers with pull-to-refresh and load-more. listLiveData feeds the
 * adapter through ActionHandler and also decides whether load-more stays on. A refresh, the first
 * view creation and each wallpaperListReset emission all call resetPage. A load-more gesture runs
 * WallpaperListLoadMoreLambda instead.
 */
package com.zentania.qcyyqk.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.res.ActionHandler
import com.zentania.qcyyqk.databinding.FragmentWallpaperListBinding
import com.zentania.qcyyqk.module.inspiration.InspirationActionDispatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.util.AppUtils

@AndroidEntryPoint
class WallpaperListFragment : Hilt_WallpaperListFragment<FragmentWallpaperListBinding>() {

    val viewModel: WallpaperListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        val adapter = WallpaperTypeAdapter(InspirationActionDispatcher(3, this))
        binding.refreshLayout.also {
            it.setOnRefreshListener { lifecycleScope.launch { resetPage() } }
            it.setOnLoadMoreListener { lifecycleScope.launch(block = WallpaperListLoadMoreLambda(this)) }
        }
        binding.recyclerView.also {
            it.layoutManager = GridLayoutManager(context, 2)
            it.adapter = adapter
            it.addItemDecoration(SpacingItemDecoration(AppUtils.dp2px(10)))
        }
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            // pageLiveData must hold a value before the list emits, or the !! below throws. On
            // page 2, load-more stays on only if at least twice PAGE_SIZE items are loaded.
            ActionHandler(2, this, adapter).invoke(it)
            // A short page means the last page was reached.
            binding.refreshLayout.setEnableLoadMore(it.size >= Const.PAGE_SIZE * viewModel.pageLiveData.value!!)
        }
        // The first page loads once; a recreated view keeps the saved list.
        if (viewModel.listLiveData.value == null) {
            lifecycleScope.launch { resetPage() }
        }
        // Collecting in the view's scope ends with the view, so a recreated view does not add a
        // second reset collector.
        viewLifecycleOwner.lifecycleScope.launch {
            InspirationActionDispatcher.wallpaperListReset.collect {
                resetPage()
            }
        }
    }
}
