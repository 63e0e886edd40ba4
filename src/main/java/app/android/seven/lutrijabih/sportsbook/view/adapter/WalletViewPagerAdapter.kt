/*
 * Supplies the wallet screen's tab pages to a ViewPager through FragmentPagerAdapter. Tab titles
 * come from a string array resource, and the page count is that array's length. getItem picks a
 * fragment by matching the tab's title against single string resources, so tab order is set by the
 * array alone.
 */
package app.android.seven.lutrijabih.sportsbook.view.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.sportsbook.view.fragment.AccBalanceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayinOPAFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PaymentFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.PayoutFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.TransactionsFragment

class WalletViewPagerAdapter(private val ctx: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * The array is read once, at construction, and its order decides which page sits at each
     * position.
     */
    private val tabs = ctx.resources.getStringArray(R.array.wallet_screen_items)

    /**
     * The match is by the text of the resources from ctx. A title equal to none of the six strings
     * falls back to AccBalanceFragment, and so does any title that matches only the last branch.
     */
    override fun getItem(position: Int): Fragment = when (tabs[position]) {
        ctx.resources.getString(R.string.wallet_balance) -> AccBalanceFragment()
        ctx.resources.getString(R.string.wallet_pay_ins) -> PaymentFragment()
        ctx.resources.getString(R.string.wallet_pay_outs) -> PayoutFragment()
        ctx.resources.getString(R.string.wallet_transactions) -> TransactionsFragment()
        ctx.resources.getString(R.string.wallet_payin_opa) -> PayinOPAFragment()
        ctx.resources.getString(R.string.wallet_payin) -> PayinFragment()
        else -> AccBalanceFragment()
    }

    override fun getCount(): Int = tabs.size

    /**
     * Titles come straight from the array, so each label matches the string getItem compared.
     */
    override fun getPageTitle(position: Int): CharSequence = tabs[position]
}
