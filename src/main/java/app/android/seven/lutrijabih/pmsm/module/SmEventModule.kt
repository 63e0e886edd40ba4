/*
 * Dagger module that makes injections of SmEventPresenter receive SmEventPresenterImpl.
 */
package app.android.seven.lutrijabih.pmsm.module

import app.android.seven.lutrijabih.pmsm.presenter.SmEventPresenter
import app.android.seven.lutrijabih.pmsm.presenter.SmEventPresenterImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SmEventModule {

    /**
     * No body is needed; Dagger constructs the implementation itself.
     */
    @Binds
    abstract fun provideSmEventPresenter(
        presenter: SmEventPresenterImpl
    ): SmEventPresenter
}
