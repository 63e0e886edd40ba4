/*
 * Connects the self-destruction settings screen. DestructionPreferenceFragment is supplied as
 * SelfDestructionFragmentView, and SelfDestructionFragmentPresenterImpl as
 * SelfDestructionFragmentPresenter, so presenter and fragment know each other only by interface.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.SelfDestructionFragmentPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.SelfDestructionFragmentPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.SelfDestructionFragmentView
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment

import dagger.Binds
import dagger.Module

@Module
abstract class DestructionPreferenceModule {
    @Binds
    abstract fun bindDestructionPreferenceView(fragment: DestructionPreferenceFragment): SelfDestructionFragmentView

    @Binds
    abstract fun bindDestructionPreferencePresenter(presenterImpl: SelfDestructionFragmentPresenterImpl): SelfDestructionFragmentPresenter

}
