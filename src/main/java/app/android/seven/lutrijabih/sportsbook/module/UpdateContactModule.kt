/*
 * Wires the contact data update screen: UpdateContactDataView resolves to the
 * UpdateContactDataFragment instance, and UpdateContactDataPresenter resolves to
 * UpdateContactDataPresenterImpl.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.UpdateContactDataPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.UpdateContactDataPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.UpdateContactDataView
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class UpdateContactModule {

    @Binds
    abstract fun getUpdatePersonalData(fragment: UpdateContactDataFragment)
            : UpdateContactDataView

    @Binds
    abstract fun getUpdatePersonalPresenter(presenterImpl: UpdateContactDataPresenterImpl)
            : UpdateContactDataPresenter
}
