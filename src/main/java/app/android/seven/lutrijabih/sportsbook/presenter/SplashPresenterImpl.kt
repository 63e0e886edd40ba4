/*
 * Runs the splash-screen startup chain and reports each outcome to an optional attached view.
 * Reading the online app version either shows a prompt article, asks the view to update, or
 * downloads the bootstrap. The bootstrap is stored in the database, which then feeds the
 * rules-version check, an optional rules download and the live config download. The live config
 * step ends in proceedToMainPage. Each step starts the next from its success callback, and every
 * subscription goes into one DisposableManager, so clearDisposable stops whatever step is running.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import android.net.Uri

import app.android.seven.lutrijabih.api.AppVersionApiService
import app.android.seven.lutrijabih.api.ApplicationUpdateApiService
import app.android.seven.lutrijabih.api.BootstrapApiService
import app.android.seven.lutrijabih.api.LiveConfigApiService
import app.android.seven.lutrijabih.api.PromotionsApi
import app.android.seven.lutrijabih.api.RulesApiService
import app.android.seven.lutrijabih.api.RulesVersionApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.BootstrapInfo
import app.android.seven.lutrijabih.sportsbook.mapper.RulesData
import app.android.seven.lutrijabih.sportsbook.mapper.SMProductData
import app.android.seven.lutrijabih.sportsbook.view.SplashView
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.GameConstants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class SplashPresenterImpl @Inject constructor(
        private val appVersionApiService: AppVersionApiService,
        private var rulesApiService: RulesApiService,
        private var rulesVersionApiService: RulesVersionApiService,
        private val bootstrapApiService: BootstrapApiService,
        private val liveConfigApiService: LiveConfigApiService,
        private var disposableManager: DisposableManager,
        private var dataBase: MainDataBase,
        private val applicationUpdateApiService: ApplicationUpdateApiService,
        private val promotionsService: PromotionsApi
) : SplashPresenter {

    /**
     * Every call on the view uses ?., so results that arrive after detachView are dropped rather
     * than delivered.
     */
    private var sView: SplashView? = null

    override fun attachView(view: SplashView) {
        sView = view
    }

    override fun detachView() {
        sView = null
    }

    /**
     * This disposes every subscription added by the methods below, including one that a previous
     * step started from its own callback.
     */
    override fun clearDisposable() {
        disposableManager.dispose()
    }

    override fun checkApplicationVersion(currentAppVersion: Long) {


        // doOnSubscribe sits below subscribeOn, so the progress bar is shown on the thread that
        // calls this method, before any network work starts.
        disposableManager.add(appVersionApiService
                .getOnlineAppVersion()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { sView?.showCircleProgressBar() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            Timber.i("Online version data is ${it.sportsbook} , current app version is $currentAppVersion")
                            // The sportsbook field is the online version number compared against
                            // the installed one.
                            checkArticleAndAppVersion(it.sportsbook, currentAppVersion, it.promptArticle)
                        },
                        { error: Throwable? ->
                            Timber.e("Error on fetching app version")
                            Timber.e(error)
                            sView?.problemWithApplicationVersionCheck()
                        }
                ))
    }

    override fun getArticle(articleName: String) {

        disposableManager.add(promotionsService.getArticle(
                "https://gravity-service.example/",
                articleName,
                "00000000-0000-0000-0000-000000000000",
                "bs")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                val article = response.body()
                                article?.apply {
                                    // A successful response with a null body shows nothing and
                                    // reports no error.
                                    sView?.showPromptArticle(article.article.content, article.article.name)
                                }

                            } else {
                                // A failed article fetch reports the same problem as a failed
                                // version check, so the view cannot tell the two apart.
                                sView?.problemWithApplicationVersionCheck()
                            }
                        },
                        { error ->
                            Timber.e("getArticle: ERROR: $error")
                            sView?.problemWithApplicationVersionCheck()
                        }
                ))
    }

    private fun checkArticleAndAppVersion(onlineAppVersion: Long, currentAppVersion: Long, promptArticle: String?) {

        Timber.i("versions are same ${onlineAppVersion == currentAppVersion}")
        // A prompt article takes priority over the version comparison. With online 5, current 5
        // and a non-null article, only the article is fetched and the bootstrap is not started
        // here.
        if (promptArticle != null) {
            getArticle(promptArticle)
            // This hides the progress bar while the article request may still be in flight.
            sView?.hideCircleProgressBar()
        } else {
            // Only exact equality counts, so an installed version above the online one also
            // triggers newUpdateAvailable.
            if (onlineAppVersion == currentAppVersion) {
                downloadBootstrap()
            } else {
                sView?.newUpdateAvailable()
            }
        }
    }

    override fun downloadUpdate() {

        // There is no observeOn, so both callbacks, including writeResponseBodyToDisk, run on an
        // io thread.
        disposableManager.add(applicationUpdateApiService
                .downloadNewAppUpdate("LUTRIJA_BIH_Production", "LutrijaBiH.apk")
                .subscribeOn(Schedulers.io())
                .doOnSubscribe {
                    sView?.showProgressBar()
                }
                .subscribe(
                        { response ->
                            if (response.isSuccessful) {
                                // This requires a non-null body on success; a null body throws
                                // inside the success callback.
                                sView?.writeResponseBodyToDisk(response.body()!!)
                            } else {
                                Timber.e("apply problem downloading file from server")
                                sView?.problemWithUpdateDownload()
                            }
                        },
                        {
                            Timber.e(it)
                            sView?.problemWithUpdateDownload()
                        }
                ))

    }

    override fun checkRuleVersion() {
        disposableManager.add(dataBase.bootstrapInfoDao().getBootstrapInfoSingle()
                .subscribeOn(Schedulers.io())
                .flatMap { bootstrapInfo ->
                    rulesVersionApiService.getRuleVersion("${bootstrapInfo.lutrijaBaseUrl}prematch/getRulesLastVersion")
                }
                .subscribe(
                        { rulesVersionResponse ->
                            if (rulesVersionResponse.status_code == 200) {
                                // The check uses the status_code field in the response body, not
                                // the HTTP status. The callback runs on an io thread, which lets
                                // the comparison read the database synchronously.
                                compareRulesVersionOnlineVsDatabase(rulesVersionResponse.data.currentVersion)
                            } else {
                                sView?.problemWithRuleVersionCheck()
                            }
                        },
                        { error: Throwable? ->
                            Timber.e("Error on fetching rules version")
                            Timber.e(error)
                            sView?.problemWithRuleVersionCheck()
                        }
                )
        )
    }

    private fun compareRulesVersionOnlineVsDatabase(onlineRulesVersion: String) {
        Timber.w("Online rules version $onlineRulesVersion ,  version in DB ${dataBase.rulesDataDao().getRulesVersion().firstOrNull()?.version}")
//check the version
        if (onlineRulesVersion != dataBase.rulesDataDao().getRulesVersion().firstOrNull()?.version.toString()) {
            Timber.i("Rule version isn't same update Rules")
            downloadAndStoreNewRules()
        } else {
            Timber.w("Rules are the same!")
            // Both branches end in downloadLiveConfig, directly here or after the rules are
            // stored.
            downloadLiveConfig()
        }
    }

    override fun downloadBootstrap() {

        // Without observeOn, the success callback runs on an io thread. That includes the database
        // writes and the setAppMainUrl call on the view.
        disposableManager.add(bootstrapApiService
                .getBootstrap("bs", "00000000-0000-0000-0000-000000000000", "lutrijabihde_mobile", "lutrijabihde")
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { response ->

                            var sportsbook: Uri? = null
                            var scout: Uri? = null

                            // Each LiveBetting product is enriched with URLs from the response and
                            // stored. If several match, the socket and scout URIs come from the
                            // last one.
                            for (product in response.products) {
                                if (product.name == "LiveBetting") {
                                    product.liveSevenBaseUrl = response.mainUrls.baseUrl
                                    product.liveAddTicketUrl = response.applicationSettings.live_main_urls.liveAddTicketUrl
                                    product.liveAddTicketSource = response.applicationSettings.live_main_urls.liveAddTicketSource
                                    product.liveCheckTicket = response.applicationSettings.live_main_urls.liveCheckTicket
                                    product.liveCheckTicketSource = response.applicationSettings.live_main_urls.liveCheckTicketSource
                                    product.liveBaseUrl = response.applicationSettings.live_main_urls.liveBaseUrl
                                    product.liveConfigUrl = response.applicationSettings.live_main_urls.liveConfigUrl
                                    dataBase.liveInfoDao().addNewLiveInfo(product)

                                    sportsbook = Uri.parse(response.mainUrls?.sportsbookPublicApi + "/")
                                            .buildUpon()
                                            .appendQueryParameter("cpv", product.cpvUuid)
                                            .appendQueryParameter("product", "live")
                                            .appendQueryParameter("protocol", "sio1")
                                            .appendQueryParameter("contentEncoding", "deflate64")
                                            .build()
                                    scout = Uri.parse(response.mainUrls?.sportsbookPublicApi + "/")
                                            .buildUpon()
                                            .appendQueryParameter("cpv", product.cpvUuid)
                                            .appendQueryParameter("product", "scout")
                                            .appendQueryParameter("protocol", "sio1")
                                            .appendQueryParameter("contentEncoding", "deflate64")
                                            .build()
                                }

                                // SportsbookSM products are stored as their own table rows and
                                // take no URLs.
                                if (product.name == "SportsbookSM") {
                                    dataBase.smInfoDao().addNewSMInfo(SMProductData(product.companyProductId, product.name, product.cpvUuid, product.companyProductUuid))
                                }
                            }

                            // If no LiveBetting product appeared, sportsbook and scout are still
                            // null, and their toString() stores the text "null" as the socket and
                            // scout URLs.
                            val bootstrapEntity = BootstrapInfo(client_id = response.client?.id!!, client_uuid = response.client.uuid,
                                    client_currency = response.client.currency, cm_url = response.cm?.url!!, cm_username = response.cm.auth.username,
                                    cm_token = response.cm.auth.token, lutrijaBaseUrl = response.mainUrls.baseUrl, socketUrl = sportsbook.toString(),
                                    scoutUrl = scout.toString(), client_title = response.client.title, client_name = response.client.name, baseUrl = response.applicationSettings.base_urls.appBaseUrl)
                            sView?.setAppMainUrl(response.applicationSettings.base_urls.appBaseUrl)
                            dataBase.bootstrapInfoDao().addNewBootstrapInfo(bootstrapEntity)
                            // The bootstrap row is written first because checkRuleVersion reads
                            // lutrijaBaseUrl back from it.
                            checkRuleVersion()
                        },
                        { error ->
                            Timber.e("Error on getting bootstrap")
                            Timber.e(error)
                            sView?.problemWithBootstrap()
                        }
                ))
    }

    override fun downloadLiveConfig() {
        disposableManager.add(dataBase.liveInfoDao().getLiveInfoSingle()
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // The config URL is liveConfigUrl with cpvUuid appended directly, with no
                    // separator added.
                    liveConfigApiService.getLiveConfig("${it.liveConfigUrl}${it.cpvUuid}", "bs")
                }.subscribe(
                        { response ->
                            for (rule in response.config.rules) {
                                // Each live rule is stored one at a time, on the io thread, before
                                // the view is told to move on.
                                dataBase.liveRulesDao().addLiveRuleItem(rule)
                            }
                            sView?.hideCircleProgressBar()
                            // This is the only place the startup chain reaches the main page.
                            sView?.proceedToMainPage()
                        }, { error ->
                    Timber.e("Error on getting Live Config")
                    Timber.e(error)
                    sView?.problemWithLiveConfig()
                }
                ))

    }

    override fun downloadAndStoreNewRules() {
        // This holds the rules data set inside map, so the success callback can store the version
        // after the items.
        var newRulesVersion: RulesData? = null
        disposableManager.add(dataBase
                .bootstrapInfoDao().getBootstrapInfoSingle()
                .subscribeOn(Schedulers.io())
                .flatMap { bootstrapInfo ->
                    rulesApiService.getRules("${bootstrapInfo.lutrijaBaseUrl}prematch/getRules")
                }
                .toObservable()
                .map { rulesResponse ->
                    Timber.i("Rules are downloaded ${rulesResponse.message}")
                    // The whole data object is kept, though only its ruleTypes go on through the
                    // stream.
                    newRulesVersion = rulesResponse.data
                    rulesResponse.data.ruleTypes
                }
                // rule types are lists of rule items; flatten them and keep only the supported types
                .flatMapIterable { it }.flatMapIterable { it }
                .filter { GameConstants.rulesTypeList.contains(it.id_rule_type!!.toInt()) }
                .toList()
                .subscribe(
                        {
                            if (it != null) {
                                dataBase.ruleItemDao().addRuleItems(it)
                            }
                            // The version is stored only once its rule items are, so a failed store is downloaded again.
                            newRulesVersion?.let { dataBase.rulesDataDao().addNewRulesVersion(it) }
                            // If the filter leaves nothing, an empty list is stored and the chain
                            // still moves on to the live config.
                            downloadLiveConfig()
                        },
                        { error ->
                            Timber.e("Error on fetching rules ")
                            Timber.e(error)
                            sView?.problemWithDownloadAndStoreNewRules()
                        }
                ))
    }
}
