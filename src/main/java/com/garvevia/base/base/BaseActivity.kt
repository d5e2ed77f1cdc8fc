/*
 * Base activity that supplies its Hilt component lazily and wires a toolbar after every
 * setContentView. Each setContentView looks for a toolbar and hands it to setupToolbar.
 */
package com.garvevia.base.base

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util.AppUtils
import dagger.hilt.internal.GeneratedComponentManager
import res.BaseScreenIds

abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    companion object {
        const val DEFAULT_STATE = 0
    }

    /** Every activity hosts Hilt fragments: its component, built once from the application's. */
    private val activityComponentManager by lazy { hilt.ActivityComponentManager(this) }

    /**
     * Delegates to the lazy manager, so the component is created on the first call and then
     * reused.
     */
    override fun generatedComponent(): Any = activityComponentManager.generatedComponent()

    /**
     * The title is shown only when the toolbar already has text, which keeps the action bar's
     * default label out. The navigation icon uses MultiClickListener tag 0, which routes to the
     * back-press dispatcher.
     */
    fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowTitleEnabled(!toolbar.title.isNullOrEmpty())
        toolbar.setNavigationOnClickListener(MultiClickListener(0, this))
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        // Tries the fixed toolbar id first and then falls back to the first Toolbar found under
        // the content root. If neither is found, no toolbar is set up.
        val root = findViewById<View>(android.R.id.content)!!
        val toolbar = root.findViewById<Toolbar?>(BaseScreenIds.toolbar) ?: AppUtils.findFirstToolbar(root) as Toolbar?
        toolbar?.let { setupToolbar(it) }
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        val root = findViewById<View>(android.R.id.content)!!
        val toolbar = root.findViewById<Toolbar?>(BaseScreenIds.toolbar) ?: AppUtils.findFirstToolbar(root) as Toolbar?
        toolbar?.let { setupToolbar(it) }
    }
}
