/*
 * Fetches the account's active turn-offs with the same flow: the token comes from the local
 * database, the Bearer call runs on an io thread, and the result arrives on the main thread. On
 * success, the response's data object is mapped to ActiveTurnoffsData and the view opens a dialog.
 * On failure, the body is reduced to one error string, falling back to a fixed server-error
 * message whenever the body lacks usable fields. The subscription goes into the DisposableManager,
 * and onFinish disposes it through that manager.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.ActiveTurnoffsData
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.view.SelfDestructionFragmentView
import app.android.seven.lutrijabih.utils.DisposableManager
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class SelfDestructionFragmentPresenterImpl @Inject constructor(
    val mView: SelfDestructionFragmentView,
    val mainDatabase: MainDataBase,
    val disposableManager: DisposableManager,
    val userApiService: UserApiService
) : SelfDestructionFragmentPresenter {

    override fun getDestructionItems() {
        val single = getToken()
            .flatMap {
                userApiService.getTurnoffAccount("Bearer ${it.accessToken}")
            }.subscribeOn(Schedulers.io())
            .doOnSubscribe {
                mView.showProgressbar()
            }
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = single.subscribe({
            if(it.isSuccessful) {
                val bodyToJson = Gson().toJson(it.body())
                val getJustData = JSONObject(bodyToJson).getJSONObject("data")
                val mappedData = Gson().fromJson(getJustData.toString(), ActiveTurnoffsData::class.java)
                mView.hideProgressbar()
                mView.openDialog(mappedData)
            } else {
                // A missing or non-JSON error body becomes an empty object, which fails the has
                // check below and leads to the generic server-error message instead of throwing.
                val errorBody = it.errorBody()?.string() ?: ""
                val obj = try {
                    JSONObject(errorBody)
                } catch (e: JSONException) {
                    JSONObject()
                }
                if (obj.has("error")!!) {
                    if (obj?.optJSONObject("error") != null && obj?.getJSONObject("error")?.has("ErrorMessages")!!) { //ukoliko postoji errorMsges
                        // Only the first ErrorMessages entry is shown, for example [{Message: A},
                        // {Message: B}] shows A.
                        val message = obj?.getJSONObject("error")?.getJSONArray("ErrorMessages")
                            ?.getJSONObject(0)?.getString("Message")
                        message?.let {
                            mView.showError(it)
                        }
                    } else if(obj?.optString("error") != null) { //ukoliko u erroru postoji stringvrijednost
                        // optString yields an empty string for a missing key, so an absent or
                        // blank message falls through to the generic text.
                        if(obj?.optString("message") != null && !obj?.optString("message")!!.isBlank()) {
                            val message = obj.optString("message")
                            mView.showError(message)
                        } else {
                            //local error
                            mView.showError("Greška na serveru")
                        }
                    } else { //local error
                        mView.showError("Greška na serveru")
                    }
                } else {
                    //local error
                    mView.showError("Greška na serveru")
                }
                // The progress bar is hidden only after the chosen error is shown, on every
                // failure branch.
                mView.hideProgressbar()
            }
        }, {
                // Stream failures hide the progress bar and show no error.
                mView.hideProgressbar()
            })
        disposableManager.add(disposable)
    }

    private fun getToken(): Single<TokenData> {
        return mainDatabase.tokensDao().getToken()
    }

    override fun onFinish() {
        disposableManager.dispose()
    }
}
