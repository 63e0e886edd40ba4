/*
 * Pairs the AddSelfdestructionDialog with SettingsPresenterImpl, so the presenter is injected as
 * SettingsPresenter and talks to the dialog through SettingsDialogView.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.SettingsDialogView
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog

import dagger.Binds
import dagger.Module

@Module
abstract class AddDestructionModule {

    @Binds
    abstract fun provideRestrictionView(dialog: AddSelfdestructionDialog): SettingsDialogView

    @Binds
    abstract fun provideRestrictionPresenter(restrictionPresenterImpl: SettingsPresenterImpl): SettingsPresenter


}
