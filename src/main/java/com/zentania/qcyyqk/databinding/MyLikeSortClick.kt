/*
 * Shows a sort menu for the liked-songs page as a PopupWindow anchored under the tapped view. It
 * builds a rounded vertical container and wraps it in a focusable popup. The fragment adds one row
 * per sort mode, then the popup is stored on the fragment and shown. Any earlier popup is
 * dismissed first, so only the latest stays on screen.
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
import com.zentania.qcyyqk.module.mine.like.MyLikeFragment
import com.zentania.qcyyqk.module.mine.like.MyLikeSortMode

/**
 * 排序按钮点击
 */
class MyLikeSortClick : View.OnClickListener {

    lateinit var fragment: MyLikeFragment

    override fun onClick(v: View) {
        // A popup left open by an earlier tap is dismissed before the field is replaced.
        fragment.popupWindow?.dismiss()

        val context = fragment.requireContext()
        val contentView = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // All sizes go through fragment.dpToPx, so they scale with screen density.
            setPadding(fragment.dpToPx(14), fragment.dpToPx(14), fragment.dpToPx(14), fragment.dpToPx(14))
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#2A2C35"))
                cornerRadius = fragment.dpToPx(16).toFloat()
            }
        }

        // The width is fixed at 130 dp and the height wraps the rows; the true argument makes the
        // popup focusable.
        val popupWindow = PopupWindow(
            contentView,
            fragment.dpToPx(130),
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true,
        ).apply {
            // Together with the transparent background set below, this lets a touch outside close
            // the popup.
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            elevation = fragment.dpToPx(8).toFloat()
        }

        // Rows are added in this order: A-Z, Z-A, newer, older. Each row is also given the popup.
        fragment.addSortOption(contentView, AppResources.DrawableRes.sort_az, "A-Z", MyLikeSortMode.AZ, popupWindow)
        fragment.addSortOption(contentView, AppResources.DrawableRes.sort_za, "Z-A", MyLikeSortMode.ZA, popupWindow)
        fragment.addSortOption(contentView, AppResources.DrawableRes.sort_new, "更新", MyLikeSortMode.NEWEST, popupWindow)
        fragment.addSortOption(contentView, AppResources.DrawableRes.sort_old, "更旧", MyLikeSortMode.OLDEST, popupWindow)

        // The popup is stored before it is shown, so the next tap can dismiss it.
        fragment.popupWindow = popupWindow
        // The popup is shifted 100 dp left and 8 dp down from the anchor's lower left corner. The
        // 130 dp menu therefore ends 30 dp past the anchor's left edge.
        popupWindow.showAsDropDown(v, -fragment.dpToPx(100), fragment.dpToPx(8), Gravity.NO_GRAVITY)
    }

}
