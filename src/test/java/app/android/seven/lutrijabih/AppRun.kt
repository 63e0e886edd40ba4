package app.android.seven.lutrijabih

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.android.seven.lutrijabih.sportsbook.view.activity.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Runs the app as the manifest starts it (LutrijaBiHApp, then the launcher activity) against the stand-in:
 * the main looper is idled while the app's background work runs, and each app activity that the shown one
 * starts is created in its turn.
 */
class AppRun {
    val controllers = mutableListOf<ActivityController<out Activity>>()
    val activity: Activity get() = controllers.last().get()

    fun start(): AppRun = apply {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage("app.android.seven.lutrijabih")
        val info = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
            .let { org.robolectric.RuntimeEnvironment.getApplication().packageManager.resolveActivity(launcher, 0)!! }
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

    /** The fragments shown, outermost first. */
    fun fragments(): List<Fragment> {
        fun walk(list: List<Fragment>): List<Fragment> =
            list.filter { it.isAdded && !it.isHidden }.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return (activity as? FragmentActivity)?.let { walk(it.supportFragmentManager.fragments) } ?: emptyList()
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
