/*
 * Pairs the AddRestrictionDialog with SettingsPresenterImpl, so the presenter is injected as
 * SettingsPresenter and talks to the dialog through SettingsDialogView.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.SettingsPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.SettingsDialogView
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog

import dagger.Binds
import dagger.Module

@Module
abstract class AddRestrictionModule {

    @Binds
    abstract fun provideRestrictionView(dialog: AddRestrictionDialog): SettingsDialogView

    /**
     * AddDestructionModule binds the same two interfaces, so the two modules cannot share one
     * component.
     */
    @Binds
    abstract fun provideRestrictionPresenter(restrictionPresenterImpl: SettingsPresenterImpl): SettingsPresenter


}
