/*
 * Shows live statistics for one match in a full-screen WebView under a toolbar with an up button.
 * The match id comes from the launching Intent, and the page address is formed from that id when
 * the activity is created. Pressing up closes the activity.
 */
package app.android.seven.lutrijabih.live.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.android.seven.lutrijabih.databinding.ActivityLiveStatisticBinding
import app.android.seven.lutrijabih.live.maper.LiveStatisticActivityArgs
import kotlin.LazyThreadSafetyMode

class LiveStatisticActivity : AppCompatActivity() {

    /**
     * Deserialized from the Intent on first access, so it must not be read before the Intent is
     * attached, which is already true by onCreate.
     */
    private val args: LiveStatisticActivityArgs by lazy {
        LiveStatisticActivityArgs.deserializeFrom(intent)
    }
    /**
     * Lazy without synchronization, which is enough because only main-thread lifecycle code
     * touches the binding; the first access in onCreate inflates the layout.
     */
    private val binding: ActivityLiveStatisticBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLiveStatisticBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.ticketPreviewToolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val webView =  binding.iMatchStatistic.statisticsWebview
        // With a plain WebViewClient, page navigation stays inside this WebView instead of being
        // handed to another app.
        webView.webViewClient = WebViewClient()
        webView.apply {
            setBackgroundColor(Color.parseColor("#222222"))
            // JavaScript must be on for the page to render; the wide viewport, overview mode and
            // zoom controls fit a desktop-width page onto the phone.
            settings.apply {
                loadWithOverviewMode = true
                javaScriptEnabled = true
                useWideViewPort = true
                builtInZoomControls = true
            }
        }
        // The address is a fixed prefix with matchId appended, so a changed id format reaches the
        // URL unchanged.
        val url = "https://s5.sir.sportradar.com/CLIENT_ID/bs/match/" + args.matchId
        binding.iMatchStatistic.statisticsWebview.loadUrl(url)


    }

    /**
     * The home item is the toolbar's up arrow; it finishes the activity and consumes the event,
     * and any other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }

        }
        return super.onOptionsItemSelected(item)
    }
}
