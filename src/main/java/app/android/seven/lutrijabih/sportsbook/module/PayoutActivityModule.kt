/*
 * Binds PayoutProcessPresenter to PayoutProcessPresenterImpl; @Binds adds no wrapper, so injectors
 * receive the implementation instance Dagger supplies.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.PayoutProcessPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.PayoutProcessPresenterImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class PayoutActivityModule {
    @Binds
    abstract fun providePayoutActivityPresenter(presenter: PayoutProcessPresenterImpl) : PayoutProcessPresenter
}
