/*
 * Shows a settings dialog with a two-step switch and two selectable options for accepting changes,
 * and reports each user change back through fragment results. The starting values come from the
 * arguments built by startSettingsDialog. They are read once in onCreate and applied to the views
 * in onViewCreated. The switch publishes under "twoStepKey", while either option holder publishes
 * both option flags together under "changesKey", so a listener always receives the full pair.
 */
package app.android.seven.lutrijabih.pmsm.view.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.DialogCashOutSettingsBinding
import app.android.seven.lutrijabih.utils.bundleOf
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.withArguments

class CashOutSettingsDialog : DialogFragment() {

    private val binding by viewBinding(DialogCashOutSettingsBinding::bind)

    private var oldVerification: Boolean = false
    private var oldAnyChanges: Boolean = true
    private var oldHigherChanges: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback values apply only when there are no arguments at all; a bundle that lacks a
        // key yields false from getBoolean, even for ANY_CHANGES.
        oldVerification = arguments?.getBoolean(VERIFICATION) ?: false
        oldAnyChanges = arguments?.getBoolean(ANY_CHANGES) ?: true
        oldHigherChanges = arguments?.getBoolean(HIGHER_CHANGES) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_cash_out_settings, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.AlertDialogTheme)
        // Touching outside closes the dialog without publishing anything; results are sent only
        // from the listeners set in setUpUi.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
    }

    private fun setUpUi() {
        binding.sTwoStepsSettings.isChecked = oldVerification
        // The listener is attached after the initial state is set, so restoring the passed-in
        // value does not emit a result.
        binding.sTwoStepsSettings.setOnCheckedChangeListener { _, isChecked ->
            setFragmentResult(
                "twoStepKey", bundleOf("twoStep" to isChecked)
            )
        }

        binding.radioImgAny.isSelected = oldAnyChanges
        binding.radioImgHigh.isSelected = oldHigherChanges

        // The two options behave like exclusive radio buttons that can also both be off, because
        // selecting one clears the other. Starting from any=true and high=false, tapping this
        // holder gives any=false with high unchanged, while tapping the higher holder instead
        // gives high=true and clears any.
        binding.llAcceptAnyHolder.setOnClickListener {
            binding.radioImgAny.isSelected = !binding.radioImgAny.isSelected
            if (binding.radioImgHigh.isSelected && binding.radioImgAny.isSelected) {
                binding.radioImgHigh.isSelected = false
            }
            setResultForCashoutChanges()
        }
        binding.llAcceptHigherHolder.setOnClickListener {
            binding.radioImgHigh.isSelected = !binding.radioImgHigh.isSelected
            if (binding.radioImgAny.isSelected && binding.radioImgHigh.isSelected) {
                binding.radioImgAny.isSelected = false
            }
            setResultForCashoutChanges()
        }
    }

    private fun setResultForCashoutChanges() {
        setFragmentResult(
            "changesKey", bundleOf(
                "anyChange" to binding.radioImgAny.isSelected,
                "highChange" to binding.radioImgHigh.isSelected
            )
        )
    }

    companion object {

        private const val VERIFICATION = "verification"
        private const val ANY_CHANGES = "any_changes"
        private const val HIGHER_CHANGES = "higher_changes"

        fun startSettingsDialog(verification: Boolean, anyChanges: Boolean, higherChanges: Boolean) =
            CashOutSettingsDialog().withArguments(
                VERIFICATION to verification,
                ANY_CHANGES to anyChanges,
                HIGHER_CHANGES to higherChanges
            )
    }
}
