/*
 * Tells Dagger to hand out AccBalancePresenterImpl wherever AccBalancePresenter is requested, so
 * callers depend only on the interface.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.AccBalancePresenter
import app.android.seven.lutrijabih.sportsbook.presenter.AccBalancePresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class AccBalanceModule {

    // Providers for AccBalancePresenter
    @Binds
    abstract fun provideAccBalancePresenter(presenter: AccBalancePresenterImpl): AccBalancePresenter

}
