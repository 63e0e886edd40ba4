/*
 * Collects a pay-in amount, phone number and security code and hands them to PayinOPAPresenter,
 * which answers through this fragment's PayinOPAView methods. The presenter is attached in
 * onViewCreated before any of its methods are called and detached in onDestroyView. Setup fills
 * the phone field, loads a first security-code image and wires the pay-in button. Validation
 * failures come back as the show*Error calls, and clearFields resets the form.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentPayinOpaBinding
import app.android.seven.lutrijabih.sportsbook.presenter.PayinOPAPresenter
import app.android.seven.lutrijabih.sportsbook.view.PayinOPAView
import app.android.seven.lutrijabih.utils.hideKeyboard
import app.android.seven.lutrijabih.utils.onCurrencyInputChange
import app.android.seven.lutrijabih.utils.setCurrencyInputFieldInitState
import app.android.seven.lutrijabih.utils.viewBinding
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class PayinOPAFragment : BaseFragment<PayinOPAView, PayinOPAPresenter>(), PayinOPAView {

    private val binding: FragmentPayinOpaBinding by viewBinding(FragmentPayinOpaBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payin_opa, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before setupDisplay, because setupDisplay calls presenter methods at once.
        presenter.attachView(this)
        setupDisplay()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    private fun setupDisplay() {
        binding.apply {
            etPayinOpaAmountValue.onCurrencyInputChange { }
            etPayinOpaAmountValue.setCurrencyInputFieldInitState()
            // On the Done key the field loses focus and the keyboard closes, and true consumes the
            // action; any other action returns false, so the default handling still runs.
            etPayinSecCode.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                    v.hideKeyboard()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
            // The field's text arrives through setPhoneNumber(phone) below.
            presenter.setPhoneNumber()
            tvPayinCodeSwitcher.setOnClickListener {
                presenter.setRecaptchaImage()
            }
            // Fires the listener just set, so the first security image loads without a tap.
            tvPayinCodeSwitcher.callOnClick()
            btnPayinTicketPayIn.setOnClickListener {
                // Spaces are stripped from the phone number, so a formatted entry reaches the
                // presenter as one unbroken string. The amount and code go as typed, and the
                // presenter decides which error to show.
                presenter.validateInputsAndSendRequest(
                    etPayinOpaAmountValue.text.toString(),
                    etPayinOpaTelephoneNum.text.toString().replace(" ", ""),
                    etPayinSecCode.text.toString()
                )
            }
        }
    }

    override fun loadRecaptcha() {
        "https://captcha-host.example/slap/mobile/getSecurityCodeImage".let {
            // Dropping the cached entry and using NO_CACHE for both network and memory makes each
            // call fetch a new image rather than show the previous code.
            Picasso.get().invalidate(it)
            Picasso.get()
                .load(it)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(binding.ivPayinSecCode)
        }
    }

    override fun showLoader(loading: Boolean) {
        binding.pbScreenLoaderHolder.run {
            visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun onRequestPayInProcessing(processing: Boolean) {
        binding.apply {
            // The button stays disabled while a request runs, so repeated taps cannot send it
            // twice.
            btnPayinTicketPayIn.isEnabled = !processing
            pbPayinBtnLoader.run {
                visibility = if (processing) View.VISIBLE else View.GONE
            }
        }
    }

    override fun setPhoneNumber(phone: String) {
        binding.etPayinOpaTelephoneNum.setText(phone)
    }

    override fun showAmountEmptyError() {
        binding.etPayinOpaAmountValue.apply {
            error = getString(R.string.general_required_field_error)
            requestFocus()
        }
    }

    override fun showZeroAmountError() {
        // Unlike the empty-field errors, this one does not move focus.
        binding.etPayinOpaAmountValue.apply {
            error = context.getString(R.string.wallet_zero_amount_error)
        }
    }

    override fun showTelephoneEmptyError() {
        binding.etPayinOpaTelephoneNum.apply {
            error = getString(R.string.general_required_field_error)
            requestFocus()
        }
    }

    override fun showSecCodeEmptyError() {
        binding.etPayinSecCode.apply {
            error = getString(R.string.general_required_field_error)
            requestFocus()
        }
    }

    override fun showTransactionInProgressDialog() {
        // Skips the dialog when the fragment has no activity, since requireActivity would then
        // throw.
        activity?.let { _ ->
            AlertDialog.Builder(requireActivity(), R.style.AlertDialogTheme).let { ad ->
                ad.setTitle(R.string.wallet_payin_opa)
                ad.setMessage(R.string.wallet_payout_opa_in_progress_dialog_msg)
                ad.setNeutralButton(R.string.general_ok_option) { d, _ ->
                    d?.cancel()
                }
                ad.create().show()
            }
        }
    }

    override fun clearFields() {
        binding.apply {
            // The amount goes back to "0.00" and the security code is emptied. The phone number is
            // kept.
            etPayinOpaAmountValue.setText("0.00")
            etPayinSecCode.text?.clear()
            etPayinSecCode.clearFocus()
        }
    }
}
