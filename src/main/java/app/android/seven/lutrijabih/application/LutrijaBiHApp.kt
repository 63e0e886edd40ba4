/*
 * Boots the application: it builds the Dagger component and injects this object, then sets up
 * ThreeTenABP, vector drawables from resources, Timber logging, Flipper and a global RxJava error
 * handler. The injected dispatcher is returned from androidInjector() for dagger.android, and the
 * injected preferences back getBase().
 */
package app.android.seven.lutrijabih.application

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import app.android.seven.lutrijabih.FlipperInitializer
import app.android.seven.lutrijabih.sportsbook.component.DaggerApplicationComponent
import app.android.seven.lutrijabih.utils.HyperlinkTimberTree

import com.jakewharton.threetenabp.AndroidThreeTen

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

import javax.inject.Inject

import timber.log.Timber

class LutrijaBiHApp : MultiDexApplication(), HasAndroidInjector {

    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var sharedPreference: SharedPreferences

    override fun onCreate() {
        super.onCreate()

        // Must run first, since it fills activityInjector and sharedPreference and both lateinit
        // fields throw if read before this.
        DaggerApplicationComponent.builder().create(this).inject(this)

        // Initialize ThreeTenABP date/time library.
        AndroidThreeTen.init(this)

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        Timber.plant(HyperlinkTimberTree())

        FlipperInitializer.init(this)

        // Receives errors RxJava cannot deliver to any subscriber; without a handler RxJava
        // rethrows these and the app crashes. Network and interrupt errors are dropped silently.
        RxJavaPlugins.setErrorHandler { e ->
            if (e is UndeliverableException) {
                // This check is on the exception itself, and no later check matches this type, so
                // after the warning it is ignored.
                Timber.w("Undeliverable exception received, not sure what to do " + e.message)
            }
            if (e is IOException || e is SocketException) {
                return@setErrorHandler
            }
            if (e is InterruptedException) {
                return@setErrorHandler
            }
            // These exceptions go to the thread's uncaught handler, which normally crashes the
            // app; if that handler is null, nothing happens.
            if (e is NullPointerException || e is IllegalArgumentException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)

                return@setErrorHandler
            }
            if (e is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), e)

                return@setErrorHandler
            }
        }

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)

    }

    /**
     * Returns the stored base URL, or an empty string when the key is missing or holds null.
     */
    fun getBase() = sharedPreference.getString("base_url", "") ?: ""

    override fun androidInjector(): AndroidInjector<Any> = activityInjector
}
