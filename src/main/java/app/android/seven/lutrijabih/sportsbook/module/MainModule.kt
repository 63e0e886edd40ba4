/*
 * Binds MainActivityPresenterImp to MainActivityPresenter and the MainActivity to MainView, so the
 * main presenter reaches the activity only through its view interface.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.MainActivityPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.MainActivityPresenterImp
import app.android.seven.lutrijabih.sportsbook.view.MainView
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity

import dagger.Binds
import dagger.Module

@Module
abstract class MainModule {

   // Providers for MainActivityPresenter
   @Binds
   abstract fun provideMainActivityPresenter(mMainActivityPresenterImpl: MainActivityPresenterImp): MainActivityPresenter

   @Binds
   abstract fun provideView(view: MainActivity) : MainView

}
