/*
 * Loads and saves the signed-in user's profile for an update screen, using RxJava chains over a
 * REST service and a token kept in the local database. getData reads the token and fetches
 * municipalities, caching them in a field. It then reads the token again and zips personal and
 * contact data into one UserData, which goes to the view with the cached list. updateData checks
 * required fields, then sends the personal update and, when asked, the contact update combined
 * with zip. Each chain runs on the IO scheduler, reports on the main thread and is held by
 * disposableManager so onFinish can dispose it.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.mapper.UpdateUserPersonalDataReq
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.view.UpdateUserFragmentView
import app.android.seven.lutrijabih.utils.DisposableManager
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Response
import timber.log.Timber

class UpdateUserPresenterImpl @Inject constructor(
    private val mView: UpdateUserFragmentView,
    private val userApiService: UserApiService,
    private val mainDatabase: MainDataBase,
    private val disposableManager: DisposableManager
) : UpdateUserPresenter{

    /**
     * Set as a side effect inside getData's chain before the success callback reads it, so it
     * stays empty until the municipality step of the first load succeeds.
     */
    private var muncipalitiesList: List<MunicipalityData> = listOf()

    override fun getData() {
        disposableManager.add(
            getToken()
                .flatMap { getMuncipalities(it.accessToken) }.flatMap {
                    // The body is typed Any, so it is turned back into JSON and parsed again to
                    // reach "data". If the body has no "data" field, getString throws and the
                    // chain ends in the error callback.
                    val obj = JSONObject(Gson().toJson(it.body()))
                    val data = obj.getString("data")

                    muncipalitiesList = Gson().fromJson(data, Array<MunicipalityData>::class.java).asList()

                    // The token is read again because the value flowing from the previous step is
                    // the municipalities response, not the token.
                    getToken()
                    }
                .flatMap {
                    getPersonalData(it.accessToken)
                        .zipWith(
                            getContactData(it.accessToken), BiFunction<
                                    Response<Any>, Response<Any>, UserData> { t1, t2 ->
                                val obj1 = JSONObject(Gson().toJson(t1.body())).getJSONObject("data")

                                // Read before the merge below, so the nested object is taken from
                                // the personal data before any contact field with the same key
                                // could replace it.
                                val municipality = obj1.getJSONObject("municipality")

                                // Merge the contact data fields into the personal data object
                                val keys: Iterator<String> =  JSONObject(Gson().toJson(t2.body())).getJSONObject("data").keys()

                                while (keys.hasNext()){
                                    val key: String  = keys.next()
                                    // Values are copied with getString, so numbers or nested
                                    // objects from contact data arrive as text. A contact key that
                                    // already exists in the personal data replaces that value.
                                    obj1.put(key, JSONObject(Gson().toJson(t2.body())).getJSONObject("data").getString(key))
                                }

                                val i =  Gson().fromJson(obj1.toString(), UserData::class.java)
                                // secCode gets the municipality name, and updateData later refuses
                                // to send when it is empty.
                                i.secCode = municipality.getString("name")
                                i

                            })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs on the calling thread when subscription starts, before the work moves
                    // to the IO scheduler.
                    mView.showLoading()
                }
                .subscribe({
                    Timber.i("Success")
                    mView.hideLoading()
                    mView.populateUserData(it, muncipalitiesList)
                }, {
                    mView.hideLoading()
                    // Shows the exception text from toString when the exception has no message.
                    mView.showError(it.message ?: it.toString())
                })
        )


    }

    override fun updateData(
        userData: UserData,
        changedContactData: Boolean
    ) {

        // Only exactly empty strings fail this check, so whitespace-only values pass and are sent.
        if (!userData.phone.equals("")&&
            !userData.eMail.equals("")&&
            !userData.address.equals("")&&
            !userData.userTransactionAccount.equals("")&&
            !userData.secCode.equals("")) {

            val userPersonalDataReq = UpdateUserPersonalDataReq(
                userData.userTransactionAccount,
                userData.address,
                userData.municipalityId,
                userData.phone,
                userData.eMail
            )

            disposableManager.add(
                getToken()
                    .flatMap {
                        // When true, both updates are sent and either failure fails the whole
                        // call. If both fail, the contact-data message is reported. When false,
                        // the contact data is unchanged and only the personal update is sent.
                        if (changedContactData) {
                            // Example: a contact failure with a personal success throws the
                            // contact message. When both succeed, the personal response t2 is
                            // passed on. An exception thrown here reaches the error callback
                            // below, which shows its message.
                            updateContactData(it.accessToken, userData).
                            zipWith(updatePersonalData(it.accessToken, userPersonalDataReq ),
                                BiFunction<
                                        Response<Any>, Response<Any>, Response<Any>> { t1, t2 ->
                                    if (t1.isSuccessful && t2.isSuccessful) {
                                        t2
                                    } else {
                                        if (!t1.isSuccessful) {
                                            throw IllegalStateException("Kontaktni podaci nisu pravilno popunjeni")
                                        } else {
                                            throw IllegalStateException("Licni podaci nisu pravilno popunjeni")
                                        }
                                    }
                                })

                        } else {
                            updatePersonalData(it.accessToken, userPersonalDataReq)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        mView.showLoading()
                    }
                    .subscribe({
                        mView.hideLoading()
                        // In the zipped branch this is always successful, because the zipper
                        // throws otherwise. In the personal-only branch, the HTTP status decides
                        // which message is shown.
                        if (it.isSuccessful) mView.successfullyUpdatedData()
                        else mView.showError("Izmjena podataka nije uspjela")
                    }, {
                        mView.hideLoading()
                        // Uses the generic failure text when the exception message is null or
                        // blank.
                        mView.showError(if(!it.message.isNullOrBlank())it.message!! else "Izmjena podataka nije uspjela")
                    })
            )
        }else{
            mView.showError("Popunite prazna polja")
        }
    }

    override fun onFinish() {
        // Disposes the subscriptions added by getData and updateData, so their callbacks no longer
        // reach the view.
        disposableManager.dispose()
    }

    private fun getPersonalData(authorization: String) : Single<Response<Any>> {
        // Each request helper sends the stored access token with a "Bearer " prefix as the
        // authorization value.
        return userApiService.getUserPersonalData("Bearer $authorization")
    }

    private fun getContactData(authorization: String) : Single<Response<Any>> {
        return userApiService.getUserContactData("Bearer $authorization")
    }

    private fun getToken() : Single<TokenData> {
        // Any error from this read fails the calling chain before a request is sent.
        return mainDatabase.tokensDao().getToken()
    }

    internal fun updateContactData(authorization: String, userData: UserData) : Single<Response<Any>> {
        return userApiService.updateUserContactData("Bearer $authorization", userData)
    }

    internal fun updatePersonalData(authorization: String, userData: UpdateUserPersonalDataReq) : Single<Response<Any>> {
        return userApiService.updateUserPersonalData("Bearer $authorization", userData)
    }

    private fun getMuncipalities(token: String) : Single<Response<Any>> {
        return userApiService.getMuncipalities("Bearer $token")
    }
}
