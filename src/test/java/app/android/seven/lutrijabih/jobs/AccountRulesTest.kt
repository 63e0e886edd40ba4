/*
 * Checks three account behaviours: how BasePresenterImpl turns error bodies and HTTP codes into
 * messages, how the login and two-step registration forms report their own and the server's
 * validation errors, and how a rejected token ends the session. The first test drives the
 * presenter directly through a recording view. The other two reset the server with
 * AppRun.stub("reset"), run the app from its start and wait with until for each asynchronous
 * result. The shown, type and error helpers at the end find the current fragment and read or fill
 * a TextInputLayout.
 */
package app.android.seven.lutrijabih.jobs

import android.os.Looper
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.room.Room
import app.android.seven.lutrijabih.AppRun
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BasePresenterImpl
import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.jobs.AccountJobsTest.Companion.api
import app.android.seven.lutrijabih.jobs.AccountJobsTest.Companion.io
import app.android.seven.lutrijabih.sportsbook.adapter.StateSpinnerAdapter
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationSecondFragment
import app.android.seven.lutrijabih.utils.DisposableManager
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Response

/** The rules the account jobs rest on: error bodies, validations against the stand-in, the session's end. */
@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {

    /** BasePresenterImpl with its error handling open to the test and a view that records what it is told. */
    private class Presenter(db: MainDataBase) : BasePresenterImpl<BaseView>(DisposableManager(), db) {
        /**
         * Records every call the view receives, in order; the prefix tells the method apart, and
         * plain error messages carry none.
         */
        val shown = mutableListOf<String>()
        init {
            attachView(object : BaseView {
                override fun showToastMsg(msg: String) { shown += "toast:$msg" }
                override fun showSuccessMsg(msg: String) { shown += "success:$msg" }
                override fun showErrorMsg(msg: String) { shown += msg }
                override fun showErrorMsgWithAction(msg: String) { shown += "action:$msg" }
                override fun onUserLoggedOut() { shown += "logged out" }
            })
        }
        /**
         * Clears the record, parses the body and returns the last message; last() throws if the
         * handler showed nothing, so every case here must show at least one message.
         */
        fun body(json: String?) = shown.apply { clear(); handleErrorResponseBody(json) }.last()
        /**
         * Builds a Retrofit error response with the given code and an empty JSON object as body.
         * toList copies the record, so the result survives the clear in the next call.
         */
        fun api(code: Int) = shown.apply { clear(); handleApiError(Response.error<Any>(code, "{}".toResponseBody("application/json".toMediaType()))) }.toList()
    }

    @Test
    fun `error bodies read by BasePresenterImpl`() {
        // An in-memory Room database, so the presenter's database starts empty and is not shared
        // with other tests.
        val p = Presenter(Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDataBase::class.java).build())
        // the stand-in's own error body
        assertEquals("Pogrešno korisničko ime ili lozinka", p.body(api("POST", "slap/mobile/login", """{"userName":"marko","password":"x"}""").second))
        // "error" as a string holding an array; rule_event_display_message wins over Message
        assertEquals("a\nr", p.body("""{"error":"[{\"Message\":\"a\"},{\"Message\":\"b\",\"rule_event_display_message\":\"r\"}]"}"""))
        // "error" as an object: "data" before "ErrorMessages", the code from status_code when it has none
        assertEquals("d1\nd2", p.body("""{"error":{"data":[{"Message":"d1"},{"Message":"d2"}],"ErrorMessages":[{"Message":"e"}]},"status_code":400}"""))
        // The same server-error text comes from a code inside the error object and from a
        // top-level status_code, so both lookup paths are pinned.
        assertEquals("Greška na serveru!", p.body("""{"error":{"code":500,"ErrorMessages":[{"Message":"e"}]}}"""))
        assertEquals("Greška na serveru!", p.body("""{"error":{"ErrorMessages":[{"Message":"e"}]},"status_code":500}"""))
        // nothing readable
        assertEquals("Desila se greška! Pokušajte ponovo.", p.body("""{"error":null,"message":"x"}"""))
        // A null body falls back to the same message as a body with nothing readable.
        assertEquals("Desila se greška! Pokušajte ponovo.", p.body(null))
        // a 401 is a logged-out session, other codes show the status text
        assertEquals(listOf("toast:Korisnik nije logiran", "logged out"), p.api(401))
        // Only the count is checked for 404: exactly one message, whatever its text.
        assertEquals(1, p.api(404).size)
    }

    @Test
    fun `registration checks, the code's and the stand-in's, land on their fields`() {
        // Resetting the server makes the taken user name and used e-mail below answer the same way
        // on every run.
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        // The login/register row in the drawer header opens LoginFragment.
        run.activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.ll_login_register_holder).performClick()
        run.until(what = "LoginFragment") { run.shown<LoginFragment>() != null }
        val login = run.shown<LoginFragment>()!!.requireView()
        // With both fields empty, one toast is expected for each field.
        login.findViewById<View>(R.id.login_button).performClick()
        assertTrue(ShadowToast.showedToast("Polje korisničko ime je prazno") && ShadowToast.showedToast("Polje lozinka je prazno"))
        login.findViewById<View>(R.id.login_registration_textview).performClick()
        // The state list is filled asynchronously, and the state pick below needs the field's
        // adapter, so the wait is on the adapter and not just on the fragment.
        run.until(what = "RegistrationFragment") { run.shown<RegistrationFragment>()?.view?.findViewById<AutoCompleteTextView>(R.id.registration_state_edittext)?.adapter != null }

        val first = run.shown<RegistrationFragment>()!!.requireView()
        // Continuing with an empty first step must mark every required field.
        first.findViewById<View>(R.id.registration_continue_button).performClick()
        for (id in listOf(R.id.registration_jmbg_inputlayout, R.id.registration_name_inputlayout, R.id.registration_surname_inputlayout,
                R.id.registration_address_inputlayout, R.id.registration_state_inputlayout)) {
            // The field's resource entry name is the assertion message, so a failure names the
            // field that had no error.
            assertTrue(first.resources.getResourceEntryName(id), first.error(id) != null)
        }
        // The JMBG message here is the app's own resource, shown before any request is made.
        assertEquals(run.activity.getString(R.string.general_jmbg_error), first.error(R.id.registration_jmbg_inputlayout))
        // a JMBG whose check digit is wrong: the stand-in's message on the JMBG field
        first.type(R.id.registration_jmbg_inputlayout, "0101990170004")
        first.type(R.id.registration_name_inputlayout, "Nina")
        first.type(R.id.registration_surname_inputlayout, "Nović")
        first.type(R.id.registration_address_inputlayout, "Maršala Tita 1")
        // The state is picked through the field's item click listener, as a tap would; first()
        // throws if the adapter has no "Mostar" entry.
        val state = first.findViewById<AutoCompleteTextView>(R.id.registration_state_edittext)
        (state.adapter as StateSpinnerAdapter).let { a -> state.onItemClickListener.onItemClick(null, null, (0 until a.count).first { a.getValue(it).name == "Mostar" }, 0) }
        first.findViewById<View>(R.id.registration_continue_button).performClick()
        // This error comes from the server's answer, so it needs a wait.
        run.until(what = "JMBG error") { first.error(R.id.registration_jmbg_inputlayout) == "JMBG nije ispravan" }
        // The corrected JMBG lets the first step pass, and the second step opens.
        first.type(R.id.registration_jmbg_inputlayout, "0101990170003")
        first.findViewById<View>(R.id.registration_continue_button).performClick()
        run.until(what = "second step") { run.shown<RegistrationSecondFragment>() != null }

        val second = run.shown<RegistrationSecondFragment>()!!.requireView()
        // Submitting the empty second step marks four fields and shows three toasts.
        second.findViewById<View>(R.id.registration_confirmation_button).performClick()
        for (id in listOf(R.id.registration_username_inputlayout, R.id.registration_password_inputlayout, R.id.registration_email_inputlayout,
                R.id.registration_security_code_inputlayout)) {
            assertTrue(second.resources.getResourceEntryName(id), second.error(id) != null)
        }
        // An empty phone field gets no error of its own; the missing means of communication shows
        // as a toast instead.
        assertNull(second.error(R.id.registration_telephone_inputlayout))
        assertTrue(ShadowToast.showedToast("Nije odabrano niti jedno sredstvo komunikacije"))
        assertTrue(ShadowToast.showedToast(run.activity.getString(R.string.terms_and_conditions_error)))
        assertTrue(ShadowToast.showedToast("Odaberite spol"))
        // A four-digit phone is checked locally and marked with general_invalid_format.
        second.findViewById<EditText>(R.id.registration_telephone_masked_edittext).setText("6311")
        second.findViewById<View>(R.id.registration_confirmation_button).performClick()
        assertEquals(run.activity.getString(R.string.general_invalid_format), second.error(R.id.registration_telephone_inputlayout))

        // taken user name, e-mail in use, wrong security code: each of the stand-in's messages where the code puts it
        second.type(R.id.registration_username_inputlayout, "Marko")
        second.type(R.id.registration_password_inputlayout, "Nina1990")
        second.type(R.id.registration_confirm_password_inputlayout, "Nina1990")
        second.findViewById<EditText>(R.id.registration_telephone_masked_edittext).setText("63111222")
        // This e-mail is one the server reports as already in use.
        second.type(R.id.registration_email_inputlayout, "ana@mail.example")
        second.type(R.id.registration_security_code_inputlayout, "1234")
        // Ticks SMS as the means of communication and accepts the terms, so only gender and phone
        // are left to fail locally.
        second.findViewById<View>(R.id.registration_sms_checkbox).performClick()
        second.findViewById<View>(R.id.registration_terms_checkbox).performClick()
        // no gender, then a short phone: the code's own checks keep the request from the stand-in
        second.findViewById<View>(R.id.registration_confirmation_button).performClick()
        // Gender is now chosen, so only the short phone still fails locally.
        second.findViewById<View>(R.id.registration_female_checkbox).performClick()
        second.findViewById<EditText>(R.id.registration_telephone_masked_edittext).setText("6311")
        second.findViewById<View>(R.id.registration_confirmation_button).performClick()
        // There is no visible state to wait on, so the main looper is pumped for about a second
        // (50 × 20 ms). This gives any request time to be answered before checking that none was
        // sent.
        repeat(50) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertFalse(ShadowToast.showedToast("Korisničko ime je zauzeto"))
        second.findViewById<EditText>(R.id.registration_telephone_masked_edittext).setText("63111222")
        second.findViewById<View>(R.id.registration_confirmation_button).performClick()
        // One server answer carries all three errors. The security code and e-mail land on their
        // fields, while the taken user name is shown as a toast.
        run.until(what = "stand-in errors") { second.error(R.id.registration_security_code_inputlayout) == "Sigurnosni kod nije ispravan" }
        assertEquals("E-mail adresa je već u upotrebi", second.error(R.id.registration_email_inputlayout))
        assertEquals("Korisničko ime je zauzeto", ShadowToast.getTextOfLatestToast())
        // No registration succeeds with these errors.
        assertFalse(ShadowToast.showedToast("Uspjesna registracija"))
    }

    @Test
    fun `a session the stand-in does not know ends in logout`() {
        AppRun.stub("reset")
        // logIn signs in, so the tokens table holds a session.
        val run = AppRun().startToMain().logIn()
        // Reads the presenter's private database by reflection, so the test sees the same tokens
        // table as the app.
        val db = (run.activity as MainActivity).mainActivityPresenter.let { p ->
            p.javaClass.getDeclaredField("mainDataBase").apply { isAccessible = true }.get(p) as MainDataBase
        }
        // Queried through io on each call, so every check reads the current state.
        val loggedIn = { io { db.tokensDao().isUserLoggedIn() } == 1 }
        // opening the drawer asks for the balance with the stored token: 401 logs out
        io { db.tokensDao().updateAccessAndRefreshToken("unknown", "unknown") }
        // Opening the drawer without animation makes the app ask for the balance with the stored,
        // now unknown, token.
        run.activity.findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        // Logout must both clear the stored session and hide the wallet item.
        run.until(what = "logout after the balance") { !loggedIn() && !run.activity.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.menu_wallet).isVisible }
        assertEquals(run.activity.getString(R.string.user_logged_out_message), ShadowToast.getTextOfLatestToast())

        // a start with stored tokens refreshes them first: an unknown refresh token logs out
        run.logIn()
        // Replaces the fresh session's tokens with ones the server does not know.
        io { db.tokensDao().updateAccessAndRefreshToken("unknown", "unknown") }
        // Clears earlier toasts, so the check below sees only the toast from the new start.
        ShadowToast.reset()
        // A second start with stored tokens begins with a token refresh.
        val again = AppRun().startToMain()
        again.until(what = "logout after the refresh") { !loggedIn() && ShadowToast.showedToast(run.activity.getString(R.string.user_logged_out_message)) }
        // A visible login/register row in the header means the drawer shows the logged-out state.
        assertEquals(View.VISIBLE, again.activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.ll_login_register_holder).visibility)
    }

    /**
     * The first fragment of type T that AppRun reports, or null if there is none.
     */
    private inline fun <reified T> AppRun.shown(): T? = fragments().filterIsInstance<T>().firstOrNull()
    /**
     * editText!! throws if the layout has no edit text.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextInputLayout>(id).editText!!.setText(text)
    /**
     * The layout's error text, or null when no error is set.
     */
    private fun View.error(id: Int): String? = findViewById<TextInputLayout>(id).error?.toString()
}
