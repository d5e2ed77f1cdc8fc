/*
 * Builds and shows the sort menu for the downloads page. It uses the same layout as
 * MyLikeSortClick, but with MyDownloadSortMode values and MyDownloadFragment's addSortOption. The
 * popup is kept in fragment.popupWindow, and any previous one is dismissed first. This way
 * repeated taps never stack menus.
 */
package com.zentania.qcyyqk.databinding

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.res.AppResources
import com.zentania.musicplayer.module.mine.download.MyDownloadFragment
import com.zentania.musicplayer.module.mine.download.MyDownloadSortMode

/**
 * 排序图标点击
 */
class SortClickListener : View.OnClickListener {

    lateinit var fragment: MyDownloadFragment

    override fun onClick(v: View) {
        // This runs before the new popup is built, so an older menu closes even if building the
        // new one fails.
        fragment.popupWindow?.dismiss()

        val context = fragment.requireContext()
        val containerView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Padding of 14 dp on every side, converted through fragment.dpToPx.
            setPadding(fragment.dpToPx(14), fragment.dpToPx(14), fragment.dpToPx(14), fragment.dpToPx(14))
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#2A2C35"))
                // The corner radius is 16 dp, converted to pixels and then to a float.
                cornerRadius = fragment.dpToPx(16).toFloat()
            }
        }

        // A focusable popup that is 130 dp wide and wraps its content in height.
        val popup = PopupWindow(
            containerView,
            fragment.dpToPx(130),
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            // A touch outside closes the popup; the transparent background drawable set next lets
            // that work on older platform versions.
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The 8 dp elevation gives the menu a shadow above the list.
            elevation = fragment.dpToPx(8).toFloat()
        }

        // One row is added per mode, in the order A-Z, Z-A, newer, older. The popup is passed in
        // with each row.
        fragment.addSortOption(containerView, AppResources.DrawableRes.sort_az, "A-Z", MyDownloadSortMode.AZ, popup)
        fragment.addSortOption(containerView, AppResources.DrawableRes.sort_za, "Z-A", MyDownloadSortMode.ZA, popup)
        fragment.addSortOption(containerView, AppResources.DrawableRes.sort_new, "更新", MyDownloadSortMode.NEWEST, popup)
        fragment.addSortOption(containerView, AppResources.DrawableRes.sort_old, "更旧", MyDownloadSortMode.OLDEST, popup)

        // The reference is saved so the next tap, or the fragment, can dismiss this popup.
        fragment.popupWindow = popup
        // The popup drops 8 dp below the anchor and is shifted 100 dp left. With its 130 dp width,
        // it reaches 30 dp past the anchor's left edge.
        popup.showAsDropDown(v, -fragment.dpToPx(100), fragment.dpToPx(8), Gravity.NO_GRAVITY)
    }

}
