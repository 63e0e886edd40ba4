/*
 * Declares the splash screen's work: checking app and rule versions, downloading rules, bootstrap,
 * live config and updates, fetching an article, and attaching, detaching and clearing the view and
 * subscriptions.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.sportsbook.view.SplashView

interface SplashPresenter {

    fun checkApplicationVersion(currentAppVersion: Long)

    fun checkRuleVersion()

    fun downloadAndStoreNewRules()

    fun getArticle(articleName: String)

    fun attachView(view: SplashView)

    fun detachView()

    fun clearDisposable()

    fun downloadBootstrap()

    fun downloadLiveConfig()

    fun downloadUpdate()
}
