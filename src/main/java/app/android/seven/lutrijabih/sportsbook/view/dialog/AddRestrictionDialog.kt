/*
 * A dialog where the user types an amount, picks a limit type and a range, and sends them to the
 * injected SettingsPresenter. newInstance puts a list of LimitTypes and a list of integers into
 * the arguments, and onViewCreated turns each list into the adapter of one spinner. The OK click
 * reads the text, the selected LimitTypes name and the range of the selected position, and passes
 * them to presenter.addNewRestriction. Of the SettingsDialogView callbacks, showError and
 * successfullRequest close the dialog, while inputError only marks the input field.
 */
package app.android.seven.lutrijabih.sportsbook.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.DialogAddSettingsRestrictionBinding
import app.android.seven.lutrijabih.sportsbook.adapter.RestrictionSpinnerAdapter
import app.android.seven.lutrijabih.sportsbook.mapper.LimitTypes
import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenter
import app.android.seven.lutrijabih.sportsbook.view.SettingsDialogView
import app.android.seven.lutrijabih.sportsbook.view.adapter.RestrictionDialogSpinnerAdapter
import app.android.seven.lutrijabih.utils.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AddRestrictionDialog: DialogFragment(), SettingsDialogView {

    companion object {

        /**
         * Argument keys; newInstance writes and onViewCreated reads under the same constants, so
         * both must stay in step.
         */
        private const val TYPE_EXTRA = "type_extra"
        private const val MONTH_EXTRA = "month_ekstra"

        /**
         * monthSpan fills the limit-type spinner and typeSpan fills the range spinner; keeping
         * them in the arguments lets them come back when the fragment is recreated.
         */
        fun newInstance(monthSpan: ArrayList<LimitTypes>, typeSpan: ArrayList<Int>): AddRestrictionDialog {
            val fragment = AddRestrictionDialog()
            val args = Bundle().apply {
                putParcelableArrayList(MONTH_EXTRA, monthSpan)
                putIntegerArrayList(TYPE_EXTRA, typeSpan)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by injection in onAttach, so it is not usable before the fragment is attached.
     */
    @Inject lateinit var presenter: SettingsPresenter

    private val binding by viewBinding(DialogAddSettingsRestrictionBinding::bind)
    /**
     * Optional; with no listener set, showError drops the message but still dismisses.
     */
    private var mListener: OnRestrictionDialogDismiss? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(this.requireContext(), android.R.style.Theme_Holo_Dialog_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
           return inflater.inflate(R.layout.dialog_add_settings_restriction, container, false)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter is set before any later lifecycle
        // step can reach it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun setListener(listener: OnRestrictionDialogDismiss) {
        mListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stays null when the integer list is missing; the range spinner then has no adapter and
        // the OK click below does nothing.
        val typeRange = arguments?.getIntegerArrayList(TYPE_EXTRA)?.let { dayBigArray ->
            RestrictionDialogSpinnerAdapter(this.requireContext(), android.R.layout.simple_spinner_item, dayBigArray)
        }

        binding.apply {
            dialogTitleSortRestrictionSpinner.adapter =  arguments?.getParcelableArrayList<LimitTypes>(MONTH_EXTRA)?.let { timespanArray ->
                RestrictionSpinnerAdapter(dialogTitleSortRestrictionSpinner.context, android.R.layout.simple_spinner_item, timespanArray)
            }
            dialogTitleSortRangeSpinner.adapter = typeRange
        }

        binding.dialogCancelRestrictionTextview.setOnClickListener {
            this.dismiss()
        }
        binding.dialogOkRestrictionTextview.setOnClickListener {
            // Only submits when the range adapter exists. The limit spinner must have a LimitTypes
            // item selected, because the cast does not allow null, and the amount is passed as raw
            // text with no check here.
            typeRange?.let {
                presenter.addNewRestriction(binding.dialogTitleSumRestrictionInputlayoutr.editText!!.text.toString(), (binding.dialogTitleSortRestrictionSpinner.selectedItem as LimitTypes).name, typeRange.getDaysRange(binding.dialogTitleSortRangeSpinner.selectedItemPosition))
            }
        }
    }

    override fun showError(message: String) {
        // The listener shows the message; the dialog then closes rather than letting the user
        // retry.
        mListener?.showToastMessage(message)
        this.dismiss()
    }

    override fun successfullRequest() {
        // Reports to the target fragment with 1000 as the second argument;
        // AddSelfdestructionDialog passes 2000 in the same place, so the receiver can tell the two
        // dialogs apart.
        targetFragment?.onActivityResult(Activity.RESULT_OK, 1000, null)
        this.dismiss()
    }

    override fun inputError() {
        // Keeps the dialog open so the user can correct the amount; if the fragment has no
        // activity, the error is set to null, which clears it.
        binding.dialogTitleSumRestrictionInputlayoutr.error = activity?.resources?.getString(R.string.general_limit_error)
    }

    override fun onDetach() {
        // The listener is told about the detach before its reference is dropped, so the host is
        // not kept by this fragment.
        mListener?.detachDialog()
        mListener = null
        super.onDetach()
    }

    interface OnRestrictionDialogDismiss {
        fun detachDialog()
        fun showToastMessage(message: String)
    }

}
