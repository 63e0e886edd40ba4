/*
 * Callbacks for the startup screen: progress bars, the main URL, a prompt article, an update
 * download written to disk, and moving on to the main page.
 */
package app.android.seven.lutrijabih.sportsbook.view

import okhttp3.ResponseBody

interface SplashView {
    fun proceedToMainPage()
    fun newUpdateAvailable()
    fun showProgressBar()
    fun hideProgressBar()
    fun showCircleProgressBar()
    fun hideCircleProgressBar()
    fun writeResponseBodyToDisk(body: ResponseBody)
    fun setAppMainUrl(appBaseUrl: String)
    fun showPromptArticle(articleData: String, articleName: String)

    /**
     * One callback per failing startup step, from live config to storing new rules.
     */
    fun problemWithLiveConfig()
    fun problemWithBootstrap()
    fun problemWithApplicationVersionCheck()
    fun problemWithRuleVersionCheck()
    fun problemWithUpdateDownload()
    fun problemWithDownloadAndStoreNewRules()
}
