/*
 * Handles dialog button clicks, with kind choosing the branch and target and extra holding what
 * that branch casts them to. Kinds 0 and 1 serve the decline and agree buttons that
 * PrivacyDialogCoroutine builds, with the splash activity as target and its producer scope as
 * extra. Both send 1 and then close the scope, which lets the awaitClose there return. Any other
 * kind hands a TrackSelectionView's current choice to a TrackSelectionDialogBuilder's callback.
 */
package com.garvevia.base.base

import android.content.DialogInterface
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.TrackSelectionDialogBuilder
import androidx.media3.ui.TrackSelectionView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import storage.sp
import tools.AppHolder

// @formatter:off
class ActionClickListener(val kind: Int, val target: Any?, val extra: Any?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int): Unit {
        when (this.kind) {
            0 -> {
                run {
                    val activity = this.target as BaseSplashActivity
                    val scope = this.extra as ProducerScope<Int>
                    dialog.dismiss()
                    activity.finish()
                    // Sent before close so the value reaches the collector ahead of the end of the
                    // channel.
                    scope.trySendBlocking(1)
                    scope.close()
                    return
                }
            }
            1 -> {
                run {
                    val activity = this.target as BaseSplashActivity
                    val scope = this.extra as ProducerScope<Int>
                    dialog.dismiss()
                    // 用户同意隐私协议后的初始化操作
                    val prefs = activity.sp()
                    prefs.edit { putBoolean("READ_AND_AGREE", true) }
                    // 启动其他必要的初始化
                    AppHolder.getContext().start()
                    // 启动初始化协程
                    activity.lifecycleScope.launch(block = AgreeCoroutine(activity))
                    scope.trySendBlocking(1)
                    scope.close()
                    return
                }
            }
            else -> {
                run {
                    val trackSelectionView = this.extra as TrackSelectionView
                    // The callback sits in a private field of the builder, so it is read by
                    // reflection; if no field has that name, getDeclaredField throws
                    // NoSuchFieldException.
                    val callback = TrackSelectionDialogBuilder::class.java.getDeclaredField("callback")
                        .apply { isAccessible = true }.get(this.target) as TrackSelectionDialogBuilder.DialogCallback
                    callback.onTracksSelected(trackSelectionView.isDisabled, trackSelectionView.overrides)
                    return
                }
            }
        }
    }
}
