/*
 * Default presenter: it holds a nullable view, passes retry taps to subclasses through a subject,
 * and turns failures into user messages. Every message goes through view?., so nothing is shown
 * once the view is detached.
 */
package app.android.seven.lutrijabih.base

import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.utils.DisposableManager

import io.reactivex.subjects.PublishSubject

import java.net.HttpURLConnection

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.HttpException
import retrofit2.Response

import timber.log.Timber

open class BasePresenterImpl<V : BaseView> @Inject constructor(
    protected val disposableManager: DisposableManager,
    protected val mainDataBase: MainDataBase
) : BasePresenter<V> {

    var view: V? = null

    /**
     * Each retry() emits 1. Because this is a PublishSubject, the value reaches only observers
     * subscribed at that moment.
     */
    protected val retrySubject: PublishSubject<Int> = PublishSubject.create()

    override fun attachView(view: V) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun clearDisposable() = disposableManager.dispose()

    override fun retry() = retrySubject.onNext(1)


    protected fun handleError(throwable: Throwable) {
        throwable.message?.let { view?.showErrorMsg(it) }
        throwable.printStackTrace()
    }

    /**
     * HTTP 401 is treated as logged out; any other code shows the response's status message.
     */
    protected fun handleApiError(response: Response<*>) {
        val e = HttpException(response)
        when (e.code()) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                view?.showToastMsg("Korisnik nije logiran")
                view?.onUserLoggedOut()
            }
            else -> view?.showErrorMsg(e.message())
        }
    }

    /**
     * Tries two body shapes. In the first, the top-level "error" holds a JSON array as text, and
     * each element gives rule_event_display_message, else Message, joined by newlines with none
     * trailing. For example, [{"Message":"a"},{"rule_event_display_message":"b"}] gives "a\nb".
     * Any JSONException there, including an element with neither key, moves on to the second
     * shape. A null body, or a second shape that cannot be read, ends in the generic message.
     */
    @Throws(JSONException::class)
    protected fun handleErrorResponseBody(errorJson: String?) {
        errorJson?.let { json ->
            var jsonArray: JSONArray? = null
            try {
                val msgArray = (JSONObject(json)).getString("error")
                val message = JSONArray(msgArray)


                val sb = StringBuilder()
                val max = message.length()
                for (index in 0 until max) {
                    if (message.getJSONObject(index).has("rule_event_display_message")) {
                        sb.append(message.getJSONObject(index).getString("rule_event_display_message"))
                    } else {
                        sb.append(message.getJSONObject(index).getString("Message"))
                    }

                    if (index < max - 1) {
                        sb.appendLine()
                    }

                }
                // An empty array still returns here and shows an empty message.
                view?.showErrorMsg(sb.toString())
                return
            } catch (e: JSONException) {
                Timber.e(e)
                try {
                    // Second shape: "error" is an object, and its code, or else the top-level
                    // status_code, is checked. A code of 500 shows a fixed server-error message.
                    val errorInfo = (JSONObject(json)).getJSONObject("error")

                    val errorCode = if (errorInfo.has("code")) {
                        errorInfo.getInt("code")
                    } else {
                        JSONObject(json).getInt("status_code")
                    }
                    if (errorCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        view?.showErrorMsg("Greška na serveru!")
                        return
                    }


                    // Messages come from data, else from ErrorMessages. If neither exists, the
                    // catch sets the array to null and the generic message follows.
                    jsonArray = if (errorInfo.has("data")) {
                        errorInfo.getJSONArray("data")
                    } else {
                        errorInfo.getJSONArray("ErrorMessages")
                    }
                } catch (e: JSONException) {
                    Timber.e(e)
                    jsonArray = null
                }

                // This loop is outside the inner try, so an element without either key throws
                // JSONException to the caller, as declared above.
                jsonArray?.let {
                    val sb = StringBuilder()
                    val max = it.length()

                    for (i in 0 until max) {
                        sb.apply {

                            if (it.getJSONObject(i).has("rule_event_display_message")) {
                                append(it.getJSONObject(i).getString("rule_event_display_message"))
                            } else {
                                append(it.getJSONObject(i).getString("Message"))
                            }
                            if (i < max - 1) {
                                appendLine()

                            }
                        }
                    }
                    view?.showErrorMsg(sb.toString())
                    return
                }
            }
        }

        view?.showErrorMsg("Desila se greška! Pokušajte ponovo.")
    }
}
