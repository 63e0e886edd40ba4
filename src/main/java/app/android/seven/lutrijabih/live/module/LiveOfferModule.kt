/*
 * Dagger bindings for the live offer screen: LiveOfferView resolves to the LiveOfferFragment
 * instance, and its presenter is bound under the LiveTopOfferPresenter interface to
 * LiveTopOfferPresenterImpl.
 */
package app.android.seven.lutrijabih.live.module

import app.android.seven.lutrijabih.live.presenter.LiveTopOfferPresenter
import app.android.seven.lutrijabih.live.presenter.LiveTopOfferPresenterImpl
import app.android.seven.lutrijabih.live.view.LiveOfferView
import app.android.seven.lutrijabih.live.view.fragment.LiveOfferFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class LiveOfferModule {

    @Binds
    abstract fun provideLiveOfferView(liveOfferView: LiveOfferFragment): LiveOfferView

    @Binds
    abstract fun provideLiveTopOfferPresenter(liveTopOfferPresenter: LiveTopOfferPresenterImpl): LiveTopOfferPresenter

}
