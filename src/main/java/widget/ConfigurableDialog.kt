package widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A dialog that shows a data-binding layout and hands its binding and dialog to action.
 * gravityType 1 puts it at the bottom, else in the centre; widthRatio is a share of the screen
 * width, heightRatio below 1 a share of the screen height (1 wraps the content).
 */
class ConfigurableDialog : DialogFragment() {
    var layoutRes = 0
    var widthRatio = 1f
    var heightRatio = 1f
    var cornerRadius = 0f
    var dimAmount = 0.5f
    var gravityType = 0
    var cancelOnTouchOutside = true
    var cancelOnBackPress = true
    var dialogTag = ""
    var action: ((ViewDataBinding, Dialog) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)
        action?.invoke(binding, requireDialog())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        isCancelable = cancelOnBackPress
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside)
        val metrics = resources.displayMetrics
        dialog.window?.apply {
            setBackgroundDrawable(GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = this@ConfigurableDialog.cornerRadius * metrics.density
            })
            setLayout(
                (metrics.widthPixels * widthRatio).toInt(),
                if (heightRatio < 1f) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setDimAmount(dimAmount)
            setGravity(if (gravityType == 1) Gravity.BOTTOM else Gravity.CENTER)
        }
    }
}
