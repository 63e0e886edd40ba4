/*
 * Drives the app's account screens end to end under Robolectric. Each test starts the program
 * through AppRun and works the real fragments, dialogs and activities by typing and clicking. It
 * waits with until for the screen or toast that marks each step, and then checks the outcome on
 * screen, in the app's stored tokens and preferences, and through direct HTTP calls made with api.
 * The private extensions find views (main, nav, header, shown, row), fill and read
 * TextInputLayouts, and step back by tearing down the controller of a finished activity. Every
 * test calls AppRun.stub("reset") before the program starts, either directly or through
 * settings().
 */
package app.android.seven.lutrijabih.jobs

import android.app.AlertDialog
import android.content.res.Configuration
import android.view.View
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.AppRun
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.database.MainDataBase
import app.android.seven.lutrijabih.sportsbook.adapter.StateSpinnerAdapter
import app.android.seven.lutrijabih.sportsbook.mapper.TokenData
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.SettingsActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.TermsAndConditionsActivity
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddRestrictionDialog
import app.android.seven.lutrijabih.sportsbook.view.dialog.AddSelfdestructionDialog
import app.android.seven.lutrijabih.sportsbook.view.fragment.ChangePasswordFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.DestructionPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.MainFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.NotificationPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RegistrationSecondFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.RestrictionPreferenceFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdateContactDataFragment
import app.android.seven.lutrijabih.sportsbook.view.fragment.UpdatePersonalDataFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/** Jobs 4-8 and 27-31 (shared/notes/JOBS.md): log-in, session, registration, forgot password, settings. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Log-in is tried three times: with the password missing, with a wrong password, and with the
     * right one plus remember-me. After that the test checks the drawer header, the stored tokens
     * and preferences, and that a rotation keeps the session.
     */
    @Test
    fun `4 log in from the drawer header`() {
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        // The log-in/register holder in the drawer header is what opens LoginFragment.
        run.header().findViewById<View>(R.id.ll_login_register_holder).performClick()
        run.until(what = "LoginFragment") { run.shown<LoginFragment>() != null }
        val login = run.shown<LoginFragment>()!!.requireView()
        login.type(R.id.login_username_inputLayout, "marko")
        // With only the username filled, the click ends in a toast about the empty password field.
        login.findViewById<View>(R.id.login_button).performClick()
        assertEquals("Polje lozinka je prazno", ShadowToast.getTextOfLatestToast())
        login.type(R.id.login_password_inputlayout, "marko123")
        login.findViewById<View>(R.id.login_button).performClick()
        // The lower-case variant of the password is refused with the server's error toast, while
        // Marko123 is accepted below.
        run.until(what = "server error") { ShadowToast.showedToast("Pogrešno korisničko ime ili lozinka") }
        login.type(R.id.login_password_inputlayout, "Marko123")
        login.findViewById<CompoundButton>(R.id.login_remember_me_checkbox).isChecked = true
        login.findViewById<View>(R.id.login_button).performClick()
        // The logged-in state shows as the user-data block in the header becoming visible.
        run.until(what = "header") { run.header().findViewById<View>(R.id.cl_holder_user_data).visibility == View.VISIBLE }

        assertEquals("Marko Marković", run.header().text(R.id.tv_nav_header_name_surname))
        // The header text is passed as the message, so a failure prints what the header actually
        // showed.
        assertTrue(run.header().text(R.id.tv_nav_header_available_amount), run.header().text(R.id.tv_nav_header_available_amount).endsWith("1.000,00 KM"))
        assertTrue(run.nav().menu.findItem(R.id.menu_wallet).isVisible)
        // The log-in fragment closes by itself after success. Waiting here keeps later steps from
        // finding it still shown.
        run.until(what = "login closed") { run.shown<LoginFragment>() == null }
        val tokens = run.tokens()!!
        assertEquals("5e7e0001-0000-4000-8000-000000001001", tokens.sevenId)
        // the stand-in's balance for the stored session, in cents, is what the header shows in KM
        val balance = JSONObject(api("GET", "slam/balance", token = tokens.accessToken).second).getJSONObject("data")
        assertEquals(100000, balance.getInt("availableForBetting"))
        val prefs = PreferenceManager.getDefaultSharedPreferences(run.activity)
        assertTrue(prefs.getBoolean("remember_me", false))
        assertEquals("marko", prefs.getString("username", null))
        // With remember-me checked, the username and the user uid end up in the default shared
        // preferences.
        assertEquals("1001", prefs.getString("userUid", null))
        // turning the phone keeps MainActivity, and with it the session
        val main = run.controllers.single { it.get() is MainActivity }
        val shown = main.get()
        // A copy of the current configuration is turned to landscape. The also block swaps the two
        // sizes: the copy's height takes its old width, and its width takes the original height,
        // so 400 wide and 800 high becomes 800 by 400.
        main.configurationChange(Configuration(shown.resources.configuration).apply {
            orientation = Configuration.ORIENTATION_LANDSCAPE
            screenWidthDp = shown.resources.configuration.screenHeightDp.also { screenHeightDp = screenWidthDp }
        })
        // The condition is true at once, so this is just a pass through until after the change.
        run.until(what = "turned") { true }
        // The same activity object, not destroyed, means the change was handled without recreating
        // MainActivity. The unchanged access token that follows shows the session survived.
        assertTrue(main.get() === shown && !shown.isDestroyed)
        assertEquals(tokens.accessToken, run.tokens()?.accessToken)
    }

    @Test
    fun `5 a start with stored tokens refreshes them, logout ends the session`() {
        AppRun.stub("reset")
        val first = AppRun().startToMain().logIn()
        val before = first.tokens()!!
        // The program starts again (as after the process ended) and finds the stored tokens
        val run = AppRun().startToMain()
        run.until(what = "session restored") { run.header().text(R.id.tv_nav_header_name_surname) == "Marko Marković" }
        // A changed access token is the sign that a refresh happened, and the refresh token must
        // have changed as well.
        run.until(what = "refreshed tokens") { run.tokens()?.accessToken != before.accessToken }
        val after = run.tokens()!!
        assertNotEquals(before.refreshToken, after.refreshToken)
        // The refreshed access token is accepted by the balance endpoint, so the new session works
        // against the server.
        assertEquals(200, api("GET", "slam/balance", token = after.accessToken).first)
        assertTrue(run.header().text(R.id.tv_nav_header_available_amount).endsWith("1.000,00 KM"))
        // a pay-in made elsewhere: opening the drawer asks for the balance again
        assertEquals(200, api("POST", "slam/voucherPayin", """{"vaucherCode":"1111-2222-3333","secCode":"4711"}""", after.accessToken).first)
        // false skips the opening animation, so the drawer is open at once.
        run.main().findViewById<DrawerLayout>(R.id.main_drawer_layout).openDrawer(GravityCompat.START, false)
        run.until(what = "new balance") { run.header().text(R.id.tv_nav_header_available_amount).endsWith("1.020,00 KM") }

        run.drawer(R.id.menu_logout)
        // Logged out means two things: no token row is left, and the log-in/register holder is
        // shown again.
        run.until(what = "logout") { run.tokens() == null && run.header().findViewById<View>(R.id.ll_login_register_holder).visibility == View.VISIBLE }
        assertEquals(run.activity.getString(R.string.user_logged_out_message), ShadowToast.getTextOfLatestToast())
        // The wallet and logout menu entries are hidden once the session ends.
        assertFalse(run.nav().menu.findItem(R.id.menu_wallet).isVisible)
        assertFalse(run.nav().menu.findItem(R.id.menu_logout).isVisible)
    }

    @Test
    fun `6 and 7 register in two steps, then log in`() {
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        run.header().findViewById<View>(R.id.ll_login_register_holder).performClick()
        run.until(what = "LoginFragment") { run.shown<LoginFragment>() != null }
        run.shown<LoginFragment>()!!.requireView().findViewById<View>(R.id.login_registration_textview).performClick()
        run.until(what = "RegistrationFragment") { run.shown<RegistrationFragment>() != null }
        val first = run.shown<RegistrationFragment>()!!.requireView()
        val state = first.findViewById<AutoCompleteTextView>(R.id.registration_state_edittext)
        // The municipality field gets its adapter only once the list has loaded, and pick needs
        // that adapter.
        run.until(what = "municipalities") { state.adapter != null }
        first.type(R.id.registration_jmbg_inputlayout, "0101990170003")
        first.type(R.id.registration_name_inputlayout, "Nina")
        first.type(R.id.registration_surname_inputlayout, "Nović")
        // The first continue has the address and municipality empty. Each of those layouts shows
        // its own error, and the form does not move on.
        first.findViewById<View>(R.id.registration_continue_button).performClick()
        assertEquals(run.activity.getString(R.string.general_address_error), first.error(R.id.registration_address_inputlayout))
        assertEquals(run.activity.getString(R.string.general_state_error), first.error(R.id.registration_state_inputlayout))
        first.type(R.id.registration_address_inputlayout, "Maršala Tita 1")
        run.pick(state, "Mostar")
        first.findViewById<View>(R.id.registration_continue_button).performClick()
        run.until(what = "second step") { run.shown<RegistrationSecondFragment>() != null }

        val second = run.shown<RegistrationSecondFragment>()!!.requireView()
        second.type(R.id.registration_username_inputlayout, "nina90")
        second.type(R.id.registration_password_inputlayout, "Nina1990")
        // The confirmation has two digits swapped relative to the password, which the mismatch
        // check on confirm catches.
        second.type(R.id.registration_confirm_password_inputlayout, "Nina1909")
        // The phone is a masked EditText set directly rather than through a TextInputLayout.
        second.findViewById<EditText>(R.id.registration_telephone_masked_edittext).setText("63111222")
        second.type(R.id.registration_email_inputlayout, "nina@mail.example")
        second.type(R.id.registration_security_code_inputlayout, "4711")
        // The female box checked here comes back from the server as gender Z, and no toast asking
        // for a gender appears.
        second.findViewById<View>(R.id.registration_female_checkbox).performClick()
        second.findViewById<View>(R.id.registration_email_checkbox).performClick()
        // The terms link opens TermsAndConditionsActivity, whose WebView must load the terms URL.
        second.findViewById<View>(R.id.terms_text).performClick()
        run.until(what = "terms") { run.activity is TermsAndConditionsActivity }
        assertEquals("https://content.example/sportbetting/terms.html",
            shadowOf(run.view<WebView>(R.id.statisticsWebview)).lastLoadedUrl)
        run.back()
        // reading the terms again keeps them accepted
        second.findViewById<View>(R.id.terms_text).performClick()
        run.until(what = "terms again") { run.activity is TermsAndConditionsActivity }
        run.back()
        second.findViewById<View>(R.id.registration_confirmation_button).performClick()
        // The mismatched confirmation is caught in the form, before any request, as an error on
        // the confirmation layout.
        assertEquals(run.activity.getString(R.string.general_mismatch_password), second.error(R.id.registration_confirm_password_inputlayout))
        second.type(R.id.registration_confirm_password_inputlayout, "Nina1990")
        second.findViewById<View>(R.id.registration_confirmation_button).performClick()
        // Success needs both the toast and the main fragment showing again.
        run.until(what = "registered") { ShadowToast.showedToast("Uspjesna registracija") && run.shown<MainFragment>() != null }
        assertFalse(ShadowToast.showedToast("Odaberite spol"))

        run.logIn("nina90", "Nina1990")
        assertEquals("Nina Nović", run.header().text(R.id.tv_nav_header_name_surname))
        val personal = JSONObject(api("GET", "slap/mobile/getUserPersonalData", token = run.tokens()!!.accessToken).second).getJSONObject("data")
        // The municipality picked in the first form is the one the server stored.
        assertEquals("Mostar", personal.getJSONObject("municipality").getString("name"))
        assertEquals("Z", personal.getString("gender"))
    }

    @Test
    fun `8 forgot password`() {
        AppRun.stub("reset")
        val run = AppRun().startToMain()
        run.header().findViewById<View>(R.id.ll_login_register_holder).performClick()
        run.until(what = "LoginFragment") { run.shown<LoginFragment>() != null }
        run.shown<LoginFragment>()!!.requireView().findViewById<View>(R.id.login_forgot_password_textview).performClick()
        run.until(what = "ChangePasswordFragment") { run.shown<ChangePasswordFragment>() != null }
        val form = run.shown<ChangePasswordFragment>()!!.requireView()
        form.findViewById<View>(R.id.change_password_confirm_button).performClick()
        // An empty username is caught in the form as an error on the username layout.
        assertEquals(run.activity.getString(R.string.general_username_error), form.error(R.id.change_password_username_inputlayout))
        form.type(R.id.change_password_username_inputlayout, "nepoznat")
        form.findViewById<View>(R.id.change_password_confirm_button).performClick()
        run.until(what = "server error") { ShadowToast.showedToast("Korisnik s tim korisničkim imenom ne postoji") }
        form.type(R.id.change_password_username_inputlayout, "ana")
        form.findViewById<View>(R.id.change_password_confirm_button).performClick()
        // A known user gets an alert dialog, whose message is checked before its positive button
        // is clicked.
        run.until(what = "confirmation") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(run.activity.getString(R.string.change_password_txt), shadowOf(dialog).message.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Both conditions are needed, so the change-password form must be gone and not just
        // covered by the log-in fragment.
        run.until(what = "back to log-in") { run.shown<LoginFragment>() != null && run.shown<ChangePasswordFragment>() == null }
    }

    @Test
    fun `27 settings, personal data`() {
        val run = settings()
        run.row(0)
        run.until(what = "personal data") { run.shown<UpdatePersonalDataFragment>()?.view?.text(R.id.address_update_inputlayout) == "Ferhadija 10" }
        var form = run.shown<UpdatePersonalDataFragment>()!!.requireView()
        assertEquals("Sarajevo Centar", form.findViewById<TextView>(R.id.state_update_edittext).text.toString())
        // A single space counts as an empty bank account and produces the field error.
        form.type(R.id.bank_account_update_inputlayout, " ")
        form.findViewById<View>(R.id.update_user_personal_data_button).performClick()
        assertEquals(run.activity.getString(R.string.general_bank_account_error), form.error(R.id.bank_account_update_inputlayout))
        form.type(R.id.address_update_inputlayout, "Titova 5")
        form.type(R.id.bank_account_update_inputlayout, "1990490000000023")
        run.pick(form.findViewById(R.id.state_update_edittext), "Mostar")
        form.findViewById<View>(R.id.update_user_personal_data_button).performClick()
        run.until(what = "saved") { ShadowToast.showedToast("Uspješno ste ažurirali podatke") }

        // Going back and opening row 0 again loads the data anew, so the new values must come from
        // what was saved.
        run.back()
        run.row(0)
        run.until(what = "personal data again") { run.shown<UpdatePersonalDataFragment>()?.view?.text(R.id.address_update_inputlayout) == "Titova 5" }
        form = run.shown<UpdatePersonalDataFragment>()!!.requireView()
        assertEquals("Mostar", form.findViewById<TextView>(R.id.state_update_edittext).text.toString())
        assertEquals("1990490000000023", form.text(R.id.bank_account_update_inputlayout))
    }

    @Test
    fun `28 settings, contact data and password`() {
        val run = settings()
        run.row(1)
        run.until(what = "contact data") { run.shown<UpdateContactDataFragment>()?.view?.text(R.id.email_update_inputlayout) == "marko@mail.example" }
        var form = run.shown<UpdateContactDataFragment>()!!.requireView()
        assertEquals("+387 61 123 456", form.findViewById<EditText>(R.id.masked_phone_edittext).text.toString())
        // Four digits are too few for the phone mask, so the phone layout shows an invalid-format
        // error.
        form.findViewById<EditText>(R.id.masked_phone_edittext).setText("6112")
        form.findViewById<View>(R.id.update_user_contact_data_button).performClick()
        assertEquals(run.activity.getString(R.string.general_invalid_format), form.error(R.id.phone_update_inputlayout))
        form.findViewById<EditText>(R.id.masked_phone_edittext).setText("62987654")
        form.type(R.id.email_update_inputlayout, "marko.m@mail.example")
        form.findViewById<CompoundButton>(R.id.update_sms_checkbox).isChecked = true
        form.type(R.id.new_password_inputlayout, "Novi1234")
        form.type(R.id.confirm_password_inputlayout, "Novi1234")
        form.findViewById<View>(R.id.update_user_contact_data_button).performClick()
        run.until(what = "saved") { ShadowToast.showedToast(run.activity.getString(R.string.general_successfully_updated_data)) }
        // A direct log-in with the new password succeeds, so the password change reached the
        // server.
        assertEquals(200, api("POST", "slap/mobile/login", """{"userName":"marko","password":"Novi1234"}""").first)

        run.back()
        run.row(1)
        run.until(what = "contact data again") { run.shown<UpdateContactDataFragment>()?.view?.text(R.id.email_update_inputlayout) == "marko.m@mail.example" }
        form = run.shown<UpdateContactDataFragment>()!!.requireView()
        // The eight digits typed earlier show back as +387 62 987 654, with the mask adding the
        // prefix and the spacing.
        assertEquals("+387 62 987 654", form.findViewById<EditText>(R.id.masked_phone_edittext).text.toString())
        assertTrue(form.findViewById<CompoundButton>(R.id.update_sms_checkbox).isChecked)
    }

    @Test
    fun `29 settings, notifications saved on leaving`() {
        val run = settings()
        run.row(2)
        run.until(what = "notifications") { run.shown<NotificationPreferenceFragment>()?.view?.findViewById<RecyclerView>(R.id.preference_notifications_recyclerview)?.adapter != null }
        var list = run.shown<NotificationPreferenceFragment>()!!.requireView().findViewById<RecyclerView>(R.id.preference_notifications_recyclerview)
        // Row 0 holds the first notification type, and row 1 its SMS switch. That switch matches
        // entry 1 of the first type's communication models in the server data read below.
        assertEquals("Uspješan login", list.row(0).text(R.id.item_notification_type_textview))
        val sms = list.row(1).findViewById<CompoundButton>(R.id.item_notification_description_switch)
        assertEquals("SMS", sms.text.toString())
        assertFalse(sms.isChecked)
        sms.performClick()
        run.back()
        val token = run.tokens()!!.accessToken
        // The request is repeated until the server reports the SMS choice as selected, because the
        // save happens after leaving the screen.
        run.until(what = "saved") {
            JSONObject(api("GET", "slap/mobile/notifications", token = token).second).getJSONObject("data")
                .getJSONArray("notificationTypeModels").getJSONObject(0)
                .getJSONArray("notificationTypeCommunicationTypeModels").getJSONObject(1).getBoolean("selected")
        }
        run.row(2)
        run.until(what = "notifications again") { run.shown<NotificationPreferenceFragment>()?.view?.findViewById<RecyclerView>(R.id.preference_notifications_recyclerview)?.adapter != null }
        list = run.shown<NotificationPreferenceFragment>()!!.requireView().findViewById(R.id.preference_notifications_recyclerview)
        assertTrue(list.row(1).findViewById<CompoundButton>(R.id.item_notification_description_switch).isChecked)
    }

    @Test
    fun `30 settings, limits`() {
        val run = settings()
        run.row(3)
        run.until(what = "limits") { run.shown<RestrictionPreferenceFragment>()?.view?.findViewById<View>(R.id.preference_restriction_create_fab)?.visibility == View.VISIBLE }
        run.shown<RestrictionPreferenceFragment>()!!.requireView().findViewById<View>(R.id.preference_restriction_create_fab).performClick()
        run.until(what = "dialog") { run.shown<AddRestrictionDialog>()?.view != null }
        val dialog = run.shown<AddRestrictionDialog>()!!.requireView()
        // An empty amount is refused with the limit error on the amount layout.
        dialog.findViewById<View>(R.id.dialog_ok_restriction_textview).performClick()
        assertEquals(run.activity.getString(R.string.general_limit_error), dialog.error(R.id.dialog_title_sum_restriction_inputlayoutr))
        dialog.type(R.id.dialog_title_sum_restriction_inputlayoutr, "50.5")
        dialog.findViewById<Spinner>(R.id.dialog_title_sort_restriction_spinner).setSelection(1)
        dialog.findViewById<Spinner>(R.id.dialog_title_sort_range_spinner).setSelection(1)
        dialog.findViewById<View>(R.id.dialog_ok_restriction_textview).performClick()
        // The confirmation is an AppCompat AlertDialog, so it is found through ShadowDialog and a
        // cast rather than through ShadowAlertDialog.
        run.until(what = "confirmation") { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val limit = JSONObject(api("GET", "slap/mobile/limits", token = run.tokens()!!.accessToken).second)
            .getJSONObject("data").getJSONArray("activeLimits").getJSONObject(0)
        assertEquals(5050, limit.getInt("limitAmount"))
        assertEquals("Betting", limit.getString("userAmountLimitType"))
        assertEquals(7, limit.getInt("daysSpan"))

        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).dismiss()
        run.back()
        run.row(3)
        // Reopening the list must show exactly the one limit just created.
        run.until(what = "limits again") { run.shown<RestrictionPreferenceFragment>()?.view?.findViewById<RecyclerView>(R.id.preference_restriction_recyclerview)?.adapter?.itemCount == 1 }
        val row = run.shown<RestrictionPreferenceFragment>()!!.requireView().findViewById<RecyclerView>(R.id.preference_restriction_recyclerview).row(0)
        assertEquals("Limit uplate listića", row.text(R.id.item_restriction_sort_textview))
        assertEquals("50,50", row.text(R.id.item_restriction_date_deactivation_value_textview))
    }

    @Test
    fun `31 settings, self-exclusion`() {
        val run = settings()
        run.row(4)
        run.until(what = "self-exclusion") { run.shown<DestructionPreferenceFragment>()?.view?.findViewById<View>(R.id.preference_destruction_create_fab)?.visibility == View.VISIBLE }
        run.shown<DestructionPreferenceFragment>()!!.requireView().findViewById<View>(R.id.preference_destruction_create_fab).performClick()
        run.until(what = "dialog") { run.shown<AddSelfdestructionDialog>()?.view != null }
        val dialog = run.shown<AddSelfdestructionDialog>()!!.requireView()
        // Confirming with no period chosen ends in a toast and keeps the dialog open.
        dialog.findViewById<View>(R.id.dialog_ok_selfdestruction_textview).performClick()
        assertEquals("Odaberite period", ShadowToast.getTextOfLatestToast())
        val options = dialog.findViewById<RecyclerView>(R.id.dialog_options_recyclerview)
        assertEquals("3", options.row(1).text(R.id.item_dialog_choosen_radiobutton))
        options.row(1).findViewById<View>(R.id.item_dialog_choosen_radiobutton).performClick()
        dialog.findViewById<View>(R.id.dialog_ok_selfdestruction_textview).performClick()
        run.until(what = "listed") { run.shown<AddSelfdestructionDialog>() == null &&
            run.shown<DestructionPreferenceFragment>()?.view?.findViewById<RecyclerView>(R.id.preference_destruction_recyclerview)?.adapter?.itemCount == 1 }
        // Once self-exclusion is active, the correct credentials are refused with 403.
        assertEquals(403, api("POST", "slap/mobile/login", """{"userName":"marko","password":"Marko123"}""").first)

        run.back()
        run.row(4)
        run.until(what = "self-exclusion again") { run.shown<DestructionPreferenceFragment>()?.view?.findViewById<RecyclerView>(R.id.preference_destruction_recyclerview)?.adapter?.itemCount == 1 }
        val row = run.shown<DestructionPreferenceFragment>()!!.requireView().findViewById<RecyclerView>(R.id.preference_destruction_recyclerview).row(0)
        assertEquals("Active", row.text(R.id.item_selfdestruction_date_value_textview))
        assertTrue(row.text(R.id.item_selfdestruction_status_value_textview).isNotEmpty())
    }

    // ---------- helpers ----------

    /** Logged in as marko, SettingsActivity opened from the drawer. */
    private fun settings(): AppRun {
        AppRun.stub("reset")
        val run = AppRun().startToMain().logIn()
        run.drawer(R.id.menu_settings)
        return run.until(what = "SettingsActivity") { run.activity is SettingsActivity }
    }

    /**
     * Clicks a row of the settings list once the list is visible. It then idles the main looper so
     * the screen the click opens is started before the caller's until.
     */
    private fun AppRun.row(position: Int) {
        val list = view<RecyclerView>(R.id.preference_recyclerview)
        until(what = "settings list") { list.visibility == View.VISIBLE }
        list.row(position).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the item view at an adapter position. If no holder is bound, it first idles the
     * looper for 100 ms so a pending layout can run. If the holder is still missing, it measures
     * and lays out the list in a 1080 by 1920 pixel box so the rows that fit get bound. The final
     * !! throws when the position is still unbound.
     */
    private fun RecyclerView.row(position: Int): View {
        if (findViewHolderForAdapterPosition(position) == null) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (findViewHolderForAdapterPosition(position) == null) {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Back, as the system button; a finished activity is closed and the one below shows again. */
    private fun AppRun.back() {
        // Back is sent to the current activity. If that finishes it, its controller is removed
        // from the end of controllers and driven through pause, stop and destroy, so the activity
        // below becomes current again.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        if (activity.isFinishing) controllers.removeAt(controllers.lastIndex).pause().stop().destroy()
        ShadowLooper.idleMainLooper()
    }

    /**
     * T is reified so filterIsInstance can check the type at run time; the first match, or null,
     * is returned.
     */
    private inline fun <reified T> AppRun.shown(): T? = fragments().filterIsInstance<T>().firstOrNull()

    /**
     * The last MainActivity among the controllers is the most recently started one when there are
     * several.
     */
    private fun AppRun.main(): MainActivity = controllers.map { it.get() }.filterIsInstance<MainActivity>().last()
    private fun AppRun.nav(): NavigationView = main().findViewById(R.id.nav_view)
    private fun AppRun.header(): View = nav().getHeaderView(0)

    /** The app's MainDataBase singleton, as MainActivity's presenter holds it. */
    private fun AppRun.db(): MainDataBase = main().mainActivityPresenter.let { p ->
        p.javaClass.getDeclaredField("mainDataBase").apply { isAccessible = true }.get(p) as MainDataBase
    }

    /**
     * Runs on the worker thread. It returns null unless the logged-in count is 1, and otherwise
     * returns the stored token row.
     */
    private fun AppRun.tokens(): TokenData? = io { db().tokensDao().let { if (it.isUserLoggedIn() == 1) it.getAllTockens() else null } }

    /**
     * Sets the text of the layout's inner EditText; the !! fails at once if the layout has none.
     */
    private fun View.type(id: Int, text: String) = findViewById<TextInputLayout>(id).editText!!.setText(text)
    /**
     * Takes either a TextInputLayout, reading its EditText, or a TextView; any other view type
     * throws ClassCastException.
     */
    private fun View.text(id: Int): String = findViewById<View>(id).let { (it as? TextInputLayout)?.editText ?: it as TextView }.text.toString()
    /**
     * The result is null when the layout shows no error.
     */
    private fun View.error(id: Int): String? = findViewById<TextInputLayout>(id).error?.toString()

    /** Types [name] into the municipality field and taps the one row the drop-down then offers. */
    private fun AppRun.pick(field: AutoCompleteTextView, name: String) {
        // Setting the text starts the drop-down filtering that the wait below depends on.
        field.setText(name)
        val adapter = field.adapter as StateSpinnerAdapter
        // The wait lasts until the filter leaves exactly one entry, and that entry must have
        // exactly the typed name.
        until(what = "municipality $name") { adapter.count == 1 && adapter.getValue(0).name == name }
        // The listener is called directly for position 0, with a null parent and view, so only the
        // position reaches it.
        field.onItemClickListener.onItemClick(null, null, 0, 0)
    }

    /**
     * These helpers sit in the companion so io and api are shared by all tests without an AppRun.
     */
    companion object {
        /**
         * One thread for every io call in the class, so reads of the app database run in the order
         * they were submitted.
         */
        private val worker = Executors.newSingleThreadExecutor()

        /** Room refuses the main thread; the test reads the app's database from another one. */
        fun <T> io(block: () -> T): T = worker.submit(Callable { block() }).get()

        /** A request to the stand-in's integrator host: (status, body). */
        fun api(method: String, path: String, json: String? = null, token: String? = null): Pair<Int, String> =
            AppRun.request(method, "https://integrator-api.example/$path", json, listOfNotNull(token?.let { "Authorization" to "Bearer $it" }))
    }
}
