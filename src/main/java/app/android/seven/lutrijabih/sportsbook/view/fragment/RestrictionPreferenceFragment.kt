/*
 * Shows the user's active limits in a list, with a button that opens a dialog for adding one and a
 * progress bar while data loads. The presenter drives the screen: onViewCreated asks it for data,
 * and it answers through showLoading, hideLoading, createDialog with the fetched ActiveLimitsData,
 * and showError or showToastMessage. The dialog reports back in two ways. onActivityResult reloads
 * the data and shows a success alert, and detachDialog clears the flag that blocks a second
 * dialog.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentRestrictionPreferenceBinding
import app.android.seven.lutrijabih.sportsbook.mapper.ActiveLimitsData
import app.android.seven.lutrijabih.sportsbook.presenter.RestrictionFragmentPresenter
import app.android.seven.lutrijabih.sportsbook.view.RestrictionFragmentView
import app.android.seven.lutrijabih.sportsbook.view.adapter.RestrictionPreferenceAdapter
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class RestrictionPreferenceFragment : Fragment(), RestrictionFragmentView, AddRestrictionDialog.OnRestrictionDialogDismiss {

    @Inject lateinit var presenter: RestrictionFragmentPresenter
    /**
     * Bound to the view inflated in onCreateView, so it is only reached after that view exists.
     */
    private val binding: FragmentRestrictionPreferenceBinding by viewBinding { FragmentRestrictionPreferenceBinding.bind(it) }
    /**
     * Used as the dialog's request code and compared with the result code in onActivityResult.
     */
    private val ADD_RESTRICTION = 1000
    /**
     * Stops repeated button taps from stacking dialogs; only detachDialog resets it.
     */
    private var dialogSHowed = false

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before any later callback
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_restriction_preference, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load; the presenter replies through the loading callbacks and createDialog.
        presenter.getSpinnerItems()
    }

    /**
     * Runs on every load, rebinding the click listener and replacing the adapter, so a reload
     * after adding a limit shows the new list.
     */
    override fun createDialog(limits: ActiveLimitsData) {
        binding.apply {
            preferenceRestrictionCreateFab.setOnClickListener {
                // A dialog is built on each tap but shown only when no earlier one is still open.
                val dialog = AddRestrictionDialog.newInstance(
                    limits.limitTypes, limits.daysSpanList
                )
                dialog.setTargetFragment(this@RestrictionPreferenceFragment, ADD_RESTRICTION)
                if (!dialogSHowed)  {
                    dialog.setListener(this@RestrictionPreferenceFragment)
                    dialog.show(parentFragmentManager, "addRestriction")
                    dialogSHowed = true
                }
            }
            preferenceRestrictionRecyclerview.apply {
                layoutManager = LinearLayoutManager(requireContext())
                setHasFixedSize(true)
                adapter = RestrictionPreferenceAdapter(limits.activeLimits)
            }
        }
    }


    override fun showLoading() {
        binding.apply {
            // INVISIBLE keeps the list's layout space while also hiding the button, so it cannot
            // be tapped mid-load.
            preferenceRestrictionRecyclerview.visibility = View.INVISIBLE
            preferenceRestrictionCreateFab.visibility = View.INVISIBLE
            preferenceRestrictionProgressbar.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        binding.apply {
            preferenceRestrictionRecyclerview.visibility = View.VISIBLE
            preferenceRestrictionCreateFab.visibility = View.VISIBLE
            preferenceRestrictionProgressbar.visibility = View.GONE
        }
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result code equal to 1000 reloads the data, which calls back into createDialog
        // with fresh limits.
        if (resultCode == ADD_RESTRICTION)  {
            presenter.getSpinnerItems()
            showSuccessMessage()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun detachDialog() {
        // Called when the dialog closes, so the next tap can open a new one.
        dialogSHowed = false
    }

    override fun showToastMessage(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    private fun showSuccessMessage() {
        AlertDialog
            .Builder(requireContext(), R.style.AlertDialogTheme)
            .apply {
                // The title is a literal, while the message and button text come from resources.
                setTitle("Ograničenje")
                setMessage(getString(R.string.restriction_success_message))
                setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }
                // create and show run inside apply, so the builder's return value is unused.
                create()
                    .show()
            }
    }
}
