// Stand-in for the R8-merged class androidx.constraintlayout.core.state.a_2 (no published library has it).
package androidx.constraintlayout.core.state

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean

/**
 * Tab titles of the wallpaper pager (kind 21): the name of the category at the tab's position.
 */
class a_2(kind: Int, val target: Any?) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = ((target as List<*>)[position] as WallpaperCategoryBean).name
    }
}
