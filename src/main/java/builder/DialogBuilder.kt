package builder

import androidx.fragment.app.FragmentManager
import com.nopever.viewx.data.DialogConfig

/** Collects what a binding dialog is shown with: its config and its listener, for a fragment manager. */
class DialogBuilder(val fragmentManager: FragmentManager) {
    val config: Any = DialogConfig()

    var listener: Any? = null
}
