/*
 * Lets the user ask for a password change by entering a username. A tap on the confirm button
 * hands the text to the injected presenter. The presenter answers through emptyUsername,
 * showLoading, hideLoading, showError and showSuccessMessage. The success dialog can only be
 * closed with its button, which leaves the screen through a back press, and the presenter is
 * disposed in onDestroy.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentChangePasswordBinding
import app.android.seven.lutrijabih.sportsbook.presenter.ChangePasswordPresenter
import app.android.seven.lutrijabih.sportsbook.view.ChangePasswordView
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.hide
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class ChangePasswordFragment : DaggerFragment(), ChangePasswordView, View.OnClickListener {

    @Inject
    lateinit var presenter: ChangePasswordPresenter

    private val binding: FragmentChangePasswordBinding by viewBinding(FragmentChangePasswordBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)
        // The cast assumes MainActivity hosts this fragment, and any other host throws
        // ClassCastException here. The action bar is hidden while this screen is open.
        val mainActivity = activity as MainActivity
        mainActivity.supportActionBar?.hide()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.run {
            // Asks the host to rebuild its options menu for this screen.
            invalidateOptionsMenu()
        }
        binding.changePasswordConfirmButton.setOnClickListener(this)
    }

    override fun emptyUsername() {
        // The message is shown on the input layout itself, under the username field.
        binding.changePasswordUsernameInputlayout.error = resources.getString(R.string.general_username_error)
    }

    override fun showLoading() {
        binding.run{
            changePasswordUsernameInputlayout.hide()
            changePasswordProgressbar.show()
            changePasswordConfirmButton.run{
                // The label is cleared and the button disabled, so the progress bar stands alone
                // and the request can't be sent twice. hideLoading undoes both.
                text = ""
                isEnabled = false
            }
        }
    }

    override fun hideLoading() {
        binding.run{
            changePasswordUsernameInputlayout.show()
            changePasswordProgressbar.hide()
            changePasswordConfirmButton.run {
                text = resources.getString(R.string.general_confirm)
                isEnabled = true
            }
        }
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    override fun showSuccessMessage() {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(getString(R.string.change_password_title))
            .setMessage(getString(R.string.change_password_txt))

        builder.setPositiveButton(getString(R.string.ok)){ _, _ ->
            activity?.onBackPressed()
        }


        val dialog = builder.create()
        // Neither an outside tap nor the back key closes the dialog, so OK is the only way out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }


    override fun onClick(v: View?) {
        // No checks happen here. An empty name comes back from the presenter through
        // emptyUsername.
        val username = binding.changePasswordUsernameInputlayout.editText?.text.toString()
        presenter.validateInput(username)
    }

    override fun onDestroy() {
        // Released in onDestroy rather than onDestroyView, so the presenter lives as long as the
        // fragment instance.
        presenter.dispose()
        super.onDestroy()
    }

}
