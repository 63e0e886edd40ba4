/*
 * Shows the user's personal data in a form, lets the user pick a municipality from a dropdown, and
 * hands the edited address, bank account, state text and code to the injected presenter.
 * onViewCreated asks the presenter for data, and populateUserData later fills the fields and wires
 * the dropdown and the save button. showLoading and hideLoading swap the scroll view and the
 * progress bar. The secCode field is shared state: it starts from the user's municipalityId,
 * changes on each dropdown pick, and is read by the save button and by getUserData, which copies
 * the current field values into a UserData supplied by the caller.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentUpdatePersonalDataBinding
import app.android.seven.lutrijabih.sportsbook.adapter.StateSpinnerAdapter
import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.presenter.UpdatePersonalDataPresenter
import app.android.seven.lutrijabih.sportsbook.view.UpdatePersonalDataView
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding
import dagger.android.support.DaggerFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject

class UpdatePersonalDataFragment : DaggerFragment(), UpdatePersonalDataView {

    @Inject
    lateinit var personalPresenter: UpdatePersonalDataPresenter
    private val binding by viewBinding(FragmentUpdatePersonalDataBinding::bind)
    private lateinit var adapter: StateSpinnerAdapter
    /**
     * Holds the municipality code that goes with the chosen state; it stays 0 until
     * populateUserData runs.
     */
    private var secCode: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_update_personal_data, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form stays empty until populateUserData is called with the loaded user and
        // municipality list.
        personalPresenter.getData()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, so the presenter is told to finish while this view
        // still exists.
        personalPresenter.onFinish()
        super.onDestroyView()
    }

    override fun hideLoading() = with(binding) {
        updateUserPersonalDataScrollview.visibility = View.VISIBLE
        updateUserPersonalDataProgressbar.visibility = View.GONE
    }

    override fun showLoading() = with(binding) {
        updateUserPersonalDataScrollview.visibility = View.INVISIBLE
        updateUserPersonalDataProgressbar.visibility = View.VISIBLE
    }

    override fun showError(message: String) = toast(message)

    override fun addressError() {
        binding.addressUpdateInputlayout.error = resources.getString(R.string.general_address_error)
    }

    override fun bankAccError() {
        binding.bankAccountUpdateInputlayout.error = resources.getString(R.string.general_bank_account_error)
    }

    override fun stateError() {
        binding.stateUpdateInputlayout.error = resources.getString(R.string.general_state_error)
    }

    override fun populateUserData(userData: UserData, data: List<MunicipalityData>) = with(binding) {
        ibiUpdateInputlayout.editText?.setText(userData.uid)
        nameUpdateInputlayout.editText?.setText(userData.firstName)
        surnameUpdateInputlayout.editText?.setText(userData.lastName)
        addressUpdateInputlayout.editText?.setText(userData.address)
        dateUpdateInputlayout.editText?.setText(parseDate(userData.birthDate ?: ""))
        bankAccountUpdateInputlayout.editText?.setText(userData.userTransactionAccount)
        // The dropdown text comes from userData.secCode, while the numeric secCode field comes
        // from municipalityId; they are separate UserData properties.
        stateUpdateEdittext.setText(userData.secCode)
        secCode = userData.municipalityId
        adapter = StateSpinnerAdapter(stateUpdateEdittext.context, android.R.layout.simple_dropdown_item_1line, data)
        stateUpdateEdittext.setAdapter(adapter)
        // Picking an item replaces both the text and secCode, which keeps them paired; typing free
        // text leaves secCode at its previous value.
        stateUpdateEdittext.setOnItemClickListener { parent, view, position, id ->
            stateUpdateEdittext.setText(adapter.getValue(position).name)
            secCode = adapter.getValue(position).code
        }
        updateUserPersonalDataButton.setOnClickListener {
            // Values are read when the button is clicked; a missing editText gives the string
            // "null", because toString on a null text returns it.
            personalPresenter.updatePersonalData(
                addressUpdateInputlayout.editText?.text.toString(),
                bankAccountUpdateInputlayout.editText?.text.toString(),
                stateUpdateEdittext.text.toString(),
                secCode
            )
        }
    }

    override fun successfullyUpdatedData() = toast("Uspješno ste ažurirali podatke")

    /**
     * Converts a timestamp such as "1990-05-17T00:00:00" into "17.05.1990"; input that cannot be
     * parsed, including the empty string used for a null birthDate, prints a stack trace and
     * yields "".
     */
    private fun parseDate(date: String): String {
        val parse = SimpleDateFormat("dd.MM.yyyy")
        return try {
            val dateObj = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(date)
            parse.format(dateObj)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Writes the current field values into the given object and returns that same instance, so the
     * caller's object is changed in place; the qualified this@ is needed because inside
     * with(userData) a bare secCode would resolve to userData.secCode.
     */
    fun getUserData(userData: UserData): UserData = with(userData) {
        binding.apply {
            firstName = nameUpdateInputlayout.editText?.text.toString()
            lastName = surnameUpdateInputlayout.editText?.text.toString()
            address = addressUpdateInputlayout.editText?.text.toString()
            userTransactionAccount = bankAccountUpdateInputlayout.editText?.text.toString()
            municipalityId = this@UpdatePersonalDataFragment.secCode
        }
        this
    }
}
