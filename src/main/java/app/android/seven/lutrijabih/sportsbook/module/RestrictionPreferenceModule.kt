/*
 * Connects the restriction screen by resolving RestrictionFragmentView to the
 * RestrictionPreferenceFragment instance and RestrictionFragmentPresenter to
 * RestrictionFragmentPresenterImpl.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.RestrictionFragmentPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.RestrictionFragmentPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.RestrictionFragmentView
import app.android.seven.lutrijabih.sportsbook.view.fragment.RestrictionPreferenceFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class RestrictionPreferenceModule {
    @Binds
    abstract fun bindRestrictionView(fragment: RestrictionPreferenceFragment)
            : RestrictionFragmentView

    @Binds
    abstract fun bindRestrictionPresenter(presenterImpl: RestrictionFragmentPresenterImpl)
            : RestrictionFragmentPresenter
}
