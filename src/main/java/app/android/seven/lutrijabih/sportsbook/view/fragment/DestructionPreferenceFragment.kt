/*
 * Shows the account's turn-off requests in a list and lets the user add a new one through
 * AddSelfdestructionDialog. When the view is created it asks the injected presenter for the items.
 * The presenter then drives the screen through the SelfDestructionFragmentView callbacks: it
 * toggles the progress state, passes the loaded data to openDialog, and reports messages. The
 * floating button opens the add dialog only while the isDialogShowed flag is clear, and
 * detachDialog clears that flag again. A result code equal to ARG_DESTRUCTION triggers a reload.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentDestructionPreferenceBinding
import app.android.seven.lutrijabih.sportsbook.mapper.ActiveTurnoffsData
import app.android.seven.lutrijabih.sportsbook.presenter.SelfDestructionFragmentPresenter
import app.android.seven.lutrijabih.sportsbook.view.SelfDestructionFragmentView
import app.android.seven.lutrijabih.sportsbook.view.adapter.SelfDestructionPreferenceAdapter
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class DestructionPreferenceFragment : DaggerFragment(), SelfDestructionFragmentView, AddSelfdestructionDialog.OnSelfDestructionDialogDismiss {

    /**
     * Set when the dialog is shown and cleared only by detachDialog, so repeated button taps show
     * at most one dialog.
     */
    private var isDialogShowed = false

    /**
     * Used as the request code in setTargetFragment and compared with the incoming result code in
     * onActivityResult.
     */
    private val ARG_DESTRUCTION = 2000

    @Inject lateinit var presenter: SelfDestructionFragmentPresenter

    private val binding by viewBinding(FragmentDestructionPreferenceBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_destruction_preference, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts here because the presenter's callbacks update views through binding, and
        // that needs the created view.
        presenter.getDestructionItems()
    }

    override fun onDestroyView() {
        // Called before super, so the presenter is notified while the view still exists.
        presenter.onFinish()
        super.onDestroyView()
    }

    /**
     * Despite its name, this shows no dialog. It binds the loaded requests to the list and sets up
     * the button. Each call replaces both the adapter and the click listener.
     */
    override fun openDialog(activeTurnoff: ActiveTurnoffsData) {
        binding.preferenceDestructionRecyclerview.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = SelfDestructionPreferenceAdapter(activeTurnoff.accountTurnOffRequests)
        }
        binding.preferenceDestructionCreateFab.setOnClickListener {
            // A new dialog is built on every tap, using the month spans from the latest data
            // passed to openDialog.
            val dialog = AddSelfdestructionDialog.newInstance(activeTurnoff.monthsSpanList)
            dialog.setTargetFragment(this@DestructionPreferenceFragment, ARG_DESTRUCTION)
            // With the flag already set, a tap builds the dialog but neither registers the
            // listener nor shows it.
            if (!isDialogShowed) {
                dialog.setRestrictionListener(this@DestructionPreferenceFragment)
                dialog.show(parentFragmentManager, "add_destruction")
                isDialogShowed = true
            }
        }

    }
    /**
     * Uses INVISIBLE so the list and button keep their layout space while loading, whereas
     * hideProgressbar removes the bar entirely with GONE.
     */
    override fun showProgressbar() {
        binding.apply {
            preferenceDestructionProgressbar.visibility = View.VISIBLE
            preferenceDestructionRecyclerview.visibility = View.INVISIBLE
            preferenceDestructionCreateFab.visibility = View.INVISIBLE
        }
    }

    override fun hideProgressbar() {
        binding.apply {
            preferenceDestructionProgressbar.visibility = View.GONE
            preferenceDestructionRecyclerview.visibility = View.VISIBLE
            preferenceDestructionCreateFab.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the result code is checked, against the same value used as the request code;
        // requestCode itself is ignored.
        if (resultCode == ARG_DESTRUCTION){
            presenter.getDestructionItems()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun detachDialog() {
        isDialogShowed = false
    }

    /**
     * Warnings and errors are shown identically, as short toasts.
     */
    override fun toastWarningMessage(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }
}
