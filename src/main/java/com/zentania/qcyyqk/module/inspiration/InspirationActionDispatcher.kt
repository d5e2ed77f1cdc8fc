/*
 * Routes a pair of arguments to one of several UI handlers, picked by the integer type given at
 * construction: edit-mode selection of inspiration items, password and wallpaper-type dialog
 * setup, opening a wallpaper detail screen, the music queue dialog and playing from it, and a
 * storage-permission notice. Each branch casts first, second and target to the exact types it
 * expects, so a type code paired with the wrong arguments fails with a ClassCastException. The
 * queue-dialog branch builds a second dispatcher of type 5 whose target is a Ref holding the queue
 * adapter, so the play branch can refresh that adapter. Any unlisted type forwards both arguments
 * to another dispatcher held in target.
 */
package com.zentania.qcyyqk.module.inspiration

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.util.RingtoneUtils
import com.garvevia.base.base.BaseLambda
import com.garvevia.base.base.FragmentAttachActivity
import com.garvevia.base.base.MultiClickListener
import com.garvevia.base.util.ContextUtils
import com.garvevia.base.util.NavigationRequest
import com.zentania.qcyyqk.data.bean.SjbzBean
import com.zentania.qcyyqk.databinding.DialogMusicQueueBinding
import com.zentania.qcyyqk.databinding.DialogPwdBinding
import com.zentania.qcyyqk.databinding.DialogWallpaperTypeBinding
import com.zentania.music.module.home.HomeMusicItem
import com.zentania.qcyyqk.module.home.musicplay.LiveDataObserver
import com.zentania.qcyyqk.module.home.musicplay.MusicQueueAdapter
import com.zentania.qcyyqk.module.mine.MineFragment
import com.zentania.qcyyqk.module.mine.PwdConfirmClickListener
import com.zentania.qcyyqk.module.wallpaper.DialogOptionClickListener
import com.zentania.qcyyqk.module.wallpaper.WallpaperDetailItemFragment
import com.zentania.qcyyqk.module.wallpaper.WallpaperListFragment
import com.zentania.music.util.ModeClickListener
import com.zentania.music.util.PlayQueue
import com.zentania.music.util.QueueRemoveAction
import dialogs.PwdDialogFragment
import kotlin.jvm.internal.Ref
import listcallback.ListCommitCallback
import prefs.PreferencesHelper
import snow.player.playlist.Playlist

/**
 * type selects the branch in invoke, and target is the object that branch casts and works on.
 */
class InspirationActionDispatcher(
    val type: Int,
    val target: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * With the default MutableSharedFlow settings there is no replay, so an emit made while no
     * grid is collecting is lost rather than delivered later.
     */
    companion object {
        /** Emitting asks every wallpaper grid to reload its first page. */
        val wallpaperListReset = kotlinx.coroutines.flow.MutableSharedFlow<Unit>()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        when (type) {
            0 -> {
                val item = first as InspirationItem
                val checked = second as Boolean
                val viewModel = (target as InspirationFragment).viewModel
                // Outside edit mode a checkbox change is ignored. Inside it, only the entry with
                // the same itemId is replaced by a copy; with ids 1, 2, 3 and item 2 checked, the
                // result is 1, 2 (selected), 3.
                if (viewModel.isEditMode.value == true) {
                    val updated = viewModel.items.map {
                        if (it.itemId == item.itemId) it.copy(selected = checked) else it
                    }
                    // The same new list goes to the plain field, the LiveData and the selection
                    // counter, so all three agree.
                    viewModel.items = updated
                    viewModel.itemsLive.value = updated
                    viewModel.updateSelectionState(updated)
                }
            }

            1 -> {
                val binding = first as DialogPwdBinding
                val dialog = second as PwdDialogFragment
                val fragment = target as MineFragment
                binding.viewModel = fragment.teenagerMode
                val context = fragment.requireContext()
                // An absent key yields the empty default, and isNullOrEmpty also covers a null
                // result, so either case counts as no stored password.
                val savedPwd = PreferencesHelper.getPreferences(context).getString(fragment.TEENAGER_PWD_KEY, "")
                if (!savedPwd.isNullOrEmpty()) {
                    // A password already exists, so no confirmation field is needed
                    binding.etConfirmPwd.visibility = View.GONE
                    binding.tvTip.text = "请输入4位密码"
                }
                binding.btnCancel.setOnClickListener(MultiClickListener(7, dialog))
                // The stored password is handed over with the binding so the confirm listener can
                // check input against it, or see that none exists yet.
                binding.btnConfirm.setOnClickListener(PwdConfirmClickListener(binding, savedPwd, fragment, dialog))
            }

            2 -> {
                val binding = first as DialogWallpaperTypeBinding
                val dialog = second as Dialog
                val fragment = target as WallpaperDetailItemFragment
                // Each option passes its own code (1, 2 or 0) to DialogOptionClickListener along
                // with the dialog and the detail fragment.
                binding.tvLockScreen.setOnClickListener(DialogOptionClickListener(dialog, fragment, 1))
                binding.tvHomeScreen.setOnClickListener(DialogOptionClickListener(dialog, fragment, 2))
                binding.tvBothScreen.setOnClickListener(DialogOptionClickListener(dialog, fragment, 0))
                binding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 2))
            }

            3 -> {
                val bean = first as SjbzBean
                second as Int
                val url = bean.url
                val fragment = target as WallpaperListFragment
                // Opens the detail screen for a single image: position 0 out of a total of 1, with
                // the bean's url.
                val bundle = bundleOf(
                    "position" to 0,
                    "total" to 1,
                    "format" to -1,
                    "screen" to 3,
                    "url" to url,
                )
                val intent = Intent(ContextUtils.getContext(fragment), FragmentAttachActivity::class.java)
                // This has to be in the bundle before putExtras, because putExtras copies the
                // bundle's entries at the moment of the call.
                bundle.putSerializable(
                    "fragmentClass",
                    "com.zentania.qcyyqk.module.wallpaper.WallpaperDetailActivity"
                )
                intent.putExtras(bundle)
                fragment.startActivity(intent, null)
            }

            4 -> {
                val binding = first as DialogMusicQueueBinding
                val dialog = second as ComponentDialog
                // The adapter's callbacks need the adapter, but they must exist before it is
                // built, so they share this Ref and element is filled at once. Each one reads
                // element only when invoked later.
                val adapterRef = Ref.ObjectRef<MusicQueueAdapter>()
                binding.musicStore = PlayQueue
                val activity = target as FragmentActivity
                binding.lifecycleOwner = activity
                val queue = PlayQueue.queue
                // The count is taken once when the dialog opens; a queue of 12 shows "当前播放列表 12".
                binding.tvListTitle.text = "当前播放列表 " + queue.size
                binding.llMode.setOnClickListener(ModeClickListener())
                adapterRef.element = MusicQueueAdapter(
                    NavigationRequest(6),
                    InspirationActionDispatcher(5, adapterRef),
                    QueueRemoveAction(adapterRef, dialog, binding)
                )
                binding.recyclerQueue.layoutManager = LinearLayoutManager(activity)
                binding.recyclerQueue.adapter = adapterRef.element
                // toList hands the adapter a separate list, so later changes to the queue do not
                // alter what was submitted.
                adapterRef.element.submitList(queue.toList())
                // Tied to the dialog, so the observer goes when the dialog is dismissed.
                PlayQueue.playerViewModel.playingMusicItem
                    .observe(dialog, LiveDataObserver(BaseLambda(6, adapterRef), 0))
                // post runs the callback in a later main-thread message, after this setup has
                // returned.
                binding.recyclerQueue.post(ListCommitCallback(8, binding))
            }

            5 -> {
                val item = first as HomeMusicItem
                val position = second as Int
                // -1 means the position is unknown, so look the item up in the queue
                val index = if (position != -1) {
                    position
                } else {
                    PlayQueue.queue.indexOfFirst { it.musicId == item.musicId }
                }
                if (index >= 0) {
                    val queue = PlayQueue.queue
                    // A given position can exceed the queue; it then skips playback but still
                    // refreshes the adapter.
                    if (index < queue.size) {
                        val musicItems = queue.map { PlayQueue.toMusicItem(it) }
                        val player = PlayQueue.playerViewModel
                        // The whole queue becomes the playlist on every tap, with index choosing
                        // where playback starts.
                        val playlist = Playlist("", musicItems, true, null)
                        // When the player client is not connected, playback is not requested, but
                        // the rows are still redrawn below.
                        if (player.playerClient.connection.isConnected) {
                            player.playerClient.setPlaylist(playlist, index, true)
                        }
                    }
                    (target as Ref.ObjectRef<MusicQueueAdapter>).element.notifyDataSetChanged()
                }
            }

            6 -> {
                val deniedPermissions = first as List<*>
                second as Boolean
                // Only a denial that includes WRITE_EXTERNAL_STORAGE shows the toast. Other denied
                // permissions pass silently.
                if (deniedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    RingtoneUtils.showToast(target as Context, "您拒绝了授予权限，相关功能不可用")
                }
            }

            else -> {
                // The forwarded call is handled by the inner dispatcher's own type.
                val binding = first as ViewBinding
                val dialog = second as PwdDialogFragment
                (target as InspirationActionDispatcher).invoke(binding, dialog)
            }
        }
    }
}
