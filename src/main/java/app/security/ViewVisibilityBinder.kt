package app.security

import android.view.View

/** The bindings' visibility adapter: true shows the view, false hides it (GONE). */
object ViewVisibilityBinder {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setViewVisible(view: View, visible: Boolean) = setVisible(view, visible)
}
