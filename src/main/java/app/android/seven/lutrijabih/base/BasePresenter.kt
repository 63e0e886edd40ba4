/*
 * Contract a BaseFragment drives: attach and detach the view, release subscriptions, retry.
 */
package app.android.seven.lutrijabih.base

interface BasePresenter<in V : BaseView> {
    fun attachView(view: V)
    fun detachView()
    fun clearDisposable()
    fun retry()
}
