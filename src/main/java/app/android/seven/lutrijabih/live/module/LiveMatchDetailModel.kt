/*
 * Dagger bindings for the live match detail screen that let other code depend on interfaces:
 * LiveMatchDetailView resolves to the LiveMatchDetailFragment instance, and
 * LiveMatchDetailPresenter resolves to LiveMatchDetailPresenterImpl.
 */
package app.android.seven.lutrijabih.live.module

import app.android.seven.lutrijabih.live.presenter.LiveMatchDetailPresenter
import app.android.seven.lutrijabih.live.presenter.LiveMatchDetailPresenterImpl
import app.android.seven.lutrijabih.live.view.LiveMatchDetailView
import app.android.seven.lutrijabih.live.view.fragment.LiveMatchDetailFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class LiveMatchDetailModel {



    @Binds
    abstract fun provideLiveMatchDetailView(liveMatchDetailView: LiveMatchDetailFragment): LiveMatchDetailView

    @Binds
    abstract fun provideLiveMatchDetailPresenter(liveMatchDetailPresenter: LiveMatchDetailPresenterImpl): LiveMatchDetailPresenter


}
