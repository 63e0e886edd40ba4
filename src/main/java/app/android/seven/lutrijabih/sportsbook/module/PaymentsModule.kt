/*
 * Lets Dagger inject PaymentPresenter wherever it is requested by handing out a
 * PaymentPresenterImpl obtained from the graph.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.PaymentPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.PaymentPresenterImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class PaymentsModule {
    @Binds
    abstract fun providePaymentsPresenter(presenter: PaymentPresenterImpl) : PaymentPresenter
}
