/*
 * Maps the PayinOPAPresenter interface to PayinOPAPresenterImpl for Dagger; the implementation
 * must itself be obtainable from the same graph.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.PayinOPAPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.PayinOPAPresenterImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class PayinOPAFragmentModule {

    @Binds
    abstract fun providePayinOPAFragPresenter(presenter: PayinOPAPresenterImpl)
            : PayinOPAPresenter
}
