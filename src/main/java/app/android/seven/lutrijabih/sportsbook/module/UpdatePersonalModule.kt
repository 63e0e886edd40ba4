/*
 * Wires the personal data update screen by resolving UpdatePersonalDataView to the
 * UpdatePersonalDataFragment instance and UpdatePersonalDataPresenter to
 * UpdatePersonalDataPresenterImpl.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.UpdatePersonalDataPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.UpdatePersonalDataPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.UpdatePersonalDataView
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class UpdatePersonalModule {

    @Binds
    abstract fun getUpdatePersonalData(fragment: UpdatePersonalDataFragment)
            : UpdatePersonalDataView

    @Binds
    abstract fun getUpdatePersonalPresenter(presenterImpl: UpdatePersonalDataPresenterImpl)
            : UpdatePersonalDataPresenter

}
