package app.android.seven.lutrijabih

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.android.seven.lutrijabih.databinding.ActivitySplashScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The resources that aapt packs: each committed view binding inflates its layout by its committed id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar)

    @Test
    fun splashLayoutKeepsTheCommittedIds() {
        val binding = ActivitySplashScreenBinding.inflate(LayoutInflater.from(context))
        assertEquals(0x7f0c0024, R.layout.activity_splash_screen)
        assertSame(binding.progressBarSplash, binding.root.findViewById(0x7f0902fa))
        assertSame(binding.circleProgressBarSplash, binding.root.findViewById(R.id.circleProgressBarSplash))
        assertEquals(context.getString(R.string.app_name), context.resources.getString(0x7f120098))
    }

    @Test
    fun everyBindingFindsAllItsViews() {
        val classes = File("target/classes/app/android/seven/lutrijabih/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
        assertTrue(classes.size >= 100)
        for (name in classes) {
            val type = Class.forName("app.android.seven.lutrijabih.databinding." + name.removeSuffix(".class"))
            val binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
            val rebound = type.getMethod("bind", View::class.java).invoke(null, binding.root) as ViewBinding
            assertSame(name, binding.root, rebound.root)
        }
    }
}
