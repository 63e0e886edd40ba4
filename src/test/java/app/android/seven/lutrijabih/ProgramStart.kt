package app.android.seven.lutrijabih

import app.android.seven.lutrijabih.sportsbook.view.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start (README: `mvn -q -Pstart test`): LutrijaBiHApp and the launcher activity from the
 * manifest, against the stand-in, until the splash hands over to MainActivity; a PNG of each screen reached
 * goes to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        val run = AppRun().start()
        report(run, "1-splash")
        run.until(60, "MainActivity") { run.activity is MainActivity && run.fragments().isNotEmpty() }
        report(run, "2-main")
    }

    private fun report(run: AppRun, name: String) {
        val file = run.screenshot(name)
        println("shown: ${run.activity.javaClass.simpleName}; fragments: " +
            run.fragments().joinToString { it.javaClass.simpleName }.ifEmpty { "none" } + "; screen: $file")
    }
}
