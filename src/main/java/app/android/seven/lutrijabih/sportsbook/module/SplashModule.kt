/*
 * Resolves the SplashPresenter interface to SplashPresenterImpl so Dagger can inject the splash
 * presenter through its interface.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.SplashPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.SplashPresenterImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class SplashModule {
    @Binds
    abstract fun provideSplashPresenter(mSplashPresenterImpl: SplashPresenterImpl) : SplashPresenter
}
