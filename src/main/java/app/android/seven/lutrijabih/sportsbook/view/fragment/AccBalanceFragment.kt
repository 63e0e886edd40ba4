/*
 * Shows the account's wallet balance and lets the user start a payout. Once the view exists, the
 * fragment attaches itself to the presenter and asks for the balance. The presenter answers
 * through showLoading, updateUI, setBonuses and setConditionalBonuses. The payout button opens
 * PayoutActivity for a result, and that result either reloads the balance or logs the user out.
 * Attach in onViewCreated and detach in onDestroyView bracket the view's lifetime.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseFragment
import app.android.seven.lutrijabih.databinding.FragmentAccBalanceBinding
import app.android.seven.lutrijabih.databinding.WalletBonusItemBinding
import app.android.seven.lutrijabih.sportsbook.mapper.AvailableBonuses
import app.android.seven.lutrijabih.sportsbook.presenter.AccBalancePresenter
import app.android.seven.lutrijabih.sportsbook.view.AccBalanceView
import app.android.seven.lutrijabih.sportsbook.view.activity.PayoutActivity
import app.android.seven.lutrijabih.utils.Internals
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.showHide
import app.android.seven.lutrijabih.utils.viewBinding

class AccBalanceFragment : BaseFragment<AccBalanceView, AccBalancePresenter>(), AccBalanceView {

    companion object {
        /**
         * Request code that ties PayoutActivity's result back to onActivityResult. The launch in
         * updateUI and the check in onActivityResult must use the same value.
         */
        const val PAYOUT_REQ = 1011
    }

    private val binding: FragmentAccBalanceBinding by viewBinding(FragmentAccBalanceBinding::bind)


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_acc_balance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attach comes before the request, so the presenter already has a view to call back with
        // the loading state and the amounts.
        presenter.attachView(this)
        presenter.getAccountBalance()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for PAYOUT_REQ are handled. RESULT_OK reloads the balance, since a payout
        // changes it. Result code 10 goes to onUserLoggedOut. Any other code, a cancel included,
        // leaves the screen as it is.
        when (requestCode) {
            PAYOUT_REQ -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        presenter.getAccountBalance()
                    }
                    10 -> {
                        onUserLoggedOut()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with attachView in onViewCreated, so the presenter does not keep this view after
        // it is destroyed.
        presenter.detachView()
    }

    override fun showLoading(loading: Boolean) {
        binding.apply {
            // The spinner and the payout button swap places, so a payout can't be started while a
            // balance request is showing as loading.
            pbAccBalance.isVisible = loading
            btnBalancePayout.isGone = loading
        }
    }

    override fun updateUI(
        avFromPayin: String,
        avBonus: String,
        avWinnings: String,
        reserveAmount: String,
        avForBetting: String,
        avForPayout: String,
        conditionalBonusAmount: String
    ) {
        binding.apply {
            // Every amount arrives already as text and is only placed into the shared currency
            // format string. No arithmetic happens here.
            tvBalanceAvailable.text = String.format(
                getString(R.string.general_amount_with_currency),
                avFromPayin
            )

            tvBalanceBonus.text = String.format(
                getString(R.string.general_amount_with_currency),
                avBonus
            )

            tvBalanceConditionalBonus.text = String.format(
                getString(R.string.general_amount_with_currency),
                conditionalBonusAmount
            )

            tvBalanceWinnings.text = String.format(
                getString(R.string.general_amount_with_currency),
                avWinnings
            )

            tvBalanceReserve.text = String.format(
                getString(R.string.general_amount_with_currency),
                reserveAmount
            )

            tvBalanceForBetting.text = String.format(
                getString(R.string.general_amount_with_currency),
                avForBetting
            )

            tvBalanceForPayout.text = String.format(
                getString(R.string.general_amount_with_currency),
                avForPayout
            )

            // The listener is set again on each update, so the click always carries the latest
            // avForPayout to PayoutActivity under the key availableForPayout.
            btnBalancePayout.setOnClickListener {
                Internals.internalStartActivityForResultFromFragment(
                    this@AccBalanceFragment,
                    PayoutActivity::class.java,
                    PAYOUT_REQ,
                    arrayOf("availableForPayout" to avForPayout)
                )
            }

        }
    }

    override fun setBonuses(availableBonuses: List<AvailableBonuses>) {
        // binding2 is a local reference, and the click listener below captures it.
        val binding2 = binding
        binding2.clBonusHolder.removeAllViews()
        for(i in availableBonuses){
            // Only bonuses with a positive amount get a row. Each call replaces the holder's rows.
            // With an empty list, no rows are added, but the icon and toggle are still set.
            if(i.amount > 0.0f){
                binding2.clBonusHolder.addView(
                    WalletBonusItemBinding.inflate(layoutInflater).apply {
                        tvBonusName.text = String.format(getString(R.string.general_wallet_bonus_txt), i.gameName)
                        // The amount is divided by 100 before formatting, so 1250 becomes 12.5. It
                        // is passed as a getString format argument, so the outer String.format
                        // receives an already formatted string.
                        tvBonusAmount.text =  String.format(getString(R.string.general_amount_with_currency, (i.amount / 100).lBiHNumberFormatter()))
                    }.root
                )
            }
        }
        binding.tvBalanceBonus.run{
            setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(this@AccBalanceFragment.resources, R.drawable.wallet_bonus_icon, null),
                null, null, null
            )
            setOnClickListener {
                // After the toggle, isSelected follows whether the holder is now shown. The
                // label's selected state therefore mirrors whether the list is open or closed.
                binding2.clBonusHolder.showHide()
                isSelected = binding2.clBonusHolder.isShown
            }
        }
    }

    /**
     * Works like setBonuses, but reads conditionalAmount and fills the conditional holder and
     * label. Both methods build rows the same way and should change together.
     */
    override fun setConditionalBonuses(availableBonuses: List<AvailableBonuses>) {
        val binding2 = binding
        binding2.clConditionalBonusHolder.removeAllViews()
        for(i in availableBonuses){
            // Rows appear only for positive conditional amounts. A list with none, or an empty
            // list, still sets the icon and the toggle.
            if(i.conditionalAmount > 0.0f){
                binding2.clConditionalBonusHolder.addView(
                    WalletBonusItemBinding.inflate(layoutInflater).apply {
                        tvBonusName.text = String.format(getString(R.string.general_wallet_conditional_bonus_txt), i.gameName)
                        tvBonusAmount.text =  String.format(getString(R.string.general_amount_with_currency, (i.conditionalAmount / 100).lBiHNumberFormatter()))
                    }.root
                )
            }
        }
        binding.tvBalanceConditionalBonus.run{
            setCompoundDrawablesWithIntrinsicBounds(
                ResourcesCompat.getDrawable(this@AccBalanceFragment.resources,R.drawable.wallet_bonus_icon, null),
                null, null, null
            )
            setOnClickListener {
                binding2.clConditionalBonusHolder.showHide()
                isSelected = binding2.clConditionalBonusHolder.isShown
            }
        }
    }

}
