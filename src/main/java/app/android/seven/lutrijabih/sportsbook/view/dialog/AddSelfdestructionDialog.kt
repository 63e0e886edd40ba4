/*
 * A dialog that lists month-span values from a FloatArray in a RecyclerView and sends the chosen
 * value to SettingsPresenter.addNewTurnOff. onCreate reads the array from the arguments, and
 * onViewCreated relies on it being there, so the dialog must be built through newInstance. On OK,
 * the adapter's selected index selects the value, or a toast asks for a choice when none is
 * picked. Unlike AddRestrictionDialog, showError leaves the dialog open, and only
 * successfullRequest closes it.
 */
package app.android.seven.lutrijabih.sportsbook.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.DialogAddSettingsSelfdistructionBinding
import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenter
import app.android.seven.lutrijabih.sportsbook.view.SettingsDialogView
import app.android.seven.lutrijabih.sportsbook.view.adapter.SelfDestructionDialogAdapter
import app.android.seven.lutrijabih.utils.viewBinding
import app.android.seven.lutrijabih.utils.withArguments

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class AddSelfdestructionDialog: DialogFragment(), SettingsDialogView {

    companion object {

        private const val MONTHS_SPAN = "months_span"

        fun newInstance(monthspan: FloatArray): AddSelfdestructionDialog {
            // The array is read back from the arguments under MONTHS_SPAN in onCreate.
            return AddSelfdestructionDialog().withArguments(MONTHS_SPAN to monthspan)
        }
    }

    @Inject lateinit var presenter: SettingsPresenter

    private val binding by viewBinding(DialogAddSettingsSelfdistructionBinding::bind)
    private var mListener: OnSelfDestructionDialogDismiss? = null
    /**
     * Null when the arguments lack the array; onViewCreated then throws on its non-null assertion.
     */
    private var monthSpan: FloatArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        monthSpan = arguments?.getFloatArray(MONTHS_SPAN)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(this.requireContext(), android.R.style.Theme_Holo_Dialog_NoActionBar)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
           return inflater.inflate(R.layout.dialog_add_settings_selfdistruction, container, false)
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    fun setRestrictionListener(listener: OnSelfDestructionDialogDismiss) {
        mListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The adapter is built over the same array, so its selectedItem indexes directly into
        // monthSpan.
        val adapter = SelfDestructionDialogAdapter(monthSpan!!)
        binding.dialogOptionsRecyclerview.layoutManager = LinearLayoutManager(activity)
        // The list size does not depend on its contents, which lets RecyclerView skip full
        // relayouts when items change.
        binding.dialogOptionsRecyclerview.setHasFixedSize(true)
        binding.dialogOptionsRecyclerview.adapter = adapter

        binding.dialogCancelSelfdestructionTextview.setOnClickListener {
            this.dismiss()
        }
        binding.dialogOkSelfdestructionTextview.setOnClickListener {
            // -1 means no period has been selected yet
            if(adapter.selectedItem == -1) {
                inputError()
            } else {
                // toInt truncates toward zero, so a stored 3.0f sends 3 and 1.5f would send 1.
                presenter.addNewTurnOff(monthSpan!![adapter.selectedItem].toInt())
            }
        }
    }

    override fun showError(message: String) {
        // Only forwards the message; the dialog stays open so the user can try again.
        mListener?.toastWarningMessage(message)
    }

    override fun successfullRequest() {
        // 2000 marks this dialog's result, compared with 1000 from AddRestrictionDialog.
        targetFragment?.onActivityResult(Activity.RESULT_OK, 2000, null)
        this.dismiss()
    }

    override fun inputError() {
        // The message text is fixed in code here, not read from resources.
        Toast.makeText(activity, "Odaberite period", Toast.LENGTH_SHORT).show()
    }

    override fun onDetach() {
        // Notify first, then drop the reference so the host is not kept after detach.
        mListener?.detachDialog()
        mListener = null
        super.onDetach()
    }

    interface OnSelfDestructionDialogDismiss {
        fun detachDialog()
        fun toastWarningMessage(message: String)
    }

}
