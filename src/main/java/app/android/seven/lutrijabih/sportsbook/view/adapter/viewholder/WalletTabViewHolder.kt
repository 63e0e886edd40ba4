/*
 * Sets the icon and label of one wallet tab's custom view from its display name. The name is
 * compared in order against the localized wallet_balance, wallet_pay_ins, wallet_pay_outs and
 * wallet_transactions strings. Any other name falls back to the ic_uplata_bon icon, and the label
 * is always the name itself.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView

import app.android.seven.lutrijabih.R

class WalletTabViewHolder(private val customView: View) {

    /**
     * Both views are looked up on first use, so customView must contain these ids by the time
     * bindData runs.
     */
    private val tabIcon: ImageView by lazy { customView.findViewById<ImageView>(R.id.wallet_tab_icon) }
    private val tabText: AppCompatTextView by lazy { customView.findViewById<AppCompatTextView>(R.id.wallet_tab_text) }

    fun bindData(tabName: String) {
        when(tabName) {
            customView.resources.getString(R.string.wallet_balance) -> {
                tabIcon.setImageResource(R.drawable.ic_stanje)
                tabText.text = tabName
            }
            customView.resources.getString(R.string.wallet_pay_ins) -> {
                tabIcon.setImageResource(R.drawable.ic_uplate)
                tabText.text = tabName
            }
            customView.resources.getString(R.string.wallet_pay_outs) -> {
                tabIcon.setImageResource(R.drawable.ic_isplate)
                tabText.text = tabName
            }
            customView.resources.getString(R.string.wallet_transactions) -> {
                tabIcon.setImageResource(R.drawable.ic_transakcije)
                tabText.text = tabName
            }
            else -> {
                tabIcon.setImageResource(R.drawable.ic_uplata_bon)
                tabText.text = tabName
            }
        }
    }
}
