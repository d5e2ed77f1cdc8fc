package viewclick

import android.view.View
import callback.StoragePermissionAction

/** The bindings' click adapter for a click action (with null, the view's click is cleared). */
object ViewClickAdapter {
    @JvmStatic
    fun setOnClickAction(view: View, action: StoragePermissionAction?) {
        view.setOnClickListener(action?.let { View.OnClickListener { _ -> it.requestStoragePermission() } })
    }
}
