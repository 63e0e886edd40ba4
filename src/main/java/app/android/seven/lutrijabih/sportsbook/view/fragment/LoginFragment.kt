/*
 * Presents the login form and hands the typed values to the injected LoginPresenter. The presenter
 * calls back through LoginView to show loading, report errors, save preferences and complete the
 * login. The host is cast to MainActivity so its action bar can be hidden while this screen is
 * shown and restored on detach. If the host implements OnUserLoginListener, it receives the
 * successful login. The isRunning and popBackStackFragment flags postpone popping this fragment
 * when login finishes while it is not resumed, and the next onResume then performs the pop.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentLoginBinding
import app.android.seven.lutrijabih.sportsbook.presenter.LoginPresenter
import app.android.seven.lutrijabih.sportsbook.view.LoginView
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.utils.OnUserLoginListener
import app.android.seven.lutrijabih.utils.hide
import app.android.seven.lutrijabih.utils.replaceFragment
import app.android.seven.lutrijabih.utils.show
import app.android.seven.lutrijabih.utils.toast
import app.android.seven.lutrijabih.utils.viewBinding
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import timber.log.Timber

class LoginFragment : DaggerFragment(), LoginView {

    @Inject lateinit var loginPresenter: LoginPresenter

    /**
     * True only between onResume and onPause; successfullLogin uses it to decide whether to pop
     * the back stack immediately.
     */
    private var isRunning = false
    /**
     * Assigned nowhere but onAttach, so successfullLogin requires the host to implement
     * OnUserLoginListener.
     */
    private lateinit var mLoginListener: OnUserLoginListener
    /**
     * Set when login succeeds while the fragment is paused; onResume then performs the pop.
     */
    private var popBackStackFragment = false

    @Inject lateinit var sharedPreference: SharedPreferences

    @field:Inject
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    private val binding by viewBinding(FragmentLoginBinding::bind)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnUserLoginListener) {
            mLoginListener = context
        }
    }

    /**
     * The cast assumes the host is MainActivity and throws ClassCastException for any other host;
     * onDetach shows the action bar again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView =  inflater.inflate(R.layout.fragment_login, container, false)
        (activity as MainActivity).supportActionBar?.hide()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.invalidateOptionsMenu()

        setupWidgets()
    }

    override fun onResume() {
        super.onResume()
        isRunning = true
        // Finishes the pop that successfullLogin could not do while the fragment was not resumed.
        if (popBackStackFragment){
            parentFragmentManager.popBackStack()
        }
    }

    override fun onPause() {
        isRunning = false
        super.onPause()
    }

    override fun onDetach() {
        (activity as MainActivity).supportActionBar?.show()

        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter subscriptions are released when the fragment itself is destroyed, not merely
        // its view.
        loginPresenter.clearDisposables()
    }

    private fun setupWidgets(){
        binding.apply {
            // The username is prefilled only when remember_me was stored as true; no password is
            // read from preferences.
            if (sharedPreference.getBoolean("remember_me", false)) {
                val username = sharedPreference.getString("username", "")
                loginUsernameInputLayout.editText?.setText(username)
                loginRememberMeCheckbox.isChecked = true
            }

            loginButton.setOnClickListener {
                // The presenter receives both fields and the checkbox state, and validation
                // happens there.
                loginPresenter.validateInputs(loginUsernameInputLayout.editText?.text.toString(), loginPasswordInputlayout.editText?.text.toString(), loginRememberMeCheckbox.isChecked)
            }

            // Both links swap the whole screen in the content_main container for the target
            // fragment.
            loginForgotPasswordTextview.setOnClickListener { replaceFragment(ChangePasswordFragment(), R.id.content_main) }
            loginRegistrationTextview.setOnClickListener { replaceFragment(RegistrationFragment(), R.id.content_main) }
        }

    }

    override fun errorLogin(message: String) {
        toast(message)
    }

    /**
     * balance arrives as text and is parsed with toFloat, so "12.50" becomes 12.5f, while
     * non-numeric text throws NumberFormatException.
     */
    override fun successfullLogin(username: String, balance: String, playerUid: String?) {
        showLoading(false)
        mLoginListener.onSuccessfulLoginListener(username, balance.toFloat(), playerUid)
        Timber.i("Ovo je count %s", parentFragmentManager.backStackEntryCount)
        // Example: if login completes while the app is in the background, isRunning is false, so
        // the flag becomes true and onResume pops the fragment once the user returns.
        popBackStackFragment = !isRunning
        if (isRunning) {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * While loading, both inputs are hidden and the button is emptied and disabled so it cannot
     * resubmit. Passing false restores the login_header label and re-enables the button.
     */
    override fun showLoading(loading: Boolean) {
        binding.apply {
            loginUsernameInputLayout.apply { if (loading) hide() else show() }
            loginPasswordInputlayout.apply { if (loading) hide() else show() }
            loginProgressbar.visibility = if (loading) View.VISIBLE else View.GONE

            loginButton.apply {
                if (loading) {
                    text = ""
                    isEnabled = false
                } else {
                    text = getString(R.string.login_header)
                    isEnabled = true
                }
            }
        }

    }

    override fun saveUsernameToPreference(username: String, rememberMe: Boolean) {
        // remember_me is always written, but username only when rememberMe is true. After
        // unchecking, an older username stays stored, but setupWidgets ignores it because it reads
        // the name only when remember_me is true.
        sharedPreferencesEditor.putBoolean("remember_me", rememberMe)
        sharedPreferencesEditor.apply()
        if (rememberMe) {
            sharedPreferencesEditor.putString("username", username)
            sharedPreferencesEditor.apply()
        }
    }

    /**
     * Saved under the userUid key through the shared editor, which is applied immediately.
     */
    override fun saveUserUID(userUid: String) {
        sharedPreferencesEditor.putString("userUid", userUid)
        sharedPreferencesEditor.apply()
    }
}
