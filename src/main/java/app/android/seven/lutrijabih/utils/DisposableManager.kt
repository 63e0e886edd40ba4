/*
 * Collects Rx subscriptions and disposes them together; clear keeps the container usable, so add
 * still works after dispose.
 */
package app.android.seven.lutrijabih.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class DisposableManager {

    private val compositeDisposable = CompositeDisposable()

    @Synchronized
    fun add(disposable: Disposable) {
        compositeDisposable.addAll(disposable)
    }

    fun dispose() {
        compositeDisposable.clear()
    }

}
