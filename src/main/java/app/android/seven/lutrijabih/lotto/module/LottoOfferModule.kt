package app.android.seven.lutrijabih.lotto.module

import app.android.seven.lutrijabih.lotto.presenter.LottoOfferPresenter
import app.android.seven.lutrijabih.lotto.presenter.LottoOfferPresenterImpl

import dagger.Binds
import dagger.Module

/**
 * A Dagger abstract module for the lotto offer screen
 */
@Module
internal abstract class LottoOfferModule {
    /**
     * Requests for LottoOfferPresenter receive LottoOfferPresenterImpl, which Dagger must itself
     * be able to construct.
     */
    @Binds
    abstract fun provideLottoOfferPresenter(presenter: LottoOfferPresenterImpl): LottoOfferPresenter
}
