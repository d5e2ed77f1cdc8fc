package clickaction

import android.view.View
import com.garvevia.base.util.LoginUtil
import com.garvevia.base.util.NavigationRequest

/** The bindings' click-action adapter for the Mine page entries. */
object ClickActionAdapter {
    /** Runs the action for a signed-in user; a signed-out user is sent to the sign-in page instead. */
    @JvmStatic
    fun setOnClickAction(view: View, action: login.LoginCheckListener?) {
        view.setOnClickListener(action?.let {
            View.OnClickListener {
                if (LoginUtil.isLoggedIn()) action.onChecked() else LoginUtil.navigate(NavigationRequest(4))
            }
        })
    }

    /** The action checks sign-in itself. */
    @JvmStatic
    fun setOnClickAction(view: View, action: action.LoginCheckListener?) {
        view.setOnClickListener(action?.let { View.OnClickListener { action.requireLogin() } })
    }
}
