/*
 * Dagger module that makes injections of SmMainPresenter receive SmMainPresenterImpl.
 */
package app.android.seven.lutrijabih.pmsm.module

import app.android.seven.lutrijabih.pmsm.presenter.SmMainPresenter
import app.android.seven.lutrijabih.pmsm.presenter.SmMainPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SmMainModule {

    /**
     * Dagger keys the binding on the return type, not the method name.
     */
    @Binds
    abstract fun provideSmOfferPresenter(
        presenter: SmMainPresenterImpl
    ): SmMainPresenter
}
