package com.zentania.qcyyqk.module.wallpaper

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zentania.qcyyqk.databinding.FragmentWallpaperListBinding
import com.zentania.qcyyqk.module.inspiration.InspirationActionDispatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import util.dpToPx

@AndroidEntryPoint
class WallpaperListFragment : BaseFragment<FragmentWallpaperListBinding>() {

    val viewModel: WallpaperListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        val adapter = WallpaperTypeAdapter({
            router.routeTo(WallpaperDetailRoute()) {
                argument {
                    "type" to viewModel.type
                    "position" to it
                    // Each item becomes its own JSON string, so the detail screen gets the whole
                    // list and can page from "position". If the LiveData has no value yet,
                    // "listJson" is left out.
                    val jsonList = mutableListOf<String>()
                    viewModel.listLiveData.value?.also { list ->
                        list.forEach { jsonList.add(GSON.toJson(it)) }
                        this["listJson"] = jsonList
                    }

                }
            }
        })
        binding.refreshLayout.also {
            it.setOnRefreshListener { viewModel.reset() }
            it.setOnLoadMoreListener { viewModel.loadMore() }
        }
        binding.recyclerView.also {
            val layoutManager = GridLayoutManager(context, 2)
            it.layoutManager = layoutManager
            it.adapter = adapter
            it.addItemDecoration(SpacingItemDecoration(10.dpToPx()))
        }
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            when(it) {
                is State.Empty -> {
                    binding?.loadingView?.setStateEmpty()
                }
                is State.Failed -> {
                    // A failed Override replaces the list with the failed state view. A failed
                    // Append keeps the items already shown, toasts, and only stops the load-more
                    // footer.
                    when (it.reqType) {
                        ReqType.Override -> {
                            binding?.loadingView?.setStateFailed()
                        }
                        ReqType.Append -> {
                            toast("加载更多失败!")
                            binding?.refreshLayout?.finishLoadMore()
                        }
                        else -> {}
                    }
                }
                is State.Success -> {
                    when (it.reqType) {
                        ReqType.Override -> {
                            binding?.loadingView?.setStateSuccess()
                            adapter.data.clear()
                            adapter.notifyDataSetChanged()
                            adapter.data.addAll(it.data)
                            adapter.notifyDataSetChanged()
                            binding?.refreshLayout?.also { refreshLayout ->
                                refreshLayout.setEnableLoadMore(adapter.itemCount >= Const.PAGE_SIZE)
                                // Override also comes from the first load and from dispatcher
                                // resets, where no pull-to-refresh is running.
                                if (refreshLayout.isRefreshing) {
                                    refreshLayout.finishRefresh()
                                }
                            }
                        }
                        ReqType.Append -> {
                            adapter.data.addAll(it.data)
                            adapter.notifyDataSetChanged()
                            binding?.refreshLayout?.also { refreshLayout ->
                                if (refreshLayout.isLoading) {
                                    refreshLayout.finishLoadMore(0)
                                }
                                // Only the newly appended batch is checked here. A short page
                                // means the last page was reached.
                                refreshLayout.setEnableLoadMore(it.data.size >= Const.PAGE_SIZE)
                            }
                        }
                        else -> {}
                    }
                }
                is State.Init -> {

                }
                else -> {}
            }
        }
        lifecycleScope.launch {
            // Another module can ask for this list to reload. The reload takes the same reset path
            // as pull-to-refresh.
            InspirationActionDispatcher.wallpaperListReset.collect {
                viewModel.reset()
            }
        }
    }
}
