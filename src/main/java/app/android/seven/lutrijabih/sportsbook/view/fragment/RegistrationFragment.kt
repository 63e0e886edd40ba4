/*
 * Runs the first registration step: it collects JMBG, name, surname, address and municipality, and
 * hands them to the injected presenter to validate. onCreateView asks the presenter for
 * municipalities, which come back through setSpinnerData to fill the drop-down and later set
 * stateCode. Continue sends the field texts plus stateCode to validateFirstStep, and the presenter
 * answers through the view callbacks: field errors or a toast, loading on or off, or a switch to
 * the second-step fragment in content_main. One shared text watcher clears every error on any
 * edit.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentRegistrationFirstStepBinding
import app.android.seven.lutrijabih.sportsbook.adapter.StateSpinnerAdapter
import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationPresenter
import app.android.seven.lutrijabih.sportsbook.view.RegistrationFirstStepView
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class RegistrationFragment : DaggerFragment(), RegistrationFirstStepView {

  @Inject
  lateinit var registrationPresenter: RegistrationPresenter

  private val binding by viewBinding(FragmentRegistrationFirstStepBinding::bind)

  /**
   * Code of the municipality picked from the drop-down. It stays 0 until an item is chosen, and
   * typing into the state field by hand does not change it.
   */
  private var stateCode = 0

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (activity as MainActivity).supportActionBar?.show()
    activity?.invalidateOptionsMenu()

    // The same watcher goes on all five fields, so editing any one of them clears the errors on
    // all of them.
    binding.registrationJmbgInputlayout.editText?.addTextChangedListener(textWatcher)
    binding.registrationNameInputlayout.editText?.addTextChangedListener(textWatcher)
    binding.registrationSurnameInputlayout.editText?.addTextChangedListener(textWatcher)
    binding.registrationAddressInputlayout.editText?.addTextChangedListener(textWatcher)
    binding.registrationStateInputlayout.editText?.addTextChangedListener(textWatcher)

    // Reads the texts at click time. If a layout has no edit text, the safe call yields null and
    // toString turns it into the string "null".
    binding.registrationContinueButton.setOnClickListener {
      registrationPresenter.validateFirstStep(
        jmbg = binding.registrationJmbgInputlayout.editText?.text.toString(),
        name = binding.registrationNameInputlayout.editText?.text.toString(),
        surname = binding.registrationSurnameInputlayout.editText?.text.toString(),
        address = binding.registrationAddressInputlayout.editText?.text.toString(),
        state = stateCode
      )
    }

    binding.registrationContinueButton.setOnClickListener {
      registrationPresenter.validateFirstStep(
        jmbg = binding.registrationJmbgInputlayout.editText?.text.toString(),
        name = binding.registrationNameInputlayout.editText?.text.toString(),
        surname = binding.registrationSurnameInputlayout.editText?.text.toString(),
        address = binding.registrationAddressInputlayout.editText?.text.toString(),
        state = stateCode
      )
    }
  }

  override fun onDestroyView() {
    // The presenter is told to finish before the fragment's view is torn down.
    registrationPresenter.onFinish()

    super.onDestroyView()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val rootView = inflater.inflate(R.layout.fragment_registration_first_step, container, false)

    // Starts the municipality request as the view is created; the result arrives later through
    // setSpinnerData.
    registrationPresenter.getMuncipalities()

    return rootView
  }

  override fun errorValidateFIrstStep(message: String) {
    toast(message, Toast.LENGTH_SHORT)
  }

  override fun errorJmbg(message: String) {
    // An empty message falls back to the generic JMBG error string; a non-empty one is shown as
    // given.
    binding.registrationJmbgInputlayout.error = if (message.isEmpty()) resources.getString(R.string.general_jmbg_error) else message
  }

  override fun errorName() {
    binding.registrationNameInputlayout.error = resources.getString(R.string.general_name_error)
  }

  override fun errorSurname() {
    binding.registrationSurnameInputlayout.error = resources.getString(R.string.general_surname_error)
  }

  override fun errorAddress() {
    binding.registrationAddressInputlayout.error = resources.getString(R.string.general_address_error)
  }

  override fun errorState() {
    binding.registrationStateInputlayout.error = resources.getString(R.string.general_state_error)
  }

  /**
   * Puts a fresh second-step fragment, with no arguments, in place of this one; no back stack
   * entry is added.
   */
  override fun successfulFirstStep() {
    parentFragmentManager
      .beginTransaction()
      .replace(R.id.content_main, RegistrationSecondFragment())
      .commit()
  }

  override fun hideLoading() {
    with(binding) {
      registrationJmbgInputlayout.visibility = View.VISIBLE
      registrationNameInputlayout.visibility = View.VISIBLE
      registrationSurnameInputlayout.visibility = View.VISIBLE
      registrationAddressInputlayout.visibility = View.VISIBLE
      registrationStateInputlayout.visibility = View.VISIBLE
      registrationProgressbarFirststep.visibility = View.GONE

      registrationContinueButton.text = registrationContinueButton.resources.getString(R.string.general_continue)
      registrationContinueButton.isEnabled = true
    }
  }

  /**
   * INVISIBLE rather than GONE keeps the fields' space, so the progress bar appears without the
   * layout collapsing. The blank, disabled button blocks another continue until hideLoading
   * restores it.
   */
  override fun showLoading() {
    with(binding) {
      registrationJmbgInputlayout.visibility = View.INVISIBLE
      registrationNameInputlayout.visibility = View.INVISIBLE
      registrationSurnameInputlayout.visibility = View.INVISIBLE
      registrationAddressInputlayout.visibility = View.INVISIBLE
      registrationStateInputlayout.visibility = View.INVISIBLE
      registrationProgressbarFirststep.visibility = View.VISIBLE

      registrationContinueButton.text = ""
      registrationContinueButton.isEnabled = false
    }
  }

  /**
   * Only afterTextChanged acts; the other two callbacks are required by the interface.
   */
  private val textWatcher = object : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
      clearErrors()
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      // ignore..
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      // ignore..
    }
  }

  /**
   * Each call builds a new adapter over the given list and replaces the item listener.
   */
  override fun setSpinnerData(data: List<MunicipalityData>) {
    val stateSpinner = binding.registrationStateEdittext
    val adapter = StateSpinnerAdapter(stateSpinner.context, android.R.layout.simple_dropdown_item_1line, data)
    stateSpinner.setAdapter(adapter)
    stateSpinner.onItemClickListener = object : AdapterView.OnItemClickListener {
      override fun onItemClick(adapterView: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        // Picking position 2 writes that item's name into the field and its code into stateCode.
        // setText also fires the shared watcher, so existing errors are cleared.
        adapter.getValue(pos).also {
          stateSpinner.setText(it.name)
          stateCode = it.code
        }
      }
    }
  }

  /**
   * Clears errors first, then passes userData to the second step through newInstance.
   */
  override fun openSecondStepVerification(userData: UserData) {
    clearErrors()

    replaceFragment(
      fragment = RegistrationSecondFragment.newInstance(userData),
      frameId = R.id.content_main
    )
  }

  /**
   * Setting an error to null removes the message shown under that field.
   */
  private fun clearErrors() {
    with(binding) {
      registrationJmbgInputlayout.error = null
      registrationNameInputlayout.error = null
      registrationSurnameInputlayout.error = null
      registrationAddressInputlayout.error = null
      registrationStateInputlayout.error = null
    }
  }
}
