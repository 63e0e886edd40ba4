/*
 * Exposes LiveMainWorker and LiveSocket through their view interfaces as component-wide
 * singletons.
 */
package app.android.seven.lutrijabih.sportsbook.module

import app.android.seven.lutrijabih.live.utils.LiveMainWorker
import app.android.seven.lutrijabih.live.utils.LiveMainWorkerView
import app.android.seven.lutrijabih.live.utils.LiveSocket
import app.android.seven.lutrijabih.live.utils.LiveSocketView

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class LiveWorkerModule {

    @Singleton
    @Binds
    abstract fun providesLiveWorker(liveWorker: LiveMainWorker): LiveMainWorkerView

    @Singleton
    @Binds
    abstract fun provideLiveSocket(liveSocket: LiveSocket ): LiveSocketView


}
