/*
 * Binds NotificationPresenterImpl to NotificationPresenter and exposes
 * NotificationPreferenceFragment as NotificationFragmentView, so presenter and settings screen
 * depend only on interfaces.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.NotificationPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.NotificationPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.NotificationFragmentView
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment

import dagger.Binds
import dagger.Module

@Module
abstract class NotificationPreferenceModule {

    @Binds
    abstract fun provideNotificationView(fragment: NotificationPreferenceFragment): NotificationFragmentView

    @Binds
    abstract fun provideNotificationPresenter(presenterImpl: NotificationPresenterImpl): NotificationPresenter


}
