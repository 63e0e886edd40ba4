/*
 * Supplies app-wide Android objects and shared live-data channels to the Dagger graph. Six of its
 * seven bindings are @Singleton, so each of those has one instance for the whole component.
 */
package app.android.seven.lutrijabih.sportsbook.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources

import androidx.preference.PreferenceManager

import app.android.seven.lutrijabih.live.maper.LiveSocketMessage
import app.android.seven.lutrijabih.live.maper.LiveWorkerMessage
import app.android.seven.lutrijabih.live.utils.LiveScoutSocket
import app.android.seven.lutrijabih.utils.DisposableManager

import dagger.Module
import dagger.Provides

import io.reactivex.subjects.PublishSubject

import javax.inject.Singleton

@Module
class ApplicationModule {

    @Provides
    @Singleton
    fun provideApplicationContext(application: Application): Context = application

    /**
     * Unscoped, so every injection site gets its own new DisposableManager.
     */
    @Provides
    fun provideDisposableManager(): DisposableManager = DisposableManager()

    /**
     * One subject is shared by every injector, so messages pushed here reach all current
     * subscribers, and a PublishSubject never replays earlier items to late subscribers.
     */
    @Provides
    @Singleton
    fun provideLiveSocketPublishSubject(): PublishSubject<LiveSocketMessage> =
        PublishSubject.create()

    @Provides
    @Singleton
    fun provideLiveWorkerPublishSubject(): PublishSubject<LiveWorkerMessage> =
        PublishSubject.create()

    @Provides
    @Singleton
    fun provideLiveScoutSocket(): LiveScoutSocket = LiveScoutSocket()

    @Provides
    @Singleton
    fun provideSharedPreference(application: Application): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(application)

    /**
     * A single editor is shared, so edits from different callers pile up in it until one of them
     * calls apply or commit.
     */
    @Provides
    @Singleton
    fun provideSharedPreferenceEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor =
        sharedPreferences.edit()

    @Provides
    @Singleton
    fun provideResources(application: Application): Resources = application.resources


}
