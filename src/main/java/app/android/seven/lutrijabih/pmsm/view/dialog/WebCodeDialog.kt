/*
 * Shows a non-cancelable dialog with a code passed in through its arguments, and picks its title
 * and description by a type value. newWebCodeDialogInstance stores the code and type in the
 * arguments. onCreate reads them back and resolves the listener from the target fragment, so the
 * caller must set a target fragment that implements PrematchWebCodeListener before the dialog is
 * created. onViewCreated fills in the texts and wires the close and show-ticket buttons.
 */
package app.android.seven.lutrijabih.pmsm.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.DialogFragmentWebCodeBinding
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.withArguments

/*
* Show the user the generated code for the receipt
* */
class WebCodeDialog : DialogFragment() {

    private val binding by viewBinding(DialogFragmentWebCodeBinding::bind)
    /**
     * Assigned in setupDialogListener during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListener: PrematchWebCodeListener
    private var mCode: String = ""
    /**
     * Only a default, because onCreate always overwrites it from the arguments.
     */
    private var mDialogType: String = TYPE_WEB_CODE

    //This listener will trigger preview fragment
    interface PrematchWebCodeListener {
        fun showTicketPreview()

        fun removeFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments or the key are missing, so instances must come from
        // newWebCodeDialogInstance.
        mCode = arguments?.getString(CODE)!!
        mDialogType = arguments?.getString(TYPE)!!
        // Runs in onCreate, so a missing or wrong target fails before any view is built.
        setupDialogListener()
    }

    companion object {
        private const val CODE = "code"
        private const val TYPE = "type"
        const val TYPE_WEB_CODE = "1"
        /**
         * Types are compared as strings, and any value other than TYPE_WEB_CODE gets the second
         * set of texts.
         */
        const val TYPE_PAY_IN = "2"

        fun newWebCodeDialogInstance(webCode: String, dialogType: String): WebCodeDialog {
            val fragment = WebCodeDialog().withArguments(
                CODE to webCode,
                TYPE to dialogType
            )
            return fragment as WebCodeDialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.dialog_fragment_web_code,
            container, false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DialogFragment uses the view from onCreateView as this dialog's content, shown with the
        // custom theme.
        return Dialog(requireContext(), R.style.AlertDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show dialog based on the dialog type
        if (mDialogType == TYPE_WEB_CODE) {
            // For example, type "1" gets the web_title texts, while "2" or any other string falls
            // to the else branch.
            binding.tvDialogTitle.text = resources.getString(R.string.web_title)
            binding.tvDialogContext.text = resources.getString(R.string.web_code_context)
        } else {
            binding.tvDialogTitle.text = resources.getString(R.string.web_title2)
            binding.tvDialogContext.text = resources.getString(R.string.web_code_context2)
        }

        // Web code
        binding.tvTicketCode.text = mCode

        // Close the dialog
        binding.btnCloseDialog.setOnClickListener {
            dismiss()
        }

        // Show ticket preview
        binding.btnShowTicket.setOnClickListener {
            // The listener is called before dismiss so the target can open the preview while the
            // dialog closes.
            mListener.showTicketPreview()
            dismiss()
        }

        // With back press and outside touches disabled, the two buttons are the only way to close
        // the dialog.
        isCancelable = false
    }

    private fun setupDialogListener() {
        // The is check also fails when there is no target fragment, so a null target throws here
        // as well.
        if (targetFragment !is PrematchWebCodeListener) {
            throw ClassCastException(
                "Calling Fragment must implement " + this::class.java.simpleName + " listener interface"
            )
        }
        mListener = targetFragment as PrematchWebCodeListener
    }
}
