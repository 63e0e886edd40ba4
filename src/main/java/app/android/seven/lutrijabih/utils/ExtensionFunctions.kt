/*
 * Shared Android extension helpers for view visibility and keyboard control, snackbars with custom
 * layouts, fragment transactions keyed by class name, Bundle building, number rounding and
 * separator formatting, date parsing and reformatting, Rx error and retry wrappers, zlib inflation
 * and icon lookup by sport code or id. No top-level state is kept; each helper works only on its
 * receiver and arguments. The Fragment and Activity snackbar helpers find a host view (the
 * fragment's view or android.R.id.content) and pass the call on to the View variants, which build
 * the Snackbar, run init on it, show it and return it. The date helpers parse through
 * parseToDateFormat and fall back to the input or a placeholder when parsing yields null, and all
 * date text uses the locale from getDefaultLocale.
 */
package app.android.seven.lutrijabih.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.TextWatcher
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.base.BaseView
import app.android.seven.lutrijabih.live.view.fragment.LiveBetslipFragment
import app.android.seven.lutrijabih.pmsm.view.fragment.SmMainFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.zip.Inflater
import java.util.zip.InflaterOutputStream
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty1
import org.json.JSONException
import retrofit2.HttpException
import timber.log.Timber

/**
 * Toggles only between GONE and VISIBLE, so an INVISIBLE view becomes GONE rather than VISIBLE;
 * the view is returned so calls can be chained.
 */
fun View.showHide() = this.apply {
    visibility = if (visibility == View.GONE) View.VISIBLE else View.GONE
}

/**
 * Focus is requested before asking the input method to show, because showSoftInput acts on the
 * view that has focus.
 */
fun View.showKeyboard() {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    requestFocus()
    manager.showSoftInput(this, 0)
}

/**
 * show, hide and remove write visibility only when it differs from the target and return the view
 * for chaining.
 */
fun View.show() = this.apply {
    if (this.visibility != View.VISIBLE) this.visibility = View.VISIBLE
}

fun View.hide() = this.apply {
    if (this.visibility != View.INVISIBLE) this.visibility = View.INVISIBLE
}

fun View.remove() = this.apply {
    if (this.visibility != View.GONE) this.visibility = View.GONE
}

/**
 * Returns the Boolean from hideSoftInputFromWindow, or false if getting the service or hiding
 * throws a RuntimeException.
 */
fun View.hideKeyboard() = try {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
} catch (e: RuntimeException) {
    false
}

/**
 * Builds a snackbar whose built-in message is hidden and whose content is an inflated error layout
 * placed at index 0 with zero padding, so the custom layout fills the bar; init runs before show,
 * so actions or colors set there appear on the first display.
 */
fun View.errorSnackbarView(text: CharSequence, duration: Int = Snackbar.LENGTH_SHORT, init: (Snackbar.() -> Unit) = {}): Snackbar {
    val snack = Snackbar.make(this, text, duration).apply {
        (view as Snackbar.SnackbarLayout).apply {
            // The stock message TextView is hidden, not removed, so Snackbar.backgroundColor can
            // still find it by id afterwards.
            findViewById<TextView>(com.santalu.maskedittext.R.id.snackbar_text).hide()
            // Inflated with a null parent, so root layout params from the XML are not applied
            // until addView attaches it.
            val errorSnackbar = LayoutInflater.from(this@errorSnackbarView.context).inflate(R.layout.live_snackbar_error, null)
            errorSnackbar.findViewById<TextView>(R.id.tv_error_message).text = text
            setPadding(0, 0, 0, 0)
            addView(errorSnackbar, 0)
        }
    }
    snack.init()
    snack.show()
    return snack
}

/**
 * Same flow as errorSnackbarView, but inflates the success layout and writes the text into its
 * second message view.
 */
fun View.successSnackbarView(text: CharSequence, duration: Int = Snackbar.LENGTH_SHORT, init: (Snackbar.() -> Unit) = {}): Snackbar {
    val snack = Snackbar.make(this, text, duration).apply {
        (view as Snackbar.SnackbarLayout).apply {
            findViewById<TextView>(com.santalu.maskedittext.R.id.snackbar_text).hide()
            val successSnackbar = LayoutInflater.from(this@successSnackbarView.context).inflate(R.layout.live_snackbar_success, null)
            successSnackbar.findViewById<TextView>(R.id.tv_success_message2).text = text
            setPadding(0, 0, 0, 0)
            addView(successSnackbar, 0)
        }
    }
    snack.init()
    snack.show()
    return snack
}

fun View.successSnackbarView2(text: CharSequence, duration: Int = Snackbar.LENGTH_SHORT, init: (Snackbar.() -> Unit) = {}): Snackbar {
    val snack = Snackbar.make(this, text, duration).apply {
        (view as Snackbar.SnackbarLayout).apply {
            // Besides hiding it, this variant also clears the built-in message so none of its text
            // remains in the bar.
            findViewById<TextView>(com.santalu.maskedittext.R.id.snackbar_text).apply {
                hide()
                setText("")
            }
            val successSnackbar = LayoutInflater.from(this@successSnackbarView2.context).inflate(R.layout.success_snackbar, null)
            successSnackbar.findViewById<TextView>(R.id.tvSuccessMessage).text = text
            setPadding(0, 0, 0, 0)
            addView(successSnackbar, 0)
        }
    }
    snack.init()
    snack.show()
    return snack
}

/**
 * Has no init parameter; the default duration is indefinite, so the bar stays until the custom
 * view is tapped or something else dismisses it.
 */
fun View.errorSnackbarWithRebetAction(
    text: CharSequence,
    duration: Int = Snackbar.LENGTH_INDEFINITE,
    clickAction: () -> Unit = {}
): Snackbar {
    // The snack label lets the click listener below refer to the Snackbar itself rather than the
    // inner SnackbarLayout receiver.
    val snack = Snackbar.make(this, text, duration).apply snack@{
        (view as Snackbar.SnackbarLayout).apply {
            findViewById<TextView>(com.santalu.maskedittext.R.id.snackbar_text).hide()
            val errorSnackbar = LayoutInflater.from(this@errorSnackbarWithRebetAction.context).inflate(R.layout.error_snackbar, null)
            errorSnackbar.findViewById<TextView>(R.id.tvSuccessMessage).text = text
            // A tap anywhere on the inflated view runs clickAction first and then dismisses the
            // bar.
            errorSnackbar.setOnClickListener {
                clickAction()
                this@snack.dismiss()
            }
            setPadding(0, 0, 0, 0)
            addView(errorSnackbar, 0)
        }
    }
    snack.show()
    return snack
}

/**
 * Uses the same error layout and text view as errorSnackbarWithRebetAction but adds no click
 * handling and takes an init block.
 */
fun View.warningSnackbarView(text: CharSequence, duration: Int = Snackbar.LENGTH_SHORT, init: (Snackbar.() -> Unit) = {}): Snackbar {
    val snack = Snackbar.make(this, text, duration).apply {
        (view as Snackbar.SnackbarLayout).apply {
            findViewById<TextView>(com.santalu.maskedittext.R.id.snackbar_text).hide()
            val errorSnackbar = LayoutInflater.from(this@warningSnackbarView.context).inflate(R.layout.error_snackbar, null)
            errorSnackbar.findViewById<TextView>(R.id.tvSuccessMessage).text = text
            setPadding(0, 0, 0, 0)
            addView(errorSnackbar, 0)
        }
    }
    snack.init()
    snack.show()
    return snack
}

/**
 * Fills the first message view of the success layout and sets the second to GONE, so only one line
 * of text shows.
 */
fun View.snackSuccess(text: CharSequence, duration: Int = Snackbar.LENGTH_SHORT, init: (Snackbar.() -> Unit) = {}): Snackbar {
    val snack = Snackbar.make(this, text, duration).apply {
        (view as Snackbar.SnackbarLayout).apply {
            findViewById<TextView>(com.santalu.maskedittext.R.id.snackbar_text).hide()
            val successSnackbar = LayoutInflater.from(this@snackSuccess.context).inflate(R.layout.live_snackbar_success, null)
            val tvSuccess1 = successSnackbar.findViewById<TextView>(R.id.tv_success_message1)
            val tvSuccess2 = successSnackbar.findViewById<TextView>(R.id.tv_success_message2)
            tvSuccess1.text = text
            tvSuccess2.remove()
            setPadding(0, 0, 0, 0)
            addView(successSnackbar, 0)
        }
    }
    snack.init()
    snack.show()
    return snack
}

/**
 * Tells SnackBar to start with this view. Instead of fragment view
 */
fun View.snackbar(text: CharSequence, duration: Int = Snackbar.LENGTH_SHORT, init: (Snackbar.() -> Unit) = {}): Snackbar {
    // The plain variant keeps Snackbar's default layout; init is applied before show.
    val snack = Snackbar.make(this, text, duration)
    snack.init()
    snack.show()
    return snack
}

/**
 * Creates snack bar from a string resource
 */
fun View.snackbar(text: Int, duration: Int = Snackbar.LENGTH_SHORT, init: (Snackbar.() -> Unit) = {}): Snackbar {
    val snack = Snackbar.make(this, text, duration)
    snack.init()
    snack.show()
    return snack
}

/**
 * @param action Text of the button
 * @param color Color of the button text
 * @param listener click listener
 */
fun Snackbar.action(action: String, color: Int? = null, listener: (View) -> Unit) {
    // The action text color is changed only when a color is given; otherwise the Snackbar default
    // stays.
    setAction(action, listener)
    color?.let { setActionTextColor(color) }
}

/**
 * Colors the whole bar background and the built-in message text; in the custom-layout snackbars
 * above that message view is hidden, so only the background change shows.
 */
fun Snackbar.backgroundColor(bColor: Int, tColor: Int) {
    view.setBackgroundColor(bColor)
    // Change the text color
    view.findViewById<TextView>(com.santalu.maskedittext.R.id.snackbar_text).apply {
        setTextColor(tColor)
    }
}

/**
 * Trims what the user types so at most two digits follow the first decimal point, then hands the
 * resulting text to cb on every change.
 */
fun EditText.onCurrencyInputChange(cb: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The watcher removes itself before setText and adds itself back at the end, otherwise
            // setText would call onTextChanged again and loop.
            removeTextChangedListener(this)
            var cursorPos = this@onCurrencyInputChange.selectionStart
            val inputText = s.toString()
            var textLength1 = inputText.length
            var text = inputText

            if (inputText.contains(".")) {
                // Example: typing into "12.345" with the cursor at 6 keeps "12.34", and the cursor
                // moves back by the one dropped character to 5.
                if (inputText.substring(inputText.indexOf(".") + 1).length > 2) {
                    // String.subSequence returns a String, so the cast holds.
                    text = inputText.subSequence(0, inputText.indexOf(".") + 3) as String
                    textLength1 = text.length
                    cursorPos -= inputText.length - textLength1
                }
            }

            setText(text)
            setSelection(cursorPos)

            // cb is called even when nothing was trimmed, so it sees every edit.
            cb(text.toString())
            addTextChangedListener(this)
        }
    })
}

/**
 * Selects all text when the field gains focus, and on the Done action or on focus loss normalises
 * non-blank text to two decimals.
 */
fun EditText.setCurrencyInputFieldInitState() {
    this.setSelectAllOnFocus(true)

    this.setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (text.isNotBlank()) {
                // Text that is not a number falls back to 1, so "abc" becomes "1.00"; "3.456"
                // becomes "3.46" by half-up rounding.
                text.toString().toDoubleOrNull().let {
                    val convertedValue = it?.roundTo2DecimalPlaces() ?: 1.roundTo2DecimalPlaces()
                    setText(convertedValue)
                }
            }
            clearFocus()
            hideKeyboard()
            // Returning true tells the editor the Done action was consumed; other actions return
            // false and keep their default handling.
            true
        } else {
            false
        }
    }

    this.setOnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            // Blank text is left blank on focus loss; only the keyboard is hidden.
            if (text.isNotBlank()) {
                text.toString().toDoubleOrNull().let {
                    val convertedValue = it?.roundTo2DecimalPlaces() ?: 1.roundTo2DecimalPlaces()
                    setText(convertedValue)
                }
            }
            hideKeyboard()
        }
    }
}

/**
 * With no tab selected the position is -1, getTabAt returns null and the result is the string
 * "null".
 */
fun TabLayout.getSelectedTabTag(): String =
    getTabAt(selectedTabPosition)?.tag.toString()

/**
 * The block must return the transaction, which is why the callers end with an expression such as
 * addToBackStack or this; commit schedules the change rather than running it at once.
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) {
    beginTransaction().func().commit()
}

/**
 * android.R.id.content is the container of the activity's content view, used here as the anchor
 * for activity-level snackbars.
 */
fun Activity.getRootView(): View {
    return findViewById(android.R.id.content)
}

/**
 * Allows at most one fragment per class in the parent manager, since the tag is the class simple
 * name; if one with that tag exists, nothing is added and the back stack is popped down to the
 * entry with that name, leaving it on top.
 */
fun <T : Fragment> T.addFragment(
    fragment: Fragment,
    frameId: Int,
    backStack: Boolean = true
) {
    val fragmentTag: String = fragment.javaClass.simpleName
    if (parentFragmentManager.findFragmentByTag(fragmentTag) == null) {
        parentFragmentManager.inTransaction {
            add(frameId, fragment, fragmentTag)
            // The entry name equals the tag, which is what lets popBackStack(fragmentTag, 0) find
            // it later.
            if (backStack) addToBackStack(fragmentTag) else this
        }
    } else parentFragmentManager.popBackStack(fragmentTag, 0)
}

/**
 * Unlike addFragment, there is no existing-tag check, so the same class can be replaced in again
 * and stacked more than once.
 */
fun <T : Fragment> T.replaceFragment(
    fragment: Fragment,
    frameId: Int,
    backStack: Boolean = true
) {
    val fragmentTag: String = fragment.javaClass.simpleName
    parentFragmentManager.inTransaction {
        replace(frameId, fragment, fragmentTag)
        if (backStack) addToBackStack(fragmentTag) else this
    }
}

/**
 * Same one-per-class rule as addFragment, but on the child manager and with replace, so nested
 * containers keep their own back stack.
 */
fun <T : Fragment> T.replaceChildFragment(
    fragment: Fragment,
    frameId: Int,
    backStack: Boolean = true
) {
    val fragmentTag: String = fragment.javaClass.simpleName
    if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
        childFragmentManager.inTransaction {
            replace(frameId, fragment, fragmentTag)
            if (backStack) addToBackStack(fragmentTag) else this
        }
    } else childFragmentManager.popBackStack(fragmentTag, 0)
}

/**
 * All dialogs shown through this share one fixed tag, so while any of them is attached no further
 * one is shown; a null manager does nothing.
 */
fun <T : DialogFragment> T.showDialogFragment(fm: FragmentManager?) {
    if (fm != null) {
        if (fm.findFragmentByTag("dialog_frag_tag") == null) {
            show(fm, "dialog_frag_tag")
        }
    }
}

/**
 * Does nothing when the fragment is not attached to a context.
 */
fun <T : Fragment> T.toast(text: CharSequence, duration: Int = Toast.LENGTH_LONG) {
    context?.let { Toast.makeText(it, text, duration).show() }
}

fun <T : Fragment> T.toast(textId: Int, duration: Int = Toast.LENGTH_LONG) =
    context?.let { Toast.makeText(it, textId, duration).show() }

/**
 * Replaces any existing arguments with a new Bundle built by bundleOf and returns the same
 * fragment for chaining.
 */
fun <T : Fragment> T.withArguments(vararg params: Pair<String, Any?>) = apply {
    arguments = bundleOf(*params)
}

fun <T : DialogFragment> T.withArguments(vararg params: Pair<String, Any?>) = apply {
    arguments = bundleOf(*params)
}

/**
 * Returns null without showing anything when the fragment has no view, for example before
 * onCreateView or after onDestroyView.
 */
fun <T : Fragment> T.snackbar(text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}): Snackbar? {
    return view?.snackbar(text, duration, init)
}

fun <T : Fragment> T.errorSnackbar(text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}): Snackbar? {
    return view?.errorSnackbarView(text, duration, init)
}

fun <T : Fragment> T.successSnackbar(text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}): Snackbar? {
    return view?.successSnackbarView(text, duration, init)
}

fun Activity.successSnackbarSimple(text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}) =
    getRootView().successSnackbarView(text, duration, init)

fun Activity.errorSnackbar(text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}) =
    getRootView().errorSnackbarView(text, duration, init)

/**
 * Fragment successSnackbarSimple uses the single-line snackSuccess layout, while the Activity
 * version of the same name uses successSnackbarView.
 */
fun <T : Fragment> T.successSnackbarSimple(text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}): Snackbar? {
    return view?.snackSuccess(text, duration, init)
}

fun <T : Fragment> T.snackbar(text: Int, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}): Snackbar? {
    return view?.snackbar(text, duration, init)
}

/**
 * Returns false when the fragment has no activity, no service is found or there is no active
 * network.
 */
fun <T : Fragment> T.isOnline(): Boolean {
    val connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return connectivityManager?.activeNetworkInfo?.isConnected == true
}

fun <T : Fragment> T.hideSoftKeyboard() {
    activity?.hideSoftKeyboard()
}

/**
 * Returns null and starts nothing when the fragment is not attached to an activity.
 */
inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    activity?.run { Internals.internalStartActivity(this, T::class.java, params) }

inline fun <reified T : Activity> Fragment.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    Internals.internalStartActivityForResultFromFragment(this, T::class.java, requestCode, params)

/**
 * Without a focused view there is no window token to use, so nothing happens.
 */
fun Activity.hideSoftKeyboard() {
    currentFocus?.let { view ->
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Adds only if no fragment with the class-name tag exists and never adds to the back stack; an
 * existing one is left as is.
 */
fun AppCompatActivity.addFragment(
    fragment: Fragment,
    frameId: Int
) {
    val fragmentTag: String = fragment.javaClass.simpleName
    if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
        supportFragmentManager.inTransaction { add(frameId, fragment, fragmentTag) }
    }
}

/**
 * With the same class-name tag already present, the back stack is popped to that entry instead of
 * replacing again.
 */
fun AppCompatActivity.replaceFragment(fragment: Fragment, frameId: Int, backStack: Boolean = true) {
    val fragmentTag: String = fragment.javaClass.simpleName
    if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
        supportFragmentManager.inTransaction {
            replace(frameId, fragment, fragmentTag)
            if (backStack) addToBackStack(fragmentTag) else this
        }
    } else supportFragmentManager.popBackStack(fragmentTag, 0)
}

/**
 * The animations are set before replace so they apply to this transaction's enter and exit.
 */
fun AppCompatActivity.replaceFragmentWithAnim(
    fragment: Fragment,
    frameId: Int,
    @AnimRes enterAnim: Int,
    @AnimRes exitAnim: Int,
    backStack: Boolean = true
) {
    val fragmentTag: String = fragment.javaClass.simpleName
    if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
        supportFragmentManager.inTransaction {
            setCustomAnimations(enterAnim, exitAnim).replace(frameId, fragment, fragmentTag)
            if (backStack) addToBackStack(fragmentTag) else this
        }
    } else supportFragmentManager.popBackStack(fragmentTag, 0)
}

/**
 * Checks which fragment class is currently attached to the container, not whether it is actually
 * on screen.
 */
fun AppCompatActivity.checkIfFragmentPMIsVisible(frameId: Int) =
    supportFragmentManager.findFragmentById(frameId) is SmMainFragment

fun AppCompatActivity.checkIfFragmentLiveIsVisible(frameId: Int) =
    supportFragmentManager.findFragmentById(frameId) is LiveBetslipFragment

fun snackbar(activity: Activity, view: View, text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}) =
    view.snackbar(text, duration, init)

fun Activity.snackbar(text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}) =
    getRootView().snackbar(text, duration, init)

fun Fragment.snackbar(view: View, text: CharSequence, duration: Int = Snackbar.LENGTH_LONG, init: (Snackbar.() -> Unit) = {}) =
    view.snackbar(text, duration, init)

/**
 * Returns true only when the active network reports connected; no active network gives false.
 */
fun isOnline(activity: Activity): Boolean {
    val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg params: Pair<String, Any?>) =
    Internals.internalStartActivityForResult(this, T::class.java, requestCode, params)

/**
 * The Intent flag helpers add a flag to the existing ones and return the same Intent, so they can
 * be chained.
 */
fun Intent.clearTask(): Intent = apply {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
}

fun Intent.clearTop(): Intent = apply {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
}

fun Intent.singleTop(): Intent = apply {
    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
}

/**
 * A null receiver shows nothing and returns null, otherwise the toast is shown and Unit is
 * returned.
 */
fun Context?.toast(text: CharSequence, duration: Int = Toast.LENGTH_LONG): Unit? =
    if (this != null) Toast.makeText(this, text, duration).show() else null

fun Context?.toast(textId: Int, duration: Int = Toast.LENGTH_LONG): Unit? =
    if (this != null) Toast.makeText(this, textId, duration).show() else null

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) {
    Internals.internalStartActivity(this, T::class.java, params)
}

/**
 * Reads the property from each element in list order; the result has the same size as the list.
 */
fun <T, Y> List<T>.listOfField(property: KMutableProperty1<T, Y>) = map { property.get(it) }

fun <T, Y> List<T>.listOfField(property: KProperty1<T, Y>) = map { property.get(it) }

/**
 * Maps every element, so null property values stay in the result.
 */
fun <T, Y> List<T>.listOfNonNullField(property: KProperty1<T, Y>) = map { property.get(it) }

@Suppress("UNCHECKED_CAST")
fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    params.forEach { (key, value) ->
        when (value) {
            // A null value is still stored under its key, as a null Serializable.
            null -> putSerializable(key, value)
            is Boolean -> putBoolean(key, value)
            is Byte -> putByte(key, value)
            is Char -> putChar(key, value)
            is Short -> putShort(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Float -> putFloat(key, value)
            is Double -> putDouble(key, value)
            is String -> putString(key, value)
            is CharSequence -> putCharSequence(key, value)
            is Parcelable -> putParcelable(key, value)
            is java.io.Serializable -> putSerializable(key, value)
            is BooleanArray -> putBooleanArray(key, value)
            is ByteArray -> putByteArray(key, value)
            is CharArray -> putCharArray(key, value)
            is DoubleArray -> putDoubleArray(key, value)
            is FloatArray -> putFloatArray(key, value)
            is IntArray -> putIntArray(key, value)
            is LongArray -> putLongArray(key, value)
            is Array<*> -> when {
                // For object arrays the element type is checked, and arrays of any other element
                // type throw.
                value.isArrayOf<Parcelable>() -> putParcelableArray(key, value as Array<Parcelable?>)
                value.isArrayOf<CharSequence>() -> putCharSequenceArray(key, value as Array<CharSequence?>)
                value.isArrayOf<String>() -> putStringArray(key, value as Array<String?>)
                else -> throw RuntimeException("Unsupported bundle component (${value.javaClass})")
            }
            is ShortArray -> putShortArray(key, value)
            is Bundle -> putBundle(key, value)
            else -> throw RuntimeException("Unsupported bundle component (${value.javaClass})")
        }
    }
}

/**
 * On API 24 and up the legacy HTML mode is passed explicitly; older versions use the one-argument
 * call.
 */
fun String.toSpanned(): Spanned {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this)
    }
}

/**
 * Accepts only one or more ASCII digits, so "", "-1" and "1.5" all return false.
 */
fun String.isNumeric(): Boolean {
    val regex = Regex(pattern = "^[0-9]+$")
    return regex.matches(this)
}

/**
 * Example: 5 becomes "5.00"; raising the scale of a whole number needs no rounding, so UNNECESSARY
 * does not throw here.
 */
fun Int.roundTo2DecimalPlaces(): String {
    return BigDecimal(this)
        .setScale(2, RoundingMode.UNNECESSARY).toString()
}

/**
 * Parses the string exactly, so "1.005" becomes "1.01"; text that is not a number makes BigDecimal
 * throw NumberFormatException.
 */
fun String.roundTo2DecimalPlaces(): String {
    return BigDecimal(this)
        .setScale(2, RoundingMode.HALF_UP).toString()
}

/**
 * CEILING rounds toward positive infinity: "1.2" becomes "2" and "-1.2" becomes "-1".
 */
fun String.roundToWholeNumber() = BigDecimal(this).setScale(0, RoundingMode.CEILING).toString()

/**
 * Uses the exact binary value of the Double, so any fraction above zero, however small, rounds up.
 */
fun Double.roundToWholeNumber(): String {
    return BigDecimal(this).setScale(0, RoundingMode.CEILING).toString()
}

/**
 * FLOOR rounds toward negative infinity: 2.9 becomes "2" and -2.1 becomes "-3".
 */
fun Double.roundDownToWholeNumber(): String {
    return BigDecimal(this).setScale(0, RoundingMode.FLOOR).toString()
}

/**
 * Going through toString rounds the shortest decimal form of the Double, so 2.675 gives "2.68"
 * rather than the "2.67" its exact binary value would give.
 */
fun Double.roundTo2DecimalPlaces(): String {
    return BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP).toString()
}

/**
 * Rounds to the nearest 0.05: 1.23 times 20 is 24.6, which rounds to 25, and 25 / 20.0 is 1.25.
 */
fun Double.roundTo5() = Math.round(this * 20) / 20.0

/**
 * Formats with a comma as decimal and a dot as grouping separator in groups of three, so
 * "1234567.891" becomes "1.234.567,89".
 */
fun String.lBiHNumberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '.'
    val pattern = "###,##0.00"
    val decimalFormat = DecimalFormat(pattern, symbols)
    // "NaN" and the empty string return a fixed result; any other non-numeric text makes
    // toBigDecimal throw NumberFormatException.
    return when(this) {
        "NaN", "" -> "0.00"
        else -> decimalFormat.format(this.toBigDecimal().setScale(2, RoundingMode.HALF_UP)).toString()
    }
}

fun Double.lBiHNumberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '.'
    val pattern = "###,##0.00"
    val decimalFormat = DecimalFormat(pattern, symbols)
    // DecimalFormat rounds with its default HALF_EVEN mode here, unlike the String variant which
    // rounds half up first.
    return decimalFormat.format(this)
}

fun Float.lBiHNumberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '.'
    val pattern = "###,##0.00"
    val decimalFormat = DecimalFormat(pattern, symbols)
    return decimalFormat.format(this)
}

fun Int.lBiHNumberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    symbols.groupingSeparator = '.'
    val pattern = "###,##0.00"
    val decimalFormat = DecimalFormat(pattern, symbols)
    return decimalFormat.format(this)
}


fun Float.roundTo2DecimalPlaces(): String {
    return BigDecimal(this.toString())
        .setScale(2, RoundingMode.HALF_UP).toString()
}

/**
 * Unlike the other round helpers this returns a Double, so trailing zeros are lost: 1.5 stays 1.5.
 */
fun Double.roundDoubleTo2Places(): Double {
    return BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP)
        .toDouble()
}

/**
 * Example: 1.23 rounds to 1.25 and is returned as "1.25"; 1.27 rounds to 1.25 as well.
 */
fun Double.roundCurrencyToFive(): String {
    return (Math.round(this * 20) / 20.0).roundTo2DecimalPlaces()
}

/**
 * Computes maxOf! / ((maxOf - selected)! * selected!): choosing 2 of 5 gives 120 / (6 * 2) = 10;
 * exact only while maxOf! fits in a Long, which holds up to 20!.
 */
fun getNumberOfCombinations(selected: Int, maxOf: Int) =
    (maxOf.factorial() / ((maxOf - selected).factorial() * selected.factorial())).toInt()

fun Int.factorial(): Long {
    // For 0 or negative receivers the range is empty and the result is 1.
    return (1..this).fold(1L, { a, b -> a * b })
}

/**
 * formatToParamDTFormat and formatToParamDateFormat use the same pattern and give the same text.
 */
fun Date.formatToParamDTFormat(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getDefaultLocale()).format(this).toString()

fun Date.formatToParamDateFormat(): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", getDefaultLocale()).format(this).toString()

fun Date.formatToParamDate(): String =
    SimpleDateFormat("yyyy-MM-dd", getDefaultLocale()).format(this).toString()

fun Date.formatToPayoutFieldDateFormat(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", getDefaultLocale()).format(this).toString()

fun Date.formatToTHDisplay(): String =
    SimpleDateFormat("EEE dd MMM", getDefaultLocale()).format(this).toString()

fun Date.formatToDayMonthYear(): String =
    SimpleDateFormat("dd.MM.yyyy.", getDefaultLocale()).format(this).toString()

/**
 * The language tag "bs" selects Bosnian, so day and month names in the display formats come out in
 * that language.
 */
private fun getDefaultLocale(): Locale = Locale.forLanguageTag("bs") ?: Locale.getDefault()

fun Date.getStartOfTheDay(forceStartOfTodaysDay: Boolean = false): Date {
    // A date that falls on today is returned unchanged unless forceStartOfTodaysDay is set; any
    // other day has hour, minute and second set to zero in the default time zone.
    if (DateUtils.isToday(this@getStartOfTheDay.time) && !forceStartOfTodaysDay) return this@getStartOfTheDay
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    calendar.time = this@getStartOfTheDay
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    return calendar.time
}

/**
 * Sets 23:59:59 of the same day in the default time zone.
 */
fun Date.getEndOfTheDay(): Date {
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    calendar.time = this@getEndOfTheDay
    calendar[Calendar.HOUR_OF_DAY] = 23
    calendar[Calendar.MINUTE] = 59
    calendar[Calendar.SECOND] = 59
    return calendar.time
}

fun Date.addHours(hours: Int): Date {
    val cal = Calendar.getInstance(TimeZone.getDefault())
    cal.time = this@addHours
    // A negative count moves the date back; crossing midnight changes the day.
    cal.add(Calendar.HOUR, hours)
    return cal.time
}

/**
 * Text that does not parse with the given pattern yields the fixed placeholder instead of a date.
 */
fun String.formatDateToMatchStartTime(): String =
    parseToDateFormat("yyyy-MM-dd HH:mm")?.let {
        SimpleDateFormat("EEE, HH:mm", getDefaultLocale())
            .format(it).toString()
    } ?: "-:-"

/**
 * Parses a "yyyy-MM-dd" prefix; for today without the force flag the current time is returned,
 * otherwise the day's 00:00, both as "yyyy-MM-dd HH:mm".
 */
fun String.formatStringDateToDateFrom(forceStartOfTodaysDay: Boolean = false): String {
    this.parseToDateFormat("yyyy-MM-dd")?.run {
        return if (!forceStartOfTodaysDay && DateUtils.isToday(time)) {
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm", getDefaultLocale()
            ).format(Date()).toString()
        } else {
            // The flag is passed on so a forced call on today's date is also reset to midnight.
            getStartOfTheDay(forceStartOfTodaysDay).let {
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm", getDefaultLocale()
                ).format(it).toString()
            }
        }
    }
    // Input that does not parse is returned unchanged.
    return this
}

fun formatStringDateToDateFromPlusHour(hour: Int): String {
    val cal = Calendar.getInstance()
    // Calendar is lenient here, so an hour past 23 rolls into the next day: at 23:00 with hour 2
    // the result is 01:00 of the following day.
    cal[Calendar.HOUR_OF_DAY] = cal.get(Calendar.HOUR_OF_DAY) + hour
    return cal.run { time.formatToParamDateFormat() }
}

/**
 * Gives the same day at 23:59 as "yyyy-MM-dd HH:mm", or the input unchanged if it does not parse.
 */
fun String.formatStringDateToDateTo(): String {
    this.parseToDateFormat("yyyy-MM-dd")?.let {
        it.getEndOfTheDay().let { filterDate ->
            return SimpleDateFormat(
                "yyyy-MM-dd HH:mm", getDefaultLocale()
            ).format(filterDate).toString()
        }
    }
    return this
}

fun String.formatResponseDateToLottoBetslipDate(): String =
    parseToDateFormat("yyyy-MM-dd HH:mm")?.let {
        SimpleDateFormat("dd.MM.yyyy. EEE, HH:mm", getDefaultLocale())
            .format(it).toString()
    } ?: this

fun String.formatResponseDateToTicketPreviewDate(): String =
    parseToDateFormat("yyyy-MM-dd HH:mm")?.let {
        SimpleDateFormat("dd.MM.yyyy. HH:mm", getDefaultLocale())
            .format(it).toString()
    } ?: this

fun String.formatResponseDateToPreviewDate(): String =
    parseToDateFormat("yyyy-MM-dd'T'HH:mm:ss")?.let {
        SimpleDateFormat("dd.MM.yyyy", getDefaultLocale())
            .format(it).toString()
    } ?: this

fun String.formatResponseDateToPreviewDate3(): String =
    parseToDateFormat("dd.MM.yyyy. HH:mm:ss")?.let {
        SimpleDateFormat("dd.MM.yyyy. HH:mm", getDefaultLocale())
            .format(it).toString()
    } ?: this

fun String.formatResponseDateToLottoPreviewDate(): String =
    parseToDateFormat("yyyy-MM-dd HH:mm")?.let {
        SimpleDateFormat("dd.MM.yyyy. HH:mm", getDefaultLocale())
            .format(it).toString()
    } ?: this

/**
 * Only day and month are kept, so the end-of-day step does not change the output.
 */
fun String.formatStringDateToResultsDate(): String {
    this.parseToDateFormat("yyyy-MM-dd")?.let {
        it.getEndOfTheDay().let { filterDate ->
            return SimpleDateFormat(
                "dd.MM.", getDefaultLocale()
            ).format(filterDate).toString()
        }
    }
    return this
}

/**
 * Uses dot decimal and comma grouping, the reverse of lBiHNumberFormatter: 1234.5 becomes
 * "1,234.50".
 */
fun Double.numberFormatter(): String {
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    symbols.groupingSeparator = ','
    val pattern = "###,##0.00"
    val decimalFormat = DecimalFormat(pattern, symbols)
    return decimalFormat.format(this)
}

fun String.parseToDateFormat(format: String): Date? {
    val dateFormat = SimpleDateFormat(format, getDefaultLocale())
    // Non-lenient parsing rejects out-of-range fields such as a month of 13, so the callers above
    // fall back instead of getting a rolled-over date.
    dateFormat.isLenient = false
    return try {
        // DateFormat.parse(String) needs only a matching prefix, so text after the pattern, such
        // as a time after "yyyy-MM-dd", is ignored.
        dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

fun <T> Flowable<T>.withErrorHandler(view: BaseView?): Flowable<T> {
    // Every error is swallowed and the stream ends with Flowable.empty(), so subscribers see
    // completion instead of onError.
    return this.onErrorResumeNext { error: Throwable ->
        when (error) {
            is HttpException -> {
                // Only HTTP server errors (code 500 and above) are shown to the view; 4xx
                // responses end silently.
                if (error.code() >= 500) {
                    view?.showErrorMsg(
                        error.message()
                    )
                }
            }
            is SocketTimeoutException -> view?.showToastMsg("")
            is IOException -> {
            }
        }
        Flowable.empty()
    }
}

/**
 * On any error the same error is passed on to the subscriber. Only a timeout shows a message.
 */
fun <T> Single<T>.withErrorHandler(view: BaseView?): Single<T> {
    // A timeout shows a toast with the exception message before the same error is re-emitted.
    return this.onErrorResumeNext { error ->
        when (error) {
            is SocketTimeoutException -> view?.showToastMsg("Error ${error.message}")
            is IOException -> {
            }
        }
        Single.error<T>(error)
    }
}

fun <T> Observable<T>.withRetryHandler(view: BaseView?, retrySubject: PublishSubject<Int>): Observable<T> {
    // observeOn comes before retryWhen, so errors reach the handler on the main thread, where the
    // view calls are made.
    return this
        .observeOn(AndroidSchedulers.mainThread())
        .retryWhen {
            // Each error is logged and shown with one message for ConnectException and another for
            // anything else, then resubscription waits until retrySubject emits.
            it.flatMap { throwable ->
                Timber.e(throwable)
                when (throwable) {
                    is ConnectException -> {
                        view?.showErrorMsgWithAction("Nema internet konekcije! Provjerite internet konekciju i pokušajte ponovo.")
                    }
                    else -> {
                        view?.showErrorMsgWithAction("Dogodila se greška! Pokušajte ponovo.")
                    }
                }
                retrySubject
            }
        }
}

@Throws(JSONException::class)
fun decompressMessage(message: ByteArray): String {
    // Inflater without nowrap expects zlib-wrapped data; the inflated bytes go into an in-memory
    // buffer.
    val byteArrayOutputStream = ByteArrayOutputStream()
    val inflater = Inflater()
    val inflaterOutputStream = InflaterOutputStream(byteArrayOutputStream, inflater)

    try {
        inflaterOutputStream.write(message)
        // close finishes inflating and flushes what is left into the buffer, so the buffer is read
        // only after it.
        inflaterOutputStream.close()
        // ByteArrayOutputStream.toString() decodes with the platform default charset.
        return byteArrayOutputStream.toString()

    } catch (e: IOException) {
        // Malformed input surfaces as an IOException (ZipException is one), and the function then
        // returns an empty string.
        e.printStackTrace()
    } finally {
        // end releases the inflater's native resources on success and on failure.
        inflater.end()
    }

    return ""
}

fun getPMIconByCode(iconCode: String): Int {
    // Several codes share one icon, and any unknown code gets the all-sports icon.
    return when (iconCode) {
        "soccer-field", "soccer-scorer", "soccer" -> R.drawable.ic_sport_soccer
        "soccer-field-a", "soccer-a" -> R.drawable.ic_soccer_field_a
        "soccer-field-b" -> R.drawable.ic_soccer_field_b
        "penalty" -> R.drawable.ic_sport_penalty
        "beach-soccer" -> R.drawable.ic_sport_beach_soccer
        "basketball" -> R.drawable.ic_sport_basketball
        "basketball-scorer" -> R.drawable.ic_sport_basketball_scorer
        "basketball-special" -> R.drawable.ic_sport_basketball_special
        "volleyball" -> R.drawable.ic_sport_volleyball
        "beach-volley" -> R.drawable.ic_sport_beah_volley
        "tennis" -> R.drawable.ic_sport_tennis
        "handball" -> R.drawable.ic_sport_handball
        "boxing" -> R.drawable.ic_boxing
        "cricket" -> R.drawable.ic_sport_cricket
        "handball-special" -> R.drawable.ic_sport_handball_special
        "golf" -> R.drawable.ic_golf
        "soccer-special" -> R.drawable.ic_sport_soccer_special
        "darts" -> R.drawable.ic_sport_darts
        "snooker" -> R.drawable.ic_sport_snooker
        "beach-soccer-a" -> R.drawable.ic_sport_beach_soccer_a
        "rally" -> R.drawable.ic_sport_rally
        "table-tennis" -> R.drawable.ic_sport_table_tennis
        "motorbikes" -> R.drawable.ic_sport_motorbikes
        "v-cycling" -> R.drawable.ic_sport_v_cycling
        "call-of-duty" -> R.drawable.ic_sport_call_of_duty
        "alpine-skiing" -> R.drawable.ic_sport_alpine_skiing
        "trotting" -> R.drawable.ic_sport_trotting
        "motorcycle" -> R.drawable.ic_sport_motorcycle
        "handball-scorer" -> R.drawable.ic_sport_handball_scorer
        "gaelic-sport" -> R.drawable.ic_sport_gaelic
        "cross-country-skiing" -> R.drawable.ic_sport_cross_country_skiing
        "v-motors" -> R.drawable.ic_sport_v_motors
        "waterpolo" -> R.drawable.ic_sport_waterpolo
        "v-soccer" -> R.drawable.ic_sport_v_soccer
        "v-basketball" -> R.drawable.ic_sport_v_basketball
        "v-greyhounds" -> R.drawable.ic_sport_v_greyhounds
        "formula1" -> R.drawable.ic_sport_formula1
        "v-tennis" -> R.drawable.ic_sport_v_tennis
        "mma" -> R.drawable.ic_sport_mma
        "ice-hockey" -> R.drawable.ic_sport_ice_hockey
        "badminton" -> R.drawable.ic_sport_badminton
        "biathlon" -> R.drawable.ic_sport_biathlon
        "winter-sports" -> R.drawable.ic_sport_winter_sports
        "horse-racing" -> R.drawable.ic_sport_horse_racing
        "motor-sports" -> R.drawable.ic_sport_motor_sports
        "other-motor-sports" -> R.drawable.ic_motor_sports
        "e-games" -> R.drawable.ic_sport_e_games
        "bandy" -> R.drawable.ic_sport_bandy
        "australian-rules" -> R.drawable.ic_sport_australian_rules
        "football" -> R.drawable.ic_sport_am_football
        "bowls" -> R.drawable.ic_sport_bowls
        "curling" -> R.drawable.ic_sport_curling
        "floorball" -> R.drawable.ic_sport_floorball
        "bonus" -> R.drawable.ic_odds
        "rugby-league" -> R.drawable.ic_sport_rugby_league
        "nascar" -> R.drawable.ic_sport_nascar
        "overwatch" -> R.drawable.ic_sport_overwatch
        "pesapallo" -> R.drawable.ic_sport_pesapallo
        "netball" -> R.drawable.ic_sport_netball
        "futsal" -> R.drawable.ic_sport_futsal
        "rugby-union" -> R.drawable.ic_sport_rugby_union
        "squash" -> R.drawable.ic_sport_squash
        "cycling" -> R.drawable.ic_sport_cycling
        "baseball" -> R.drawable.ic_sport_baseball
        "specials" -> R.drawable.ic_sport_specials
        "more-sports" -> R.drawable.ic_sport_more_sports
        "drag-race" -> R.drawable.ic_sport_virtual_drag_race
        "virtual-sports" -> R.drawable.ic_sport_virtual_games
        "v-horse-racing" -> R.drawable.ic_sport_v_horse_racing
        else -> R.drawable.ic_all_sports
    }
}

/**
 * Dot does not match a line terminator and $ can match before a final one, so a string ending in a
 * newline keeps its last visible character and drops nothing; "" stays "".
 */
fun String.removeLastChar() = replace(".$".toRegex(), "")

fun String.formatToMainBetName(specialValue: String): String {
    // "*" means there is nothing to fill in, and the name is returned as is.
    if (specialValue == "*") return this

    // Placeholders [X], [Y], [Z], [Q] are filled from the pipe-separated values in sorted key
    // order; with "1|2", "[Y] to [X]" gets X=1, Y=2 and becomes "2 to 1".
    if (this.contains("[") && this.contains("]")) {
        val keys = this.getSpecialValueKeys()
        val values = specialValue.split("|")
        // zip drops surplus values and leaves missing ones out, and replacePlaceholder then writes
        // an empty string for them; a repeated key takes two values but toMap keeps only the last.
        val map = keys.zip(values).toMap()
        val pattern = "\\[([XYZQ])\\]".toPattern()
        return this.replacePlaceholder(map, pattern)
    }

    // Names without brackets get the value appended in parentheses, for example "Total (2.5)".
    return "$this ($specialValue)"
}

/**
 * Collects the letter inside each bracketed X, Y, Z or Q in order of appearance, duplicates
 * included.
 */
fun String.getSpecialValueKeys(): List<String> {
    val matchPattern = Pattern.compile("\\[([XYZQ])\\]")
    val matches = mutableListOf<String>()
    val m = matchPattern.matcher(this)

    while (m.find()) {
        val match = m.group(1)
        if (!match.isNullOrBlank()) {
            matches.add(match)
        }
    }
    // Sorting puts X, Y, Z in alphabetical order; one Q is then moved to the end, so "[Q] [X]"
    // yields X, Q.
    matches.sort()
    if (matches.contains("Q")) {
        matches.remove("Q")
        matches.add("Q")
    }
    return matches
}

/**
 * Each {name} is replaced by its value from params, and names without a value become empty
 * strings.
 */
fun String.replacePlaceholder(params: Map<String, String>, pattern: Pattern = Pattern.compile("\\{(.+?)\\}")): String {
    val matcher = pattern.matcher(this)

    val buffer = StringBuffer()
    while (matcher.find()) {
        // group(1) is the text inside the braces or brackets, used as the map key.
        val replacement = params[matcher.group(1)] ?: ""
        // Values are inserted literally, so '$' and '\' are not treated as group references
        matcher.appendReplacement(buffer, Matcher.quoteReplacement(replacement))
    }
    // appendTail copies the text after the last match, so strings with no placeholders come back
    // unchanged.
    matcher.appendTail(buffer)

    return buffer.toString()
}

/**
 * crossinline is needed because the lambda is called from inside another lambda, where a non-local
 * return is not allowed.
 */
inline fun View.setOnSingleClickListener(crossinline onSingleClick: (View) -> Unit) {
    setOnClickListener(OnSingleClickListener {
        onSingleClick(it)
    })
}

/**
 * Uses its own id numbering, different from getSportIcon: 3 is ice hockey here but baseball there,
 * and here both 3 and 28 map to ice hockey.
 */
fun getPMSportIcon(sportId: Int): Int {
    return when (sportId) {
        1 -> R.drawable.ic_sport_soccer
        2 -> R.drawable.ic_sport_basketball
        3 -> R.drawable.ic_sport_ice_hockey
        4 -> R.drawable.ic_sport_tennis
        5 -> R.drawable.ic_sport_handball
        6 -> R.drawable.ic_sport_am_football
        7 -> R.drawable.ic_sport_australian_rules
        8 -> R.drawable.ic_sport_badminton
        10 -> R.drawable.ic_sport_baseball
        12 -> R.drawable.ic_sport_beah_volley
        15 -> R.drawable.ic_sport_futsal
        17 -> R.drawable.ic_sport_rugby_league
        18 -> R.drawable.ic_sport_volleyball
        21 -> R.drawable.ic_sport_darts
        22 -> R.drawable.ic_golf
        23 -> R.drawable.ic_motor_sports
        24 -> R.drawable.ic_sport_snooker
        25 -> R.drawable.ic_sport_table_tennis
        27 -> R.drawable.ic_sport_cricket
        28 -> R.drawable.ic_sport_ice_hockey
        31 -> R.drawable.ic_sport_bowls
        36 -> R.drawable.ic_boxing
        -666 -> R.drawable.ic_super_ponuda
        -3 -> R.drawable.ic_live
        else -> R.drawable.ic_all_sports
    }
}

/**
 * Negative ids pick non-sport icons, and any id not listed falls back to the all-sports icon.
 */
fun getSportIcon(sportId: Int): Int {
    return when (sportId) {
        -2 -> R.drawable.ic_superadmin
        -1 -> R.drawable.ic_sport_star
        1 -> R.drawable.ic_sport_soccer
        2 -> R.drawable.ic_sport_basketball
        3 -> R.drawable.ic_sport_baseball
        4 -> R.drawable.ic_sport_ice_hockey
        5 -> R.drawable.ic_sport_tennis
        6 -> R.drawable.ic_sport_handball
        12 -> R.drawable.ic_sport_rugby_league
        13 -> R.drawable.ic_sport_australian_rules
        16 -> R.drawable.ic_sport_am_football
        19 -> R.drawable.ic_sport_snooker
        20 -> R.drawable.ic_sport_table_tennis
        21 -> R.drawable.ic_sport_cricket
        22 -> R.drawable.ic_sport_darts
        23 -> R.drawable.ic_sport_volleyball
        29 -> R.drawable.ic_sport_futsal
        31 -> R.drawable.ic_sport_badminton
        32 -> R.drawable.ic_sport_bowls
        34 -> R.drawable.ic_sport_beah_volley
        37 -> R.drawable.ic_sport_squash
        109 -> R.drawable.ic_sport_counter_strike
        110 -> R.drawable.ic_sport_legends
        111 -> R.drawable.ic_sport_dota
        else -> R.drawable.ic_all_sports
    }
}
