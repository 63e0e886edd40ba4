/*
 * Drives the navigation drawer header, switching between a login or register prompt and a block of
 * user data. Clicks on the prompt and on the settings icon go to the callback, which is wired once
 * in the constructor. bindUserData shows the user block and fills in the balance, name and number.
 * The two balance methods later refresh only the amount line. setUserLayoutVisibility(false)
 * returns to the prompt and clears the name.
 */
package app.android.seven.lutrijabih.sportsbook.view.navigation

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.utils.lBiHNumberFormatter
import app.android.seven.lutrijabih.utils.remove
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.toSpanned

class NavigationHeaderViewHolder(private val headerView: View, private val callback: NavHeaderClickCallback) {

    init {
        headerView.findViewById<LinearLayout>(R.id.ll_login_register_holder)
            .setOnClickListener { callback.onLoginRegisterClick() }

        headerView.findViewById<ImageView>(R.id.iv_nav_header_settings)
            .setOnClickListener { callback.onSettingsClick() }

    }

    /**
     * The balance is divided by 100 before formatting, so 1250 shows as the formatted value of
     * 12.5 followed by KM, in bold on a second line under the label string.
     */
    fun bindUserData(balance: Float, name: String? = null, ibi: String? = null) {
        headerView.apply {
            setUserLayoutVisibility(true)

            // 1. Available amount
            val fullAmount: String = context.getString(R.string.available_amount_header_nav_drawer) +
                    "<br><b>${(balance/100).lBiHNumberFormatter()} KM</b>"

            findViewById<TextView>(R.id.tv_nav_header_available_amount).
                text = fullAmount.toSpanned()

            // A null name leaves the name view and the user icon as they were, so after
            // setUserLayoutVisibility(false) they stay removed.
            if(name != null ) {
                // 2. User name
                findViewById<TextView>(R.id.tv_nav_header_name_surname).apply {
                    text = name
                    show()
                }
                findViewById<View>(R.id.iv_user_icon).show()

            }

            // 3. Ibi number
            findViewById<TextView>(R.id.tv_nav_header_ibi_number).apply {
                // The number is set even when it is null, which empties the text view.
                text = ibi
            }
        }
    }

    fun bindUserBalance(balance: Double) {
        headerView.apply {
            val fullAmount: String = context.getString(R.string.available_amount_header_nav_drawer) +
                    "<br><b>${(balance/100).lBiHNumberFormatter()} KM</b>"

            findViewById<TextView>(R.id.tv_nav_header_available_amount).text = fullAmount.toSpanned()
        }
    }

    /**
     * Shows a fixed placeholder word in place of the amount until a balance arrives.
     */
    fun bindUserBalanceLoading() {
        headerView.apply {
            val fullAmount: String = context.getString(R.string.available_amount_header_nav_drawer) +
                    "<br><b>učitavanje</b>"

            findViewById<TextView>(R.id.tv_nav_header_available_amount).text = fullAmount.toSpanned()
        }
    }

    fun setUserLayoutVisibility(visible : Boolean) {
        headerView.apply {
            findViewById<View>(R.id.ll_login_register_holder).visibility =
                if(visible) View.GONE else View.VISIBLE

            findViewById<View>(R.id.cl_holder_user_data).visibility =
                if(visible) View.VISIBLE else View.GONE

            if(!visible) {
                findViewById<TextView>(R.id.tv_nav_header_name_surname).apply {
                    text = ""
                    remove()
                }
                findViewById<View>(R.id.iv_user_icon).remove()
            }
        }
    }
}
