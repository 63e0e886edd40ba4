/*
 * Connects the user update screen: UpdateUserFragmentView resolves to the UpdateUserFragment
 * instance, and UpdateUserPresenter resolves to UpdateUserPresenterImpl.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.sportsbook.presenter.UpdateUserPresenter
import app.android.seven.lutrijabih.sportsbook.presenter.UpdateUserPresenterImpl
import app.android.seven.lutrijabih.sportsbook.view.UpdateUserFragmentView
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateUserFragment

import dagger.Binds
import dagger.Module

@Module
internal abstract class UpdateUserModule {

    @Binds
    abstract fun getRegistrationView(fragment: UpdateUserFragment)
            : UpdateUserFragmentView

    /**
     * Binds the presenter, not a view; only the parameter and return types decide the binding.
     */
    @Binds
    abstract fun getSecondRegistrationView(presenter: UpdateUserPresenterImpl)
            : UpdateUserPresenter
}
