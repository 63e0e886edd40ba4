/*
 * Binds ChangePasswordPresenterImpl to ChangePasswordPresenter and exposes the
 * ChangePasswordFragment as ChangePasswordView, so the presenter drives the screen through
 * interfaces only.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.ChangePasswordPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.ChangePasswordPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.ChangePasswordView
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment

import dagger.Binds
import dagger.Module

@Module
abstract class ChangePasswordFragmentModule {


    @Binds
    abstract fun provideChangePasswordPresenter(presenterImpl: ChangePasswordPresenterImpl): ChangePasswordPresenter

    @Binds
    abstract fun getChangePasswordView(fragment: ChangePasswordFragment): ChangePasswordView

}
