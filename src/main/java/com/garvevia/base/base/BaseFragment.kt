/*
 * Base fragment that runs a suspend action behind a loading tip dialog. Once its view exists, it
 * installs a toolbar from the layout as the activity's action bar, with the navigation icon wired
 * to back.
 */
package com.garvevia.base.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.garvevia.base.R
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.util.AppUtils

abstract class BaseFragment : Fragment() {

    fun showTipDialog(tipWord: String, action: suspend CoroutineScope.() -> Unit) {
        val builder = QMUITipDialog.Builder(requireContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord(tipWord)
        val dialog = builder.create(false) // 禁止取消
        dialog.show()
        // 使用对话框的 lifecycleScope 启动协程
        val job = dialog.lifecycleScope.launch {
            try {
                action()
            } finally {
                dialog.dismiss()
            }
        }
        // 监听对话框取消事件，取消协程
        dialog.setOnCancelListener {
            job.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Prefers the view with id toolbar and falls back to the first toolbar AppUtils finds;
        // with neither, no action bar is set.
        val toolbar = view.findViewById<Toolbar?>(R.id.toolbar) ?: AppUtils.findFirstToolbar(view) as Toolbar?
        toolbar?.let {
            val activity: AppCompatActivity = (requireActivity() as AppCompatActivity)
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayShowTitleEnabled(true)
            it.setNavigationOnClickListener() { activity.onBackPressed() }
        }
    }
}
