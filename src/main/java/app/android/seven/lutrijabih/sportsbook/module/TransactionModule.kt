/*
 * Maps TransactionPresenter to TransactionPresenterImp, letting Dagger inject the transaction
 * presenter wherever the interface is requested.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.TransactionPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.TransactionPresenterImp

import dagger.Binds
import dagger.Module

@Module
abstract class TransactionModule {
    @Binds
    abstract fun provideTransactionPresenter(presenter: TransactionPresenterImp) : TransactionPresenter
}
