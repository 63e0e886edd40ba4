/*
 * Supplies PayoutPresenter through a Dagger @Binds alias to PayoutPresenterImpl, keeping consumers
 * coupled only to the interface.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.PayoutPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.PayoutPresenterImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class PayoutModule {

    @Binds
    abstract fun providePayoutPresenter(presenter: PayoutPresenterImpl)
        : PayoutPresenter
}
