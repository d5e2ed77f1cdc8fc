/*
 * Dispatches on kind so that one function object can serve as three callbacks: kind 0 runs
 * fragment ad hooks, kind 1 handles the end of a rewarded video on the video detail screen, and
 * every other kind delivers a wallpaper list to a list screen. first and second carry the context
 * for the chosen kind and are cast on every call, so passing the wrong type for a kind throws
 * ClassCastException.
 */
package app.res

import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import app.util.RingtoneUtils
import com.garvevia.base.base.BaseApplication
import com.zentania.qcyyqk.data.bean.SjbzBean
import com.zentania.qcyyqk.module.inspiration.InspirationDeleteAction
import com.zentania.qcyyqk.module.wallpaper.VideoDetailItemFragment
import com.zentania.qcyyqk.module.wallpaper.WallpaperListFragment
import com.zentania.qcyyqk.module.wallpaper.WallpaperTypeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ActionHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {
    /** The fragment ad hooks (kind 0): interstitial keys and native slot keys by fragment class. */
    constructor(adMap: Map<Class<*>, String>, fragmentSlotIds: Map<Class<*>, String>) : this(0, adMap, fragmentSlotIds)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = value as LifecycleOwner
                (first as Map<Class<*>, String>)[owner.javaClass]?.let {
                    BaseApplication.application.adLoader().loadAd(owner, it)
                }
                (second as Map<Class<*>, String>)[owner.javaClass]?.let {
                    BaseApplication.application.adLoader().showAd(owner, it, null)
                }
            }

            1 -> {
                val isRewardClose = value as Boolean
                val fragment = first as VideoDetailItemFragment
                // Only true saves the item; false shows a toast instead.
                if (isRewardClose) {
                    val data = second as SjbzBean
                    // On API 29 (Q) and above the save runs on an IO dispatcher with no permission
                    // step. Below that, a storage permission request is made with an
                    // InspirationDeleteAction built from the fragment and item.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // 在 IO 线程中执行
                        MainScope().launch(Dispatchers.IO) {
                            fragment.saveToAlbum(data)
                        }
                    } else {
                        storagepermission.StoragePermission.request(fragment.requireContext(),
                            InspirationDeleteAction(fragment, data, 1)
                        )
                    }
                } else {
                    RingtoneUtils.showFragmentToast(fragment, "请看完激励视频")
                }
            }

            else -> {
                // A null list is passed straight to submitList.
                val data = value as List<SjbzBean>?
                val listFragment = first as WallpaperListFragment
                val binding = listFragment.binding
                // Both the refresh and the load-more indicators are finished, whichever one
                // started the load. The grid is then reset to two columns before the list is
                // submitted.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = 2
                (second as WallpaperTypeAdapter).submitList(data)
            }
        }
        // Every kind returns Unit, so callers get no result value.
        return Unit
    }
}
