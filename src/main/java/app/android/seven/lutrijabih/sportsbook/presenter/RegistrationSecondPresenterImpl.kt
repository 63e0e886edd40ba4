/*
 * Checks the second registration step's inputs and, when all pass, registers the user with one
 * UserData. That object joins the first step's fields to the new account fields. Each failed check
 * calls its own view error method, so several can show at once. The final condition repeats every
 * check and gates the request. The reply is searched for a confirmation id on success, or for
 * keyed error messages otherwise, which are routed to the matching field errors.
 */
package app.android.seven.lutrijabih.sportsbook.presenter

import app.android.seven.lutrijabih.api.UserApiService
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.mapper.UserData
import app.android.seven.lutrijabih.sportsbook.view.RegistrationSecondStepView
import app.android.seven.lutrijabih.utils.DisposableManager

import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Response

class RegistrationSecondPresenterImpl @Inject constructor(val view : RegistrationSecondStepView, private val userApiService: UserApiService, private val disposableManager: DisposableManager, val mainDatabase : MainDataBase) : RegistrationSecondPresenter{

    private val mView = view

    override fun validateInputs(username : String, password : String,
                                rePassword: String, phone: String, email: String,
                                secCode: String, gender: String?, mailCommunication : Boolean,
                                smsCommunication: Boolean, mUser : UserData,
                                tearms: Boolean
    ) {
        if(username == ""){
            mView.usernameError()
        }

        if(password == ""){
            mView.passwordError("")
        }

        // Two blank password fields count as matching, so only passwordError fires in that case.
        if(!rePassword.equals(password)){
            mView.mismatchPassword("")
        }

        // A trimmed length of 1 to 13 is rejected. For example "061123456" (9 characters) fails,
        // while a 14-character number passes.
        if(phone.trim().length in 1..13){
            mView.phoneError()
        }

        if(email == ""){
            mView.emailError("")
        }

        if(secCode == ""){
            mView.safeCodeError("")
        }

        // The text "null" is treated like a missing gender, as when a null value was turned into a
        // string.
        if(gender == null || gender == "null"){
            mView.genderError()
        }

        // At least one communication channel must be chosen.
        if(mailCommunication == false && smsCommunication == false){
            mView.showError("Nije odabrano niti jedno sredstvo komunikacije")
        }

        if(!tearms){
            mView.termsError()
        }

        // Mirrors every check above. Gender is known to be non-null inside this block, which the
        // later gender!! relies on.
        if(!username.equals("") && !password.equals("") && password.equals(rePassword)
            && !phone.equals("") && phone.trim().length !in 1..13 && !email.equals("") &&
            !secCode.equals("") && gender != null && gender != "null" &&
            (mailCommunication == true || smsCommunication == true) &&
            tearms
        ) {
            // Copies the five first-step fields from mUser, passes null sixth, then appends the
            // new account fields in the constructor's order.
            val data = UserData(mUser.lastName, mUser.firstName, mUser.identificationNumber, mUser.address, mUser.municipalityId, null,
                username, email, phone, secCode, password, rePassword, gender!!, mailCommunication, smsCommunication
            )

            disposableManager.add(
                userApiService
                    .registerUser(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<Response<Any>>() {
                        override fun onSuccess(t: Response<Any>) {
                            if(t.isSuccessful) {
                                // A successful body must hold a "data" object.
                                val successResponse = JSONObject(Gson().toJson(t.body()).toString()).getJSONObject("data")

                                // Success needs a present, non-null confirmationUID. Otherwise the
                                // first ErrorMessages entry's "name" is shown, not its "Message".
                                if(successResponse.has("confirmationUID") && !successResponse.isNull("confirmationUID")) {
                                    mView.successfullRegistration()
                                } else {
                                    val errorMessage = successResponse.getJSONArray("ErrorMessages")

                                    mView.showError(errorMessage.getJSONObject(0).getString("name"))
                                }
                            } else {

                                // A missing or blank error body falls back to the default error.
                                val errorBody = t.errorBody()?.string()
                                if(errorBody != null && !errorBody.isBlank()){

                                    val error = JSONObject(errorBody)

                                    if(error.has("error")) {
                                        if(error.getJSONObject("error").has("ErrorMessages")) {
                                            val jsonArray = error.getJSONObject("error").getJSONArray("ErrorMessages")

                                            // Entries are walked from last to first, so the view
                                            // receives the first entry last.
                                            for (i in jsonArray.length() - 1 downTo 0 ) {

                                                // Four keys map to their field errors; any other key
                                                // goes to the general showError.
                                                when(jsonArray.getJSONObject(i).getString("Key")){
                                                    "SecCode" -> {
                                                        mView.safeCodeError(jsonArray.getJSONObject(i).getString("Message"))
                                                    }
                                                    "request.EMail" -> {
                                                        mView.emailError(jsonArray.getJSONObject(i).getString("Message"))
                                                    }
                                                    "request.Password" -> {
                                                        mView.passwordError(jsonArray.getJSONObject(i).getString("Message"))
                                                    }
                                                    "request.ConfirmPassword" -> {
                                                        mView.mismatchPassword(jsonArray.getJSONObject(i).getString("Message"))
                                                    }
                                                    else -> {
                                                        mView.showError(jsonArray.getJSONObject(i).getString("Message"))
                                                    }
                                                }
                                            }

                                        } else {
                                            // Without ErrorMessages, the top-level lowercase
                                            // "message" is shown.
                                            mView.showError(error.getString("message"))
                                        }
                                    } else {
                                        mView.showDefaultError()
                                    }
                                } else {
                                    mView.showDefaultError()
                                }

                            }
                        }

                        override fun onError(e: Throwable) {
                            // Prefers the cause's message, as for a wrapped exception, then the
                            // throwable's own message; if both are null, the default error is
                            // shown.
                            val message = e.cause?.message ?: e.message
                            if (message != null) {
                                mView.showError(message)
                            } else {
                                mView.showDefaultError()
                            }
                        }

                    })
            )
        }
    }
}
