// Stand-in for an obfuscated bottom-dialog builder.
package bottomdialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import dialogdsl.FragmentHost

/**
 * A FragmentHost that places and sizes its window itself. edge 1 puts it at the bottom edge; cornerRadius keeps
 * nothing, the layout draws its own rounding.
 */
open class BottomDialog<T> : FragmentHost() {
    var dialogTag: String = ""
    var cancelOnBack: Boolean = true
    var cancelOnTouchOutside: Boolean = true
    var widthShare: Float = 1f
    var dimAmount: Float = 0.5f
    var windowAlpha: Float = 1f
    var cornerRadius: Float get() = 0f; set(value) {}
    var edge: Int = 0

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCancelable(cancelOnBack)
            setCanceledOnTouchOutside(cancelOnTouchOutside)
        }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(if (edge == 1) Gravity.BOTTOM else Gravity.CENTER)
        window.setLayout((resources.displayMetrics.widthPixels * widthShare).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.attributes = window.attributes.apply {
            dimAmount = this@BottomDialog.dimAmount
            alpha = windowAlpha
        }
    }
}
