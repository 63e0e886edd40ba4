/*
 * App-wide Dagger component that injects LutrijaBiHApp from the combined bindings of the listed
 * modules. Because it is @Singleton, bindings with that scope get one instance per component, so
 * the app shares one object graph. Dagger generates the implementation, and the nested builder
 * inherited from AndroidInjector.Builder takes the app instance as its seed and creates the
 * component.
 */
package app.android.seven.lutrijabih.sportsbook.component

import app.android.seven.lutrijabih.application.LutrijaBiHApp
import app.android.seven.lutrijabih.di.ActivityBuilderModule
import app.android.seven.lutrijabih.pmsm.module.SmSocketsModule
import app.android.seven.lutrijabih.sportsbook.module.ApplicationModule
import app.android.seven.lutrijabih.sportsbook.module.DatabaseModule
import app.android.seven.lutrijabih.sportsbook.module.LiveWorkerModule
import app.android.seven.lutrijabih.sportsbook.module.NetworkServiceModule
import app.android.seven.lutrijabih.sportsbook.module.SmWorkerModule
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, ApplicationModule::class, ActivityBuilderModule::class, LiveWorkerModule::class, SmSocketsModule::class, NetworkServiceModule::class, DatabaseModule::class, SmWorkerModule::class])
interface ApplicationComponent : AndroidInjector<LutrijaBiHApp> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<LutrijaBiHApp>() {}
}
