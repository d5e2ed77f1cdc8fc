// Stand-in for the obfuscated bottom-dialog builder l6.e_2.
package l6

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import dialogdsl.FragmentHost

/**
 * A FragmentHost (n its layout, m its onRequest) that places and sizes its window itself. d is the
 * fragment tag, e cancelable, f cancel on touch outside, g the width as a share of the screen, h the dim amount,
 * i the window alpha, k 1 for the bottom edge; j (the corner radius) keeps nothing, the layout draws its own rounding.
 */
open class e_2<T> : FragmentHost() {
    var d: String = ""
    var e: Boolean = true
    var f: Boolean = true
    var g: Float = 1f
    var h: Float = 0.5f
    var i: Float = 1f
    var j: Float get() = 0f; set(value) {}
    var k: Int = 0
    var n: Int by this::bindLayout
    var m: (Any?, Any?) -> Unit by this::onRequest

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setCancelable(e)
            setCanceledOnTouchOutside(f)
        }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(if (k == 1) Gravity.BOTTOM else Gravity.CENTER)
        window.setLayout((resources.displayMetrics.widthPixels * g).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window.attributes = window.attributes.apply {
            dimAmount = h
            alpha = i
        }
    }
}
