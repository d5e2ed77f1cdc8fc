// Stand-in for the R8-merged class androidx.constraintlayout.core.state.a_2: the wallpaper pager's tab titles (kind 21).
package androidx.constraintlayout.core.state

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean

class a_2(kind: Int, val target: Any?) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = ((target as List<*>)[position] as WallpaperCategoryBean).name
    }
}
