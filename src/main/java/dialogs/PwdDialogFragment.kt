package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zentania.qcyyqk.databinding.DialogPwdBinding

/**
 * The youth-mode password dialog (layout dialog_pwd). With a stored password only the first field
 * is asked for; cancel closes it. The caller attaches the confirm action to [getBinding].
 */
class PwdDialogFragment : DialogFragment() {

    private var binding: DialogPwdBinding? = null

    /** Called with (binding, dialog) once the view exists. */
    var listener: ((Any?, Any?) -> Unit)? = null

    fun getBinding(): DialogPwdBinding? = binding

    /** Shows at once, so the binding is ready when this returns. */
    fun show(manager: FragmentManager) {
        showNow(manager, TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pwdBinding = DialogPwdBinding.inflate(inflater, container, false)
        binding = pwdBinding
        if (!arguments?.getString(ARG_PWD).isNullOrEmpty()) {
            pwdBinding.etConfirmPwd.visibility = View.GONE
            pwdBinding.tvTip.text = "请输入4位密码"
        }
        pwdBinding.btnCancel.setOnClickListener { dismiss() }
        listener?.invoke(pwdBinding, this)
        return pwdBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val TAG = "PwdDialogFragment"
        private const val ARG_PWD = "stored_pwd"

        @JvmStatic
        fun newInstance(storedPwd: String): PwdDialogFragment = PwdDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_PWD, storedPwd) }
        }
    }
}
