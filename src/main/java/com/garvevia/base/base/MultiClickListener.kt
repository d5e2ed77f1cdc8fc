/*
 * Single click listener that dispatches on an integer tag to a fixed set of actions. Each tag
 * casts target to the type that action needs, so the tag and target must be paired correctly or
 * the cast throws. The unlisted tags fall through to a per-view click throttle.
 */
package com.garvevia.base.base

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import builder.DialogBuilder
import com.garvevia.base.config.AppConfig
import com.garvevia.base.di.AppEntryPoint
import com.google.android.material.datepicker.MaterialDatePicker
import com.zentania.qcyyqk.databinding.DialogPwdBinding
import com.zentania.music.module.home.ChartPreviewAdapter
import com.zentania.qcyyqk.module.inspiration.InspirationActionDispatcher
import com.zentania.qcyyqk.module.mine.MineFragment
import com.nopever.viewx.activity.CrashActivity
import com.nopever.viewx.data.DialogConfig
import app.res.AppComponent
import core.AppAccess
import dialogs.PwdDialogFragment
import prefs.PreferencesHelper
import ui.TagIds
import kotlin.system.exitProcess

class MultiClickListener(private val tag: Int, private val target: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (tag) {
            0 -> (target as BaseActivity).onBackPressedDispatcher.onBackPressed()
            1 -> (target as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            // Tag 2 saves the channel settings from ChannelConfigFragment into the shared config
            // and encrypted preferences.
            2 -> {
                val appConfig =
                    (AppAccess.getEntryPoint(AppAccess.getApp(), AppEntryPoint::class.java) as AppComponent)
                        .configProvider.get() as AppConfig
                (target as ChannelConfigFragment).run {
                    // selectedIndex and forceNoAd must hold values, or the !! throws.
                    appConfig.configAd = selectedIndex.value!!
                    PreferencesHelper.encryptedSp(this.requireContext()).edit {
                        putString("channel", channel.value)
                        putBoolean("forceNoAd", forceNoAd.value!!)
                    }
                    // An empty result under "ChannelConfigDialog" tells the parent the settings
                    // changed before the dialog closes.
                    setFragmentResult("ChannelConfigDialog", bundleOf())
                    dismiss()
                }
            }

            // Calls MaterialDatePicker's private header-toggle lambda by reflection, passing the
            // clicked view.
            3 -> MaterialDatePicker::class.java.getDeclaredMethod("lambda\$initHeaderToggle\$0", View::class.java)
                .apply { isAccessible = true }.invoke(target as MaterialDatePicker<Long>, v)

            4 -> (target as ChartPreviewAdapter).onItemClick()

            // Tag 5 expects target to be a no-argument function.
            5 -> (target as () -> Unit).invoke()
            // Tag 6 refreshes MineFragment's teenager-mode flag from preferences and then shows a
            // non-cancelable password dialog at 80% width.
            6 -> {
                val fragment = target as MineFragment
                fragment.teenagerMode =
                    PreferencesHelper.sp(fragment.requireContext()).getBoolean(fragment.TEENAGER_MODE_KEY, false)
                val listener = InspirationActionDispatcher(1, fragment)
                val childFragmentManager = fragment.childFragmentManager
                val builder = DialogBuilder(childFragmentManager)
                val dialogConfig = builder.config as DialogConfig
                dialogConfig.bindingClassName = DialogPwdBinding::class.java.name
                dialogConfig.widthPercent = 0.8f
                dialogConfig.cancelable = false
                dialogConfig.cancelableOutside = false
                // Wraps the tag-1 dispatcher in a tag-7 one. The dialog gets this same wrapped
                // listener below.
                builder.listener = InspirationActionDispatcher(7, listener)
                // The current time in milliseconds gives each shown dialog a distinct tag.
                val dialogTag = System.currentTimeMillis().toString()
                val dialog = PwdDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("dialog_config", dialogConfig)
                dialog.arguments = bundle
                dialog.listener = builder.listener as InspirationActionDispatcher
                // Showing can fail, for example after state is saved, so the error is only
                // printed.
                try {
                    dialog.show(childFragmentManager, dialogTag)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            7 -> (target as PwdDialogFragment).dismiss()
            // Tag 8 restarts from CrashActivity by starting the launch intent, finishing, and
            // ending the process.
            8 -> {
                val activity = target as CrashActivity
                val launchIntent =
                    activity.packageManager.getLaunchIntentForPackage(activity.packageName)
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(launchIntent)
                }
                activity.finish()
                // Ends the process with status 0 right after the launch request.
                exitProcess(0)
            }

            else -> {
                // ignore clicks within 300 ms of the previous one
                val now = SystemClock.uptimeMillis()
                // The timestamp lives on the view's tag, so throttling is per view. For example,
                // clicks at 1000 and 1200 ms give a 200 ms gap and the second is dropped. A click
                // at 1400 ms is accepted because only accepted clicks update the stamp.
                val lastClickTime = v.getTag(TagIds.qmui_click_timestamp) as? Long ?: 0L
                if (now - lastClickTime > 300) {
                    v.setTag(TagIds.qmui_click_timestamp, now)
                    (target as PermissionResultCallback)()
                }
            }
        }
    }

}
