/*
 * Robolectric tests that inflate view bindings under the app's NoActionBar theme. A plain
 * Application replaces the app's own, so app startup does not run. One test compares a layout, a
 * view and a string id with fixed literals. One fills a live-match row, draws it to a PNG and
 * checks its pixels. One inflates and rebinds every binding class found under target/classes.
 */
package app.android.seven.lutrijabih

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.android.seven.lutrijabih.databinding.ActivitySplashScreenBinding
import app.android.seven.lutrijabih.databinding.LiveChildItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The resources that aapt packs: each committed view binding inflates its layout by its committed id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingsTest {

    /**
     * The theme wrapper gives inflation the theme attributes that the layouts resolve.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar)

    @Test
    fun splashLayoutKeepsTheCommittedIds() {
        val binding = ActivitySplashScreenBinding.inflate(LayoutInflater.from(context))
        // Any change in the id assigned to this layout fails here.
        assertEquals(0x7f0c0024, R.layout.activity_splash_screen)
        assertSame(binding.progressBarSplash, binding.root.findViewById(0x7f0902fa))
        assertSame(binding.circleProgressBarSplash, binding.root.findViewById(R.id.circleProgressBarSplash))
        assertEquals(context.getString(R.string.app_name), context.resources.getString(0x7f120098))
    }

    /** Issue 8: a list row (a live match) drawn as on a screen, to target/screens/: its text shows, its placeholders differ. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aListRowDrawsItsTextAndPlaceholders() {
        // Inflated against a FrameLayout parent without attaching, so the root gets layout params
        // from that parent.
        val row = LiveChildItemBinding.inflate(LayoutInflater.from(context), FrameLayout(context), false).apply {
            tvCategory.text = "Fudbal"
            tvTournament.text = "Premijer liga BiH"
            tvLiveMatchTime.text = "67'"
            tvLiveMatchBets.text = "+24"
            tvLiveOfferItemMatchTeam1.text = "FK Sarajevo"
            tvScore1Ht.text = "1"
            tvScore1Ft.text = "2"
            tvLiveOfferItemMatchTeam2.text = "FK Željezničar"
            tvScore2Ht.text = "0"
            tvScore2Ft.text = "1"
            tvMatchMainBetName.text = "Konačan ishod"
            listOf(llLiveOfferItemPick1, llLiveOfferItemPickX, llLiveOfferItemPick2).zip(listOf("1" to "1,85", "X" to "3,40", "2" to "4,10"))
                .forEach { (pick, text) -> pick.tvOutcomeName.text = text.first; pick.tvOutcomeValue.text = text.second }
        }
        val root = row.root
        // 360 dp converted to pixels at the current density, with the height left unspecified so
        // the row takes its natural height.
        root.measure(View.MeasureSpec.makeMeasureSpec((360 * context.resources.displayMetrics.density).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // White is painted first, so any pixel the row leaves undrawn reads as white.
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { root.draw(it) }
        File("target/screens/item-live-row.png").apply { parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // Adds left and top offsets up the parent chain until root, which gives a view's position
        // inside the bitmap.
        fun origin(view: View): Pair<Int, Int> =
            if (view === root) 0 to 0 else origin(view.parent as View).let { (x, y) -> x + view.left to y + view.top }
        val placeholders = listOf(row.imgFlag, row.imgFavorite, row.imgVisualization, row.llLiveOfferItemPick1.root)
            .map { v -> origin(v).let { (x, y) -> bitmap.getPixel(x + v.width / 2, y + v.height / 2) } }
        // White is added to the set and one is subtracted, so the count is 4 only if the four
        // centre colours all differ and none is white. For example, {A, B, C, white} gives a set
        // of 4, minus 1 = 3, and fails.
        assertEquals(placeholders.toString(), 4, (placeholders + Color.WHITE).toSet().size - 1)
        for (text in listOf(row.tvLiveOfferItemMatchTeam1, row.tvLiveOfferItemMatchTeam2, row.tvScore1Ft, row.llLiveOfferItemPickX.tvOutcomeValue)) {
            val (x, y) = origin(text)
            val dark = (x until x + text.width).sumOf { px -> (y until y + text.height).count { py ->
                Color.luminance(bitmap.getPixel(px, py)) < 0.35f } }
            assertTrue("${text.text} drawn", text.width > 0 && dark > 10)
        }
    }

    @Test
    fun everyBindingFindsAllItsViews() {
        // Reads class files from disk relative to the working directory, so the build output must
        // exist under target/classes.
        val classes = File("target/classes/app/android/seven/lutrijabih/databinding").list()!!
            .filter { it.endsWith("Binding.class") }
        // The floor of 100 keeps an empty or wrong directory from passing silently.
        assertTrue(classes.size >= 100)
        for (name in classes) {
            val type = Class.forName("app.android.seven.lutrijabih.databinding." + name.removeSuffix(".class"))
            val binding = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, LayoutInflater.from(context), FrameLayout(context), false) as ViewBinding
            // bind looks up each required child of the root by id and throws if one is missing.
            // The rebound binding must also hand back the same root.
            val rebound = type.getMethod("bind", View::class.java).invoke(null, binding.root) as ViewBinding
            assertSame(name, binding.root, rebound.root)
        }
    }
}
