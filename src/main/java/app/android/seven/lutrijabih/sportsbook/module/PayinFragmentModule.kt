/*
 * Tells Dagger to satisfy every request for PayinPresenter with PayinPresenterImpl, so callers
 * depend only on the interface.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.PayinPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.PayinPresenterImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class PayinFragmentModule {

    @Binds
    abstract fun providePayinFragPresenter(presenter: PayinPresenterImpl)
            : PayinPresenter
}
