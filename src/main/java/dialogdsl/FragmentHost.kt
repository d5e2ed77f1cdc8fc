package dialogdsl

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * A dialog built from a data-binding layout: bindLayout is inflated, then onRequest receives the
 * binding and the dialog to wire its views. gravity places the window; toLeft/toRight are kept for
 * the callers that set them.
 */
open class FragmentHost : DialogFragment() {
    var bindLayout: Int = 0
    var toLeft: Boolean = false
    var toRight: Boolean = false
    var gravity: Int = Gravity.CENTER
    var onRequest: (Any?, Any?) -> Unit = { _, _ -> }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, bindLayout, container, false)
        onRequest(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(gravity)
    }

    /** Shows this dialog over the given fragment. */
    fun run(fragment: Fragment) {
        show(fragment.childFragmentManager, System.currentTimeMillis().toString())
    }
}
