package tab

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import androidx.fragment.app.Fragment
import com.garvevia.base.base.BaseApplication

/** A main-screen tab: its title, its icons (unchecked / checked), the page it shows and its text colours. */
class TabItem(val title: String, val iconRes: Int, val createPage: () -> Any, val checkedIconRes: Int) {
    /** Builds the tab's page. */
    val createFragment: () -> Fragment = { createPage() as Fragment }

    /** The icon, switching to the checked one while the tab is chosen. */
    val icon: Drawable?
        get() = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_checked), BaseApplication.application.getDrawable(checkedIconRes))
            addState(intArrayOf(), BaseApplication.application.getDrawable(iconRes))
        }

    /** Grey text, dark red while the tab is chosen. */
    val textColor: ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(Color.rgb(0xC6, 0x28, 0x28), Color.rgb(0x75, 0x75, 0x75)),
    )
}
