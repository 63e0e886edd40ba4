/*
 * Shows the remote terms page in a WebView below a toolbar, whose Up arrow closes the screen.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity

import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebViewClient
import app.android.seven.lutrijabih.databinding.ActivityTermsAndConditionsBinding
import androidx.appcompat.app.AppCompatActivity

class TermsAndConditionsActivity : AppCompatActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityTermsAndConditionsBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.ticketPreviewToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val webView = binding.iMatchStatistic.statisticsWebview
        // A plain WebViewClient keeps link navigation inside this WebView instead of opening a
        // browser.
        webView.webViewClient = WebViewClient()
        webView.setBackgroundColor(Color.parseColor("#F0F2F3"))
        // Together with useWideViewPort below, this fits the page's full width to the screen.
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = true
        webView.loadUrl("https://content.example/sportbetting/terms.html")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's Up arrow arrives as android.R.id.home, and handling it here just finishes
        // the activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
