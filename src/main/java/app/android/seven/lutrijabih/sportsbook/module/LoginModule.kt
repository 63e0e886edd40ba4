/*
 * Binds LoginPresenterImpl to LoginPresenter and the LoginFragment to LoginView, letting the login
 * presenter and screen refer to each other only through interfaces.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.LoginPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.LoginPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.LoginView
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment

import dagger.Binds
import dagger.Module

@Module
abstract class LoginModule {

    @Binds
    abstract fun getLoginPresenter(presenterImpl: LoginPresenterImpl): LoginPresenter

    @Binds
    abstract fun getLoginView(fragment: LoginFragment): LoginView

}
