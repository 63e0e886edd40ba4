/*
 * Pays in a voucher. The user picks a voucher type, enters the voucher code, and types a security
 * code read from a captcha image. The presenter is attached when the view is created and detached
 * when it is destroyed, and it drives the screen through the PayinView callbacks. It loads the
 * captcha image, reports when a pay-in starts and ends, and flags empty required fields. The
 * pay-in button sends the chosen type key and both text fields to the presenter, which validates
 * them before sending.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentPayinBinding
import app.android.seven.lutrijabih.sportsbook.presenter.PayinPresenter
import app.android.seven.lutrijabih.sportsbook.view.PayinView
import app.android.seven.lutrijabih.utils.hideKeyboard
import app.android.seven.lutrijabih.utils.viewBinding

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class PayinFragment : BaseFragment<PayinView, PayinPresenter>(), PayinView {

    private val binding: FragmentPayinBinding by viewBinding(FragmentPayinBinding::bind)
    /**
     * Assigned only in onItemSelected, so a selection event must have fired before the pay-in
     * button reads it; otherwise the read throws.
     */
    private lateinit var voucherType: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_payin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Paired with detachView in onDestroyView, so presenter callbacks touch the binding only
        // while a view exists.
        presenter.attachView(this)

        setupDisplay()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
    }

    private fun setupDisplay() =
        binding.apply {
            // The display order of these labels must match the position-to-key mapping in
            // onItemSelected below.
            spnVoucherType.adapter =
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_spinner_simple,
                    arrayOf(
                        "A bon",
                        "ABC bon",
                        "Kliker bon"
                    )
                )

            spnVoucherType.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Maps the spinner position to the key the presenter expects. For example,
                        // position 1 gives "abcBon", and any position other than 0 or 1 falls
                        // through to "kliker".
                        voucherType =
                            if (position == 0) "abon"
                            else if (position == 1) "abcBon"
                            else "kliker"
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            // Returning true on Done consumes the action after focus is cleared and the keyboard
            // hidden. Returning false for other actions leaves them to the default handling.
            etPayinSecCode.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                    v.hideKeyboard()
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }

            tvPayinCodeSwitcher.setOnClickListener {
                presenter.setRecaptchaImage()
            }

            // Triggers the listener just registered, so the first captcha image loads as soon as
            // the screen is set up, without a user tap.
            tvPayinCodeSwitcher.callOnClick()

            btnPayinTicketPayIn.setOnClickListener {
                presenter.validateInputsAndSendVoucher(
                    voucherType,
                    etPayinVaucherCode.text.toString(),
                    etPayinSecCode.text.toString()
                )
            }
        }

    override fun loadRecaptcha(baseUrl: String) {
        // The image URL never changes. The cached entry is dropped and both caches are bypassed so
        // each request fetches a new captcha rather than reusing the old bitmap. The path is
        // appended directly, so baseUrl must end with a slash.
        Picasso.get().invalidate(baseUrl + "slap/mobile/getSecurityCodeImage")

        Picasso.get()
            .load(baseUrl + "slap/mobile/getSecurityCodeImage")
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(binding.ivPayinSecCode)
    }

    override fun onVoucherPayInProcessing(processing: Boolean) {
        binding.apply {
            // Disabling the button while processing blocks a second submission of the same voucher
            // until the presenter reports completion.
            btnPayinTicketPayIn.isEnabled = !processing
            pbPayinBtnLoader.visibility =
                if (processing) View.VISIBLE else View.GONE
        }
    }

    override fun showVoucherEmptyError() {
        binding.etPayinVaucherCode.apply {
            // Setting the error and moving focus puts the message on the empty field, so the user
            // is taken straight to it.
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
}
