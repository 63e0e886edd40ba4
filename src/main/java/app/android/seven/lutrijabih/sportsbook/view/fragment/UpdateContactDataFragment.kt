/*
 * Lets the user edit username, phone, email, password and communication preferences, with loading,
 * validation and saving done by the injected UpdateContactDataPresenter. On view creation the
 * fragment asks the presenter for the current data. The presenter answers through
 * populateUserData, which fills the fields and only then wires the save button. Validation
 * failures come back through the error callbacks, which put messages on the matching input
 * layouts. Editing any of the four watched fields clears all of those messages.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentUpdateContactDataBinding
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.presenter.UpdateContactDataPresenter
import app.android.seven.lutrijabih.sportsbook.view.UpdateContactDataView
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class UpdateContactDataFragment : DaggerFragment(), UpdateContactDataView {

    /**
     * Injected by DaggerFragment during attach, so it is ready before onViewCreated uses it.
     */
    @Inject lateinit var contactPresenter : UpdateContactDataPresenter

    private val binding by viewBinding(FragmentUpdateContactDataBinding::bind)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_update_contact_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result arrives asynchronously through populateUserData; until then the save button
        // has no listener.
        contactPresenter.getData()

        // The username field is not watched, so editing it leaves existing errors in place.
        binding.phoneUpdateInputlayout.editText?.addTextChangedListener(tWatcher)

        binding.emailUpdateInputlayout.editText?.addTextChangedListener(tWatcher)

        binding.newPasswordInputlayout.editText?.addTextChangedListener(tWatcher)

        binding.confirmPasswordInputlayout.editText?.addTextChangedListener(tWatcher)

    }

    /**
     * Declared as a property so the same watcher instance is shared by all four fields.
     */
    private val tWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            // Any change in a watched field wipes the errors on every field, not just the edited
            // one.
            clearErrors()
        }
    }

    /**
     * This mutates and returns the same object it is given. The phone number is read from the
     * masked field, whose mask puts the +387 country prefix in front of it.
     */
    fun getUserData(userData: UserData) : UserData{
        // Both communication flags are copied straight from the checkbox states.
        userData.apply {
            userName = binding.usernameUpdateInputlayout.editText?.text.toString()
            phone = binding.maskedPhoneEdittext.text.toString()
            eMail = binding.emailUpdateInputlayout.editText?.text.toString()
            smsCommunicationType = binding.updateSmsCheckbox.isChecked
            mailCommunicationType = binding.updateEmailCheckbox.isChecked
        }
        return userData
    }

    override fun hideLoading() {
        binding.updateUserContactDataProgressbar.visibility = View.GONE
        binding.updateUserContactDataScrollview.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.updateUserContactDataProgressbar.visibility = View.VISIBLE
        // INVISIBLE keeps the form's layout space while the progress bar shows.
        binding.updateUserContactDataScrollview.visibility = View.INVISIBLE
    }

    override fun showError(message: String) {
        toast(message, Toast.LENGTH_SHORT)
    }

    override fun phoneError(message: String) {
        // The presenter's "invalid_format" code is swapped for the localized string, while any
        // other message is shown as given.
        binding.phoneUpdateInputlayout.error = "invalid_format".let {
            if (message == it)
                resources.getString(R.string.general_invalid_format)
            else
                message
        }
    }

    /**
     * The no-argument overload always shows the generic phone error text.
     */
    override fun phoneError() {
        binding.phoneUpdateInputlayout.error = resources.getString(R.string.general_phone_error)
    }

    override fun emailError(message: String) {
        binding.emailUpdateInputlayout.error = ""?.let {
            if (message == it)
                resources.getString(R.string.general_email_error)
            else
                message
        }
    }

    override fun communicationError() {
        // Reported as a toast rather than on a field because it concerns the two checkboxes
        // together.
        toast("Nije odabrano niti jedno sredstvo komunikacije", Toast.LENGTH_SHORT)
    }

    override fun passwordError(errorMessage: String) {
        binding.newPasswordInputlayout.error = ""?.let {
            if (errorMessage == it)
                resources.getString(R.string.general_password_error)
            else
                errorMessage
        }

    }

    override fun mismatchPassword(errorMessage: String) {
        binding.confirmPasswordInputlayout.error = ""?.let {
            if (errorMessage == it)
                resources.getString(R.string.general_mismatch_password1)
            else
                errorMessage
        }
    }

    /**
     * Setting error to null removes both the message and the error styling from each
     * TextInputLayout.
     */
    private fun clearErrors() {
        binding.phoneUpdateInputlayout.error = null
        binding.emailUpdateInputlayout.error = null
        binding.newPasswordInputlayout.error = null
        binding.confirmPasswordInputlayout.error = null
    }

    override fun populateUserData(userData: UserData) {

        binding.usernameUpdateInputlayout.editText?.setText(userData.userName)
        userData.phone?.let {
            // The "+387" prefix is removed before filling the masked field, whose mask adds it
            // back (as noted above getUserData).
            binding.maskedPhoneEdittext.setText(it.replace("+387", ""))
        }
        binding.emailUpdateInputlayout.editText?.setText(userData.eMail)
        // Null preference flags are shown as unchecked.
        binding.updateEmailCheckbox.isChecked = userData.mailCommunicationType ?: false
        binding.updateSmsCheckbox.isChecked = userData.smsCommunicationType ?: false

        // The listener captures this userData instance, so each save passes the object loaded here
        // along with the current field values.
        binding.updateUserContactDataButton.setOnClickListener {
            // Only the phone is trimmed; the email and both passwords are sent as typed, and the
            // presenter's checks decide which error callbacks fire.
            contactPresenter.updateContactData(
                    binding.maskedPhoneEdittext.text.toString().trim(),
                    binding.emailUpdateInputlayout.editText?.text.toString(),
                    binding.newPasswordInputlayout.editText?.text.toString(),
                    binding.confirmPasswordInputlayout.editText?.text.toString(),
                    binding.updateEmailCheckbox.isChecked,
                    binding.updateSmsCheckbox.isChecked,
                    userData
            )
        }

    }

    override fun successfullyUpdatedData() {
        // Shown as a long toast; the form stays open with its current values.
        resources.getString(R.string.general_successfully_updated_data).let {
            toast(it, Toast.LENGTH_LONG)
        }
    }

}
