/*
 * Loads and submits a user's personal data for an UpdatePersonalDataView. getData chains four
 * Singles on the io scheduler: stored token, municipality list, token again, then personal data.
 * It caches the parsed municipality list in a field so the final main-thread callback can pass it
 * to the view together with the user data. updatePersonalData flags each blank text field and
 * sends the request only when all three are filled. It then turns any server error body into one
 * message. onFinish disposes the subscriptions collected in the shared DisposableManager.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.mapper.UpdateUserPersonalDataReq
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.view.UpdatePersonalDataView
import app.android.seven.lutrijabih.utils.DisposableManager

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Arrays

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Response

class UpdatePersonalDataPresenterImpl @Inject constructor(
    private val mView: UpdatePersonalDataView,
    private val userApiService: UserApiService,
    private val disposableManager: DisposableManager,
    private val mainDatabase: MainDataBase
): UpdatePersonalDataPresenter {

    /**
     * Written inside a flatMap on an io thread and read in the success callback on the main
     * thread; it stays empty until the municipality response has been parsed.
     */
    private var muncipalitiesList: List<MunicipalityData> = ArrayList()

    override fun getData() {
        disposableManager.add(
            getToken().flatMap {
                getMuncipalities(it.accessToken)
            }.flatMap {
                // The untyped body is round-tripped through Gson so "data" can be read as an array
                // of MunicipalityData; a null body serialises to "null", which JSONObject rejects,
                // sending the chain to the error callback.
                muncipalitiesList = Arrays.asList(*Gson().fromJson(
                    JSONObject(Gson().toJson(it.body())).getString("data"),
                    Array<MunicipalityData>::class.java
                ))
                // The token is read again because the value arriving at this step is the
                // municipality response, not TokenData.
                getToken()
            }.flatMap {
                getPersonalData(it.accessToken)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView.showLoading() }
                .subscribe({
                    if (it.isSuccessful) {
                        val json = JSONObject(Gson().toJson(it.body()))
                        val municipalityJson = json.getJSONObject("data").getJSONObject("municipality")
                        val data =
                            Gson().fromJson(json.getJSONObject("data").toString(), UserData::class.java)
                        // secCode is overwritten with the name from the nested "municipality"
                        // object, so the view receives the municipality's name in that field.
                        data.secCode = municipalityJson.getString("name")
                        mView.hideLoading()
                        mView.populateUserData(data, muncipalitiesList)
                    } else {
                        mView.hideLoading()
                        mView.showError("Server error")
                    }
                },{
                    mView.hideLoading()
                    mView.showError(it.message ?: "Server error")
                })
        )
    }

    /**
     * state is only checked for blankness; the request built below carries the account, address
     * and municipality id.
     */
    override fun updatePersonalData(address: String, bank_acc: String, state: String, municipalityId: Int) {
        if (address.isBlank()) {
            mView.addressError()
        }
        if (bank_acc.isBlank()) {
            mView.bankAccError()
        }
        if (state.isBlank()) {
            mView.stateError()
        }

        // The same three checks, inverted, so a request goes out only when none of the field
        // errors above was reported.
        if (!address.isBlank() && !bank_acc.isBlank() && !state.isBlank()) {
            disposableManager.add(
                getToken()
                    .flatMap {
                        val userData = UpdateUserPersonalDataReq(
                            userTransactionAccount = bank_acc,
                            address = address,
                            municipalityId = municipalityId
                        )
                        updatePersonalData(it.accessToken, userData)
                    }.subscribeOn(Schedulers.io())
                    .doOnSubscribe { mView.showLoading() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mView.hideLoading()
                        if (it.isSuccessful) {
                            mView.successfullyUpdatedData()
                        } else {
                            // An unreadable or non-JSON error body becomes an empty object, so the
                            // branches below end in the fixed fallback text.
                            val json = try { JSONObject(it.errorBody()!!.string()) } catch (e: Exception) { JSONObject() }
                            // optString returns "" for a missing key and the text "null" for a
                            // JSON null, which is why both count as no message below.
                            val errorMessage = json.optString("message")
                            if (json.has("error")) {
                                if (json.getJSONObject("error").has("ErrorMessages")) {
                                    // Only the first ErrorMessages entry is shown, as one general
                                    // error rather than per field.
                                    mView.showError(json.getJSONObject("error").getJSONArray("ErrorMessages").getJSONObject(0).getString("Message"))
                                } else {
                                    mView.showError(
                                        if (errorMessage.isNullOrBlank() || errorMessage == "null") "Izmjena podataka nije uspjela" else errorMessage
                                    )
                                }
                            } else {
                                mView.showError(
                                    if (errorMessage.isNullOrBlank() || errorMessage == "null") "Izmjena podataka nije uspjela" else errorMessage
                                )
                            }
                        }
                    }, {
                        mView.hideLoading()
                        // A null or blank Throwable message is replaced by the same fallback text
                        // used for server errors.
                        mView.showError(if (it.message.isNullOrBlank()) "Izmjena podataka nije uspjela" else it.message!!)
                    })
            )
        }
    }

    /**
     * Hands disposal of every subscription this presenter added over to the DisposableManager.
     */
    override fun onFinish() {
        disposableManager.dispose()
    }


    private fun getToken(): Single<TokenData> {
        return mainDatabase.tokensDao().getToken()
    }

    private fun getPersonalData(authorization: String): Single<Response<Any>> {
        return userApiService.getUserPersonalData("Bearer $authorization")
    }

    private fun updatePersonalData(authorization: String, userData: UpdateUserPersonalDataReq): Single<Response<Any>> {
        return userApiService.updateUserPersonalData("Bearer $authorization", userData)
    }

    private fun getMuncipalities(token: String): Single<Response<Any>> {
        return userApiService.getMuncipalities("Bearer $token")
    }

}
