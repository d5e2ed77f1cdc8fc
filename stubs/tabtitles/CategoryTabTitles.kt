// Stand-in for an R8-merged class: the wallpaper pager's tab titles (kind 21).
package tabtitles

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zentania.qcyyqk.data.bean.WallpaperCategoryBean

class CategoryTabTitles(kind: Int, val categories: Any?) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = ((categories as List<*>)[position] as WallpaperCategoryBean).name
    }
}
