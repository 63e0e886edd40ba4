/*
 * Dagger module that makes injections of SmRepository receive SmRepositoryImpl.
 */
package app.android.seven.lutrijabih.pmsm.module

import app.android.seven.lutrijabih.pmsm.repository.SmRepository
import app.android.seven.lutrijabih.pmsm.repository.SmRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.Reusable

@Module
abstract class SmRepoModule {

    @Binds
    @Reusable
    abstract fun provideSmRepo(
        repo: SmRepositoryImpl
    ): SmRepository
}
