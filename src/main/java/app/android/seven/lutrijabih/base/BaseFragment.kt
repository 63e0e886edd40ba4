/*
 * Gives Dagger-injected fragments a shared presenter lifecycle and the BaseView message methods.
 * The presenter loses its view when the fragment's view is destroyed, and its subscriptions are
 * cleared later in onDestroy. In between, messages sent through the presenter's nullable view are
 * dropped instead of reaching a dead view.
 */
package app.android.seven.lutrijabih.base

import android.graphics.Color

import app.android.seven.lutrijabih.utils.action
import app.android.seven.lutrijabih.utils.errorSnackbar
import app.android.seven.lutrijabih.utils.OnUserLoginListener
import app.android.seven.lutrijabih.utils.snackbar
import app.android.seven.lutrijabih.utils.successSnackbarSimple
import app.android.seven.lutrijabih.utils.toast

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

abstract class BaseFragment<V : BaseView, P : BasePresenter<V>> : DaggerFragment(), BaseView {
    @Inject
    lateinit var presenter: P

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.e("onDestroyView: BASE FRAGMENT")
        presenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.clearDisposable()

    }

    override fun showToastMsg(msg: String) {
        toast(msg)
    }

    override fun showSuccessMsg(msg: String) {
        successSnackbarSimple(msg)
    }

    override fun showErrorMsg(msg: String) {
        errorSnackbar(msg)
    }

    /**
     * The snackbar stays until it is dismissed. Its action calls presenter.retry(), which the
     * presenter turns into a retry event.
     */
    override fun showErrorMsgWithAction(msg: String) {
        snackbar(msg, Snackbar.LENGTH_INDEFINITE, {
            action(action = "Pokušaj\nponovo", color = Color.YELLOW, listener = {
                presenter.retry()
            })
        })
    }

    /**
     * Does nothing while detached from an activity. It pops one entry only when the stack holds
     * more than one and the top entry's name is null or lacks "betslip" in any case. For example,
     * 3 entries topped by "EventDetails" drop to 2, while a "BetslipFragment" top stays. The
     * activity is notified either way if it implements OnUserLoginListener.
     */
    override fun onUserLoggedOut() {
        activity?.let { activity ->
            val backStackCount = activity.supportFragmentManager.backStackEntryCount
            // An empty back stack has no top entry to inspect
            val tag = if (backStackCount > 0) {
                activity.supportFragmentManager.getBackStackEntryAt(backStackCount - 1).name
            } else {
                null
            }

            if (tag == null || !tag.contains("betslip", true)) {
                if (backStackCount > 1) {
                    activity.supportFragmentManager.popBackStack()
                }
            }

            if (activity is OnUserLoginListener) {
                activity.onLogoutListener()
            }
        }
    }
}
