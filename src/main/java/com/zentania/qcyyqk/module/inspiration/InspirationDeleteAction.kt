/*
 * A two-argument callback that either binds the inspiration delete-confirmation dialog or starts
 * saving a video or wallpaper bean in the background, depending on kind. In the dialog case, data
 * is the dialog's FragmentHost, and confirming builds an InspirationClickAction of type 0 that
 * performs the deletion. The save branches cast their arguments to a list and a boolean and then
 * call the fragment's save method.
 */
package com.zentania.qcyyqk.module.inspiration

import android.app.Dialog
import com.garvevia.base.base.BaseVmFragment
import com.zentania.qcyyqk.data.bean.SjbzBean
import com.zentania.qcyyqk.databinding.DialogDeleteBinding
import com.zentania.qcyyqk.module.wallpaper.VideoDetailItemFragment
import com.zentania.qcyyqk.module.wallpaper.WallpaperDetailItemFragment
import dialogdsl.FragmentHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class InspirationDeleteAction(
    val owner: BaseVmFragment<*>,
    val data: Any,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val binding = first as DialogDeleteBinding
                val dialog = second as Dialog
                binding.title.text = "确定删除这些灵感吗？"
                // The arguments go in the order the click action expects: the dialog to dismiss,
                // the fragment whose selection is deleted, and the host used for a context.
                val confirmAction = InspirationClickAction(
                    dialog,
                    owner as InspirationFragment,
                    data as FragmentHost,
                    0,
                )
                binding.tvSure.setOnClickListener(confirmAction)
                binding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 0))
            }

            1 -> {
                first as List<*>
                second as Boolean
                val fragment = owner as VideoDetailItemFragment
                val bean = data as SjbzBean
                // A fresh MainScope is not tied to the fragment's lifecycle, so the save keeps
                // running on the IO dispatcher even after the fragment is gone.
                MainScope().launch(Dispatchers.IO) {
                    fragment.saveVideo(bean)
                }
            }

            else -> {
                first as List<*>
                second as Boolean
                val bean = data as SjbzBean
                val fragment = owner as WallpaperDetailItemFragment
                MainScope().launch(Dispatchers.IO) {
                    // The wallpaper branch works like the video one: it runs on IO in an unscoped
                    // coroutine.
                    fragment.saveWallpaper(bean)
                }
            }
        }
    }
}
