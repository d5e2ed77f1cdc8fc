// Stand-in for an R8-merged class: the video page's button listener.
package videopage

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import app.res.ActionHandler
import com.garvevia.base.base.BaseApplication
import com.zentania.qcyyqk.module.wallpaper.AppWallpaperService
import com.zentania.qcyyqk.module.wallpaper.VideoDetailItemFragment
import prefs.PreferencesHelper

/**
 * The video page's buttons, chosen by kind: 2 sets the video (arg = its URL) as the live
 * wallpaper, any other kind downloads it (arg = the SjbzBean) after the rewarded ad.
 */
class VideoPageClickListener(val kind: Int, val fragment: VideoDetailItemFragment, val arg: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val context = fragment.requireContext()
                // The engine reads the URL from the same preferences when its surface appears.
                PreferencesHelper.sp(context).edit()
                    .putString(AppWallpaperService.URL_KEY, arg as String).apply()
                val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                    ComponentName(context, AppWallpaperService::class.java)
                )
                fragment.startActivity(intent)
            }
            else -> {
                val afterAd = ActionHandler(1, fragment, arg)
                BaseApplication.application.adProvider().showRewardVideo(fragment, "inter_ad_wallpaper_details") { afterAd(it) }
            }
        }
    }
}
