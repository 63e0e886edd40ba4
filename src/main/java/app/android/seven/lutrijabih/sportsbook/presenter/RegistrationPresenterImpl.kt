/*
 * Checks the first registration step and loads the municipality list, both through the user API
 * service. validateFirstStep reports each blank field to the view. Only when every field is filled
 * does it send a UserData to the server. A reply with no "data" object moves on to the second
 * step, while any server message is shown on the JMBG field. Every subscription is added to the
 * DisposableManager, which onFinish disposes.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.MunicipalityData
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.view.RegistrationFirstStepView
import app.android.seven.lutrijabih.utils.DisposableManager

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

class RegistrationPresenterImpl@Inject constructor(val view : RegistrationFirstStepView, private val userApiService : UserApiService, private val mainDataBase : MainDataBase, private val disposableManager: DisposableManager) : RegistrationPresenter {

    private val mView = view

    override fun onFinish() {
        // Disposing stops pending replies from reaching the view, so this should run when the view
        // is torn down.
        disposableManager.dispose()
    }

    override fun validateRegistrationForm() {

    }

    /**
     * The checks are independent, so every blank field is flagged in one pass rather than only the
     * first.
     */
    override fun validateFirstStep(jmbg: String, name: String, surname: String, address: String, state: Int) {

        if(jmbg.equals("")) {
            mView.errorJmbg("")
        }

        if(name.equals("")){
            mView.errorName()
        }

        if(surname.equals("")){
            mView.errorSurname()
        }

        if(address.equals("")){
            mView.errorAddress()
        }

        // A state of 0 counts as no selection. The value becomes the fifth UserData argument,
        // which the second step reads back as municipalityId.
        if(state == 0) {
            mView.errorState()
        }

        // Repeats every check above, so the request is sent only when none of the errors fired.
        if(!jmbg.equals("") && !name.equals("") && !surname.equals("") && !address.equals("") && state != 0) {

            mView.showLoading()

            // Surname goes first, matching the lastName-then-firstName order that the second step
            // reads from this object.
            val userData = UserData(surname, name, jmbg, address, state)

            // The request runs on the IO scheduler, and its result is delivered on the main thread
            // so the view can be updated.
            disposableManager.add(userApiService
                .getFirstStepOfRegistration(userData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<Response<Any>>(){

                    override fun onSuccess(t: Response<Any>) {

                        // Hiding the indicator before branching clears it on every success path;
                        // onError clears it too.
                        mView.hideLoading()

                        if(t.isSuccessful) {
                            // The body is serialised back to JSON with Gson to reach "data".
                            // optJSONObject yields null when "data" is missing or is not an
                            // object.
                            val data = JSONObject(Gson().toJson(t.body()).toString()).optJSONObject("data")

                            when {
                                // No "data" object counts as acceptance, and the same userData is
                                // carried into the second step.
                                data == null -> {
                                    mView.openSecondStepVerification(userData)
                                }
                                data.has("ErrorMessages") -> {
                                    val jsonArray = data.getJSONArray("ErrorMessages")

                                    // Only the first ErrorMessages entry is shown.
                                    mView.errorJmbg(jsonArray.getJSONObject(0).getString("Message"))
                                }
                                else -> {
                                    mView.errorJmbg(data.getString("Message"))
                                }
                            }
                        } else {
                            val errorMessage = t.errorBody()!!.string()

                            // A non-JSON error body is passed raw to the view, and onSuccess
                            // returns early.
                            val error = try {
                                JSONObject(errorMessage)
                            } catch (e: JSONException) {
                                Timber.e(e)
                                mView.errorValidateFIrstStep(errorMessage)
                                return
                            }

                            // A JSON error body without an "error" key shows nothing to the view.
                            if(error.has("error")) {
                                when {
                                    error.getJSONObject("error").has("ErrorMessages") -> {
                                        val jsonArray = error.getJSONObject("error").getJSONArray("ErrorMessages")

                                        mView.errorJmbg(jsonArray.getJSONObject(0).getString("Message"))
                                    }
                                    else -> {
                                        // This reads the top-level lowercase "message", not a
                                        // field inside "error".
                                        mView.errorJmbg(error.getString("message"))
                                    }
                                }
                            }
                        }
                    }

                    // A transport failure only clears the indicator and logs; the view gets no
                    // message.
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        Timber.e(e)
                    }

                })
            )
        }
    }

    override fun getMuncipalities() {
        disposableManager.add(userApiService
            .getMuncipalities(null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(it.isSuccessful) {
                    // "data" is read as its JSON text so that Gson can parse it into a
                    // MunicipalityData array for the spinner.
                    val data = JSONObject(Gson().toJson(it.body())).getString("data")

                    val muncipalities = Gson().fromJson(data, Array<MunicipalityData>::class.java)

                    val municipalityList = muncipalities.asList()

                    mView.setSpinnerData(municipalityList)

                } else {
                    // A failed response shows its raw error body. A transport failure below is
                    // only logged.
                    mView.errorValidateFIrstStep(it.errorBody()!!.string())
                }
            }, {
                Timber.e(it)
            })
        )

    }

}
