/*
 * Dagger module that makes injections of SmOfferPresenter receive SmOfferPresenterImpl.
 */
package app.android.seven.lutrijabih.pmsm.module

import app.android.seven.lutrijabih.pmsm.presenter.SmOfferPresenter
import app.android.seven.lutrijabih.pmsm.presenter.SmOfferPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SmOfferModule {

    /**
     * Dagger constructs the implementation itself; no body is needed.
     */
    @Binds
    abstract fun provideSmOfferPresenter(
        presenter: SmOfferPresenterImpl
    ): SmOfferPresenter
}
