/*
 * Loads lotto period filters, then the offer or the draw results for a chosen period, and pushes
 * the resulting lists to the view. getOffer and getResults fetch the filters into filters, set
 * isResultOffer and request the first period through getOfferForPeriod. getOfferForPeriod turns
 * the matching filter into dateFrom/dateTo parameters and picks the offer or the results request
 * from that flag. The loaded list is kept in offer, which search, reloadData and sendToBetslip
 * read back later. Until a filter response succeeds, filters is null and the period-related calls
 * do nothing.
 */
package app.android.seven.lutrijabih.lotto.presenter

import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.lotto.api.LottoOfferApiService
import app.android.seven.lutrijabih.lotto.mapper.LottoFiltersData
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferData
import app.android.seven.lutrijabih.lotto.mapper.LottoOfferResponse
import app.android.seven.lutrijabih.lotto.mapper.LottoRoundResult
import app.android.seven.lutrijabih.lotto.view.LottoOfferView
import app.android.seven.lutrijabih.utils.DisposableManager
import app.android.seven.lutrijabih.utils.formatDateToMatchStartTime
import app.android.seven.lutrijabih.utils.formatStringDateToDateTo
import app.android.seven.lutrijabih.utils.formatStringDateToResultsDate

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io

import javax.inject.Inject

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

class LottoOfferPresenterImpl @Inject constructor(private val apiService: LottoOfferApiService,
                                                  mainDataBase: MainDataBase,
                                                  disposableManager: DisposableManager) :
        BasePresenterImpl<LottoOfferView>(disposableManager, mainDataBase), LottoOfferPresenter {

    /**
     * Null until a filter response succeeds, and reset to null when one fails; getOfferParams,
     * openPeriodsFilter and applyFilter all return without effect while it is null.
     */
    private var filters: List<LottoFiltersData>? = null
    /**
     * Chooses which request getOfferForPeriod sends and which list shape search and reloadData
     * give the view.
     */
    private var isResultOffer = false
    /**
     * In offer mode this holds the per-round split entries; in results mode it holds the raw
     * response list.
     */
    @Volatile private var offer: MutableList<LottoOfferData>? = null

    override fun getOffer() {
        isResultOffer = false
        // Disposing first stops pending requests from the previous mode from still delivering into
        // the view after the switch.
        disposableManager.dispose()
        disposableManager.add(apiService.getFilters()
                .subscribeOn(io())
                .observeOn(mainThread())
                .doOnSubscribe { view?.showLoading(true) }
                .doOnSuccess { handleFilterResponse(it) }
                .doOnError { view?.showLoading(false) }
                .subscribe({
                    // The first period is marked selected and loaded by default; an empty filter
                    // list loads nothing.
                    filters?.firstOrNull()?.apply {
                        isSelected = true
                        getOfferForPeriod(dayName)
                    }
                }, {
                    Timber.e("getOffer Error")
                    handleError(it)
                }))
    }

    override fun getResults() {
        isResultOffer = true
        disposableManager.dispose()

        disposableManager.add(apiService.getResultFilters()
                .subscribeOn(io())
                .observeOn(mainThread())
                .doOnSubscribe { view?.showLoading(true) }
                .doOnSuccess { handleFilterResponse(it, true) }
                .doOnError { view?.showLoading(false) }
                .subscribe({
                    filters?.firstOrNull()?.apply {
                        getOfferForPeriod(dayName)
                    }
                }, {
                    Timber.e("getResults: ")
                    handleError(it)
                }))
    }

    override fun search(searchText: String) {
        offer?.also {
            // The list is copied before filtering on the io thread, because handleOfferResponse
            // clears and refills the shared list. The match ignores case, so "lot" keeps an entry
            // named "Lotto".
            disposableManager.add(Observable.fromIterable(it.toList())
                    .filter { lottoOffer -> lottoOffer.lottoName.contains(searchText, true) }
                    .toList()
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({
                        if (isResultOffer) view?.updateResultsList(getResultsAdapterList(it))
                        else view?.updateOfferList(it)
                    }, {
                        it.printStackTrace()
                    }))
        }
    }

    override fun getOfferForPeriod(dayName: String) {
        // A null result from getOfferParams means no filters are loaded or no filter has this
        // dayName, so only the toast is shown.
        getOfferParams(dayName)?.run {
            if (!isResultOffer) disposableManager.add(getOfferData(this))
            else disposableManager.add(getResultData(this))
        } ?: view?.showToastMsg("Greška kod učitavanja ponude!")
    }

    private fun getOfferData(params: HashMap<String, String>) = apiService.getOffer(params)
            .subscribeOn(io())
            .observeOn(mainThread())
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({
                handleOfferResponse(it)
            }, {
                Timber.e("getOfferData: ")
                handleError(it)
            })

    /**
     * The flatMap runs on the io scheduler, so getResultListFromResponse and its write to offer
     * happen off the main thread. An unsuccessful response throws there and ends in handleError.
     */
    private fun getResultData(params: HashMap<String, String>) = apiService.getOffer(params)
            .flatMap { Single.just(getResultListFromResponse(it)) }
            .subscribeOn(io())
            .observeOn(mainThread())
            .doOnSubscribe { view?.showLoading(true) }
            .doAfterTerminate { view?.showLoading(false) }
            .subscribe({
                view?.updateResultsList(it)
            }, {
                Timber.e("getResultData: ")
                handleError(it)
            })

    private fun handleOfferResponse(response: Response<LottoOfferResponse>) {
        if (response.isSuccessful) {
            response.body()?.data?.also { body ->
                val data = mutableListOf<LottoOfferData>()
                // Offers with several rounds are split into one entry per round
                body.forEach { lottoName ->
                    if (lottoName.lottoRounds.size > 1) {
                        // An entry with rounds [r1, r2, r3] becomes three copies, each with a
                        // single round. sendToBetslip relies on this when it matches by the first
                        // round.
                        lottoName.lottoRounds.forEach { lottoName.copy(lottoRounds = arrayListOf(it)).apply { data.add(this) } }
                    } else data.add(lottoName)
                }
                view?.updateOfferList(data)
                // An existing list is refilled in place so that the same instance is kept;
                // otherwise a copy of data is stored.
                offer?.apply {
                    offer?.also {
                        it.clear()
                        it.addAll(data)
                    }
                } ?: run {
                    offer = data.toMutableList()
                }
            }
        } else handleApiError(response)
    }

    private fun handleFilterResponse(response: Response<List<LottoFiltersData>>, isResult: Boolean = false) {
        if (response.isSuccessful) {
            // In results mode the formatted date is appended to each dayName, so later
            // getOfferForPeriod calls must pass these extended names.
            response.body()?.also { filters = if (isResult) it.map { data -> data.copy(dayName = "${data.dayName} ${data.date.formatStringDateToResultsDate()}") } else it }
        } else {
            filters = null
            handleApiError(response)
            // A non-successful HTTP response still arrives as a success emission of Response, so
            // the doOnError in the callers never hides the loader for it.
            view?.showLoading(false)
        }
    }

    /**
     * A successful response with a null body or null data yields an empty list and leaves offer
     * unchanged.
     */
    private fun getResultListFromResponse(response: Response<LottoOfferResponse>): List<Any> {
        if (response.isSuccessful) response.body()?.data?.also { data ->
            offer = data.toMutableList()
            return getResultsAdapterList(data)
        }
        else throw HttpException(response)
        return listOf()
    }

    // Flat list for the results adapter: lotto name followed by its rounds
    private fun getResultsAdapterList(lottoOfferData: List<LottoOfferData>) = ArrayList<Any>().apply {
        lottoOfferData.forEach {
            add(it.lottoName)
            // Each round becomes a LottoRoundResult with its formatted time, display id and drawn
            // numbers, or an empty number list when it has no results. For example, two lottos
            // with 2 and 1 rounds give five items: name, round, round, name, round.
            it.lottoRounds.forEach { round ->
                add(LottoRoundResult(round.lottoRoundDatetime.formatDateToMatchStartTime(), round.lottoRoundDisplayId,
                        round.lottoRoundResults?.lottoRoundResultNumbers?.map { resultNumber -> resultNumber.number } ?: listOf()))
            }
        }
    }

    /**
     * A filter without dateTo gets one derived from its date. The matched filter is marked
     * selected as a side effect.
     */
    private fun getOfferParams(dayName: String) = filters?.let { filters ->
        filters.firstOrNull { it.dayName == dayName }?.apply {
            isSelected = true
        }?.let { filter -> hashMapOf("dateFrom" to filter.date, "dateTo" to (filter.dateTo ?: filter.date.formatStringDateToDateTo())) }
    }

    override fun openPeriodsFilter() {
        filters?.also {
            view?.showPeriodsFilter(it)
        }
    }

    /**
     * Reloads the first filter marked selected, which is presumably the one the periods filter
     * view changed.
     */
    override fun applyFilter() {
        filters?.also { filters ->
            filters.firstOrNull { it.isSelected }?.run { getOfferForPeriod(dayName) }
        }
    }

    /**
     * Non-null search text reruns search; null shows the whole stored list in the current mode's
     * shape.
     */
    override fun reloadData(searchTxt: String?) {
        searchTxt?.run {
            search(this)
        } ?: run {
            if (!isResultOffer) view?.updateOfferList(offer ?: arrayListOf())
            else view?.updateResultsList(getResultsAdapterList(offer ?: arrayListOf()))
        }
    }

    override fun sendToBetslip(idLotto: String, roundId: String) {
        // The entry is found by idLotto and then by the display id of its first round, which after
        // the split in handleOfferResponse is its only round.
        offer?.asSequence()?.filter { it.idLotto == idLotto }?.first { it.lottoRounds.first().lottoRoundDisplayId == roundId }?.also {
            view?.openBetslipFragment(it)
        }
    }
}
