package app.android.seven.lutrijabih

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity
import app.android.seven.lutrijabih.sportsbook.view.fragment.LoginFragment
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runs the app as the manifest starts it (LutrijaBiHApp, then the launcher activity) against the stand-in:
 * the main looper is idled while the app's background work runs, and each app activity that the shown one
 * starts is created in its turn.
 */
class AppRun {
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val activity: Activity get() = controllers.last().get()

    fun start(): AppRun = apply {
        // As the system does at an app's start: the content providers of the merged manifest (Picasso's, androidx.startup's)
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("app.android.seven.lutrijabih")
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(launcher, 0)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<out Activity>
        check(type == SplashScreenActivity::class.java)
        controllers += Robolectric.buildActivity(type, launcher).setup()
    }

    /** Idles the main looper until [done] holds, following started activities; fails after [seconds]. */
    fun until(seconds: Int = 20, what: String = "condition", done: () -> Boolean): AppRun = apply {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            follow()
            if (done()) return@apply
            check(System.currentTimeMillis() < end) { "timed out waiting for $what on ${activity.javaClass.simpleName}" }
            Thread.sleep(20)
        }
    }

    /** Creates the app activity that the shown one started, if any. */
    fun follow() {
        val next = shadowOf(activity).peekNextStartedActivity() ?: return
        val name = next.component?.className ?: return
        if (!name.startsWith("app.android.seven.lutrijabih")) return
        shadowOf(activity).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        controllers += Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, next).setup()
    }

    /** Starts the program and waits until the splash has handed over to MainActivity with its home screen. */
    fun startToMain(): AppRun = start().until(60, "MainActivity") { activity is MainActivity && fragments().isNotEmpty() }

    /** Taps a drawer item of MainActivity, as a user does. */
    fun drawer(itemId: Int): AppRun = apply {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in from the drawer header's log-in holder through LoginFragment, and waits for the header to show the user. */
    fun logIn(user: String = "marko", password: String = "Marko123"): AppRun = apply {
        val header = activity.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        header.findViewById<View>(R.id.ll_login_register_holder).performClick()
        until(what = "LoginFragment") { fragments().any { it is LoginFragment && it.view != null } }
        val login = fragments().first { it is LoginFragment }.requireView()
        login.findViewById<TextInputLayout>(R.id.login_username_inputLayout).editText!!.setText(user)
        login.findViewById<TextInputLayout>(R.id.login_password_inputlayout).editText!!.setText(password)
        login.findViewById<View>(R.id.login_button).performClick()
        until(what = "log-in") { header.findViewById<View>(R.id.cl_holder_user_data).visibility == View.VISIBLE }
    }

    /** A view of the shown activity. */
    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: error("no view ${activity.resources.getResourceName(id)}")

    /** The fragments shown, outermost first. */
    fun fragments(): List<Fragment> {
        fun walk(list: List<Fragment>): List<Fragment> =
            list.filter { it.isAdded && !it.isHidden }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) } ?: emptyList()
    }

    companion object {
        /**
         * Posts [json] to the stand-in's test-only path /__stub/[path] (reset, version, odds: stubs/server/README.md)
         * and returns its answer.
         */
        fun stub(path: String, json: String = "{}"): String = ok("POST", "https://integrator-api.example/__stub/$path", json)

        /** A request to the stand-in (any host it answers for) with [body] of [type]: (status, body). */
        fun request(method: String, url: String, body: String? = null, headers: List<Pair<String, String>> = emptyList(),
                    type: String = "application/json"): Pair<Int, String> {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            headers.forEach { connection.setRequestProperty(it.first, it.second) }
            body?.let {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", type)
                connection.outputStream.use { out -> out.write(it.toByteArray()) }
            }
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            return connection.responseCode to stream.use { it.readBytes().decodeToString() }
        }

        /** As [request], for an answer that must be 200: its body. */
        fun ok(method: String, url: String, body: String? = null, headers: List<Pair<String, String>> = emptyList(),
               type: String = "application/json"): String =
            request(method, url, body, headers, type).let { (status, text) ->
                check(status == 200) { "$method $url: $status $text" }
                text
            }
    }

    /** Draws the shown activity's window to target/screens/[name].png (needs @GraphicsMode(NATIVE)). */
    fun screenshot(name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/** All rows of a list, laid out tall enough to bind every item. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return (0 until childCount).map { getChildAt(it) }
}
