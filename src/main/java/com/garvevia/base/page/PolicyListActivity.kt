/*
 * Builds its view in code as a vertical column of two tappable text rows. Each row passes its page
 * key to UrlLauncher with the hosting activity.
 */
package com.garvevia.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.garvevia.base.base.KEY_PRIVACY
import com.garvevia.base.base.KEY_USER
import web.UrlLauncher

/** The policy list: the user agreement and the privacy policy, each opened through UrlLauncher. */
class PolicyListActivity : Fragment() {
    /**
     * No layout resource is inflated, and the container is not used. The new LinearLayout is
     * returned unattached for the fragment manager to add.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(row("用户协议", KEY_USER))
            addView(row("隐私协议", KEY_PRIVACY))
        }

    private fun row(title: String, pageKey: String) = TextView(requireContext()).apply {
        text = title
        textSize = 16f
        setPadding(48, 36, 48, 36)
        setOnClickListener { UrlLauncher.open(requireActivity(), pageKey) }
    }
}
