/*
 * Collects the second registration step's account fields and passes them, with the UserData from
 * the first step, to the presenter for validation, then reacts to its verdict through the
 * RegistrationSecondStepView callbacks. The fragment must be built with newInstance so onCreate
 * can read the UserData into mUser before confirm is tapped. Errors the presenter sets stay on the
 * input layouts until any watched field is edited, when the shared text watcher clears them all.
 * showLoading and hideLoading swap the form for a progress bar while a request runs, and the
 * security code image is fetched on start and on demand.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentRegistrationSecondStepBinding
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationSecondPresenter
import app.android.seven.lutrijabih.sportsbook.view.RegistrationSecondStepView
import app.android.seven.lutrijabih.sportsbook.view.activity.TermsAndConditionsActivity
import app.android.seven.lutrijabih.utils.hide
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class RegistrationSecondFragment : DaggerFragment(), RegistrationSecondStepView {

    companion object {
        private const val ARG_USER = "user_data"

        /**
         * Stores the UserData as a Parcelable under ARG_USER, so it is still in the arguments when
         * the fragment is recreated.
         */
        fun newInstance(userData: UserData) =
            RegistrationSecondFragment().also {
                val args = Bundle()
                args.putParcelable(ARG_USER, userData)
                it.arguments = args
            }
    }

    /**
     * Set only in onCreate from the arguments; if the fragment was not built through newInstance
     * it stays uninitialised, and reading it when confirm is tapped throws.
     */
    private lateinit var mUser: UserData

    @Inject
    lateinit var presenter: RegistrationSecondPresenter

    private val binding: FragmentRegistrationSecondStepBinding by viewBinding(
        FragmentRegistrationSecondStepBinding::bind
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Checked before the non-null read, so a missing argument leaves mUser unset instead
            // of failing here.
            if (it.getParcelable<UserData>(ARG_USER) != null) {
                mUser = it.getParcelable(ARG_USER)!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds to this inflated view, so this layout must be the one
        // FragmentRegistrationSecondStepBinding was generated from.
        return inflater.inflate(R.layout.fragment_registration_second_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same watcher instance is attached to all six fields, so typing in any of them clears
        // the errors of every field.
        binding.registrationUsernameInputlayout.editText?.addTextChangedListener(textWatcher)
        binding.registrationPasswordInputlayout.editText?.addTextChangedListener(textWatcher)
        binding.registrationConfirmPasswordInputlayout.editText?.addTextChangedListener(textWatcher)
        binding.registrationTelephoneInputlayout.editText?.addTextChangedListener(textWatcher)
        binding.registrationEmailInputlayout.editText?.addTextChangedListener(textWatcher)
        binding.registrationSecurityCodeInputlayout.editText?.addTextChangedListener(textWatcher)

        // Fetches the first security code image as soon as the view exists.
        loadRecaptcha()

        binding.termsText.setOnClickListener {
            // Taps the checkbox for the user only while it is unchecked, so reading the terms again
            // keeps it checked.
            if (!binding.registrationTermsCheckbox.isChecked) binding.registrationTermsCheckbox.performClick()
            startActivity(
                Intent(
                    activity,
                    TermsAndConditionsActivity::class.java
                )
            )
        }

        binding.registrationConfirmationButton.setOnClickListener {
            // checkedRadioButtonId is -1 when no gender is selected.
            val selectedId = binding.registrationGenderRadiogroup.checkedRadioButtonId
            val radioButton: RadioButton? =
                if (selectedId != -1) activity?.findViewById<RadioButton>(selectedId) as RadioButton else null
            // When no gender button is checked, radioButton is null and the null-safe tag read
            // becomes the string "null", which the presenter receives as the gender value.
            presenter.validateInputs(
                binding.registrationUsernameInputlayout.editText?.text.toString(),
                binding.registrationPasswordInputlayout.editText?.text.toString(),
                binding.registrationConfirmPasswordInputlayout.editText?.text.toString(),
                binding.registrationTelephoneMaskedEdittext.text.toString(),
                binding.registrationEmailInputlayout.editText?.text.toString(),
                binding.registrationSecurityCodeInputlayout.editText?.text.toString(),
                radioButton?.tag.toString(),
                binding.registrationEmailCheckbox.isChecked,
                binding.registrationSmsCheckbox.isChecked,
                mUser,
                binding.registrationTermsCheckbox.isChecked
            )
        }

        // Lets the user request a fresh security code image without leaving the form.
        binding.registrationNewSecurityCodeTextview.setOnClickListener {
            loadRecaptcha()
        }
    }

    override fun usernameError() {
        binding.registrationUsernameInputlayout.error =
            resources.getString(R.string.general_username_error)
    }

    override fun passwordError(errorMessage: String) {
        binding.registrationPasswordInputlayout.error =
            if (errorMessage == "") resources.getString(R.string.general_password_error) else errorMessage
    }

    override fun mismatchPassword(errorMessage: String) {
        binding.registrationConfirmPasswordInputlayout.error =
            if (errorMessage == "") resources.getString(R.string.general_mismatch_password) else errorMessage
    }

    override fun phoneError() {
        binding.registrationTelephoneInputlayout.error =
            resources.getString(R.string.general_invalid_format)
    }

    override fun emailError(errorMessage: String) {
        binding.registrationEmailInputlayout.error =
            if (errorMessage == "") resources.getString(R.string.general_email_error) else errorMessage
    }

    override fun safeCodeError(errorMessage: String) {
        binding.registrationSecurityCodeInputlayout.error =
            if (errorMessage == "") resources.getString(R.string.general_safe_code_error) else errorMessage
    }

    override fun termsError() {
        toast(getString(R.string.terms_and_conditions_error))
    }

    override fun genderError() {
        toast("Odaberite spol")
    }

    override fun successfullRegistration() {
        toast("Uspjesna registracija")
        // Pop every back stack entry above the first ones to return to the start of the flow
        for (i in parentFragmentManager.backStackEntryCount downTo 0) {
            Timber.i("ovo je name %s", i.toString())
            if(i>1) {
                Timber.i("Ovo je name 2 %s",parentFragmentManager.getBackStackEntryAt(i-1).name)
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun showError(message: String) {
        toast(message)
    }

    override fun showDefaultError() {
        toast(resources.getString(R.string.something_went_wrong))
    }

    override fun hideLoading() {
        // Undoes showLoading field by field, so any field hidden there must also be shown here.
        binding.registrationUsernameInputlayout.isVisible = true
        binding.registrationPasswordInputlayout.isVisible = true
        binding.registrationConfirmPasswordInputlayout.isVisible = true
        binding.registrationTelephoneInputlayout.isVisible = true
        binding.registrationEmailInputlayout.isVisible = true
        binding.registrationSecurityCodeInputlayout.isVisible = true
        binding.registrationGenderRadiogroup.isVisible = true
        binding.registrationProgressbarSecond.hide()
        binding.registrationConfirmationButton.isEnabled = true
        binding.registrationConfirmationButton.text =
            binding.registrationConfirmationButton.resources.getString(R.string.general_confirm)
    }

    override fun showLoading() {
        // isInvisible keeps the fields' space in the layout, so the form does not collapse around
        // the progress bar while loading.
        binding.registrationUsernameInputlayout.isInvisible = true
        binding.registrationPasswordInputlayout.isInvisible = true
        binding.registrationConfirmPasswordInputlayout.isInvisible = true
        binding.registrationTelephoneInputlayout.isInvisible = true
        binding.registrationEmailInputlayout.isInvisible = true
        binding.registrationSecurityCodeInputlayout.isInvisible = true
        binding.registrationGenderRadiogroup.isInvisible = true
        binding.registrationProgressbarSecond.show()
        // Disabling the button blocks a second submission while a request runs; hideLoading
        // enables it again and restores its text.
        binding.registrationConfirmationButton.isEnabled = false
        binding.registrationConfirmationButton.text = ""
    }

    override fun loadRecaptcha() {
        // Dropping the cached entry and loading with NO_CACHE for both memory and network forces a
        // new download on every call, because the address stays the same while the image it serves
        // changes.
        Picasso.get()
            .invalidate("https://integrator.sportsbook.example/slap/mobile/getSecurityCodeImage")
        Picasso.get()
            .load("https://integrator.sportsbook.example/slap/mobile/getSecurityCodeImage")
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(binding.registrationSecurityCodeImageview)
    }

    /**
     * Called by the text watcher after every edit; setting error to null removes the message from
     * each input layout.
     */
    private fun clearErrors() {
        binding.registrationUsernameInputlayout.error = null
        binding.registrationPasswordInputlayout.error = null
        binding.registrationConfirmPasswordInputlayout.error = null
        binding.registrationTelephoneInputlayout.error = null
        binding.registrationEmailInputlayout.error = null
        binding.registrationSecurityCodeInputlayout.error = null
    }

    private val textWatcher = object : TextWatcher {
        // Only the after-change callback is needed, since clearing errors does not depend on what
        // was typed.
        override fun afterTextChanged(s: Editable?) {
            clearErrors()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* NOOP */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* NOOP */
        }
    }
}
