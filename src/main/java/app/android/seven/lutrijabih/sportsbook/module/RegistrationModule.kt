/*
 * Supplies both registration steps. Each step's view interface is served by its fragment, and each
 * presenter interface is served by its implementation, so code injected here sees only the
 * interfaces.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationPresenterImpl
import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationSecondPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.RegistrationSecondPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.RegistrationFirstStepView
import app.android.seven.lutrijabih.sportsbook.view.RegistrationSecondStepView
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationSecondFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class RegistrationModule {

    /**
     * First-step view requests get the RegistrationFragment instance, which Dagger must already be
     * able to supply.
     */
    @Binds
    abstract fun getRegistrationView(fragment: RegistrationFragment)
            : RegistrationFirstStepView

    /**
     * The second-step view is the RegistrationSecondFragment, kept as its own binding apart from
     * the first step's.
     */
    @Binds
    abstract fun getSecondRegistrationView(fragment: RegistrationSecondFragment)
            : RegistrationSecondStepView

    @Binds
    abstract fun getRegistrationPresenter(presenter: RegistrationPresenterImpl)
            : RegistrationPresenter

    @Binds
    abstract fun getRegistrationSecondPresenter(presenter: RegistrationSecondPresenterImpl)
            : RegistrationSecondPresenter

}
