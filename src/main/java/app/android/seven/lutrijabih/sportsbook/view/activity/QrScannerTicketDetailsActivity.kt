/*
 * Shows a ticket page in a WebView, loading the URL passed in by the launcher. startActivity puts
 * the URL into an intent extra, onCreate reads it back, configures the WebView and loads it, and
 * the up arrow acts as back.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.android.seven.lutrijabih.databinding.ActivityQrScannerTicketDetailsBinding
import android.webkit.WebViewClient
import timber.log.Timber

class QrScannerTicketDetailsActivity : AppCompatActivity() {

    companion object {
        private const val ARG_TICKET_HASH = "ticket_hash"
        /**
         * Only entry point shown; the ticket string is stored as an extra for onCreate to read.
         */
        fun startActivity(context: Activity, ticket: String) {
            val intent = Intent(context, QrScannerTicketDetailsActivity::class.java)
            intent.putExtra(ARG_TICKET_HASH, ticket)
            context.startActivity(intent)
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityQrScannerTicketDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Starts empty and is replaced in onCreate by the extra, which is null if the intent lacks it.
     */
    private var newTicket: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.qrScannerToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        newTicket = intent.getStringExtra(ARG_TICKET_HASH)

        Timber.e("onCreate: Ticket URL $newTicket")
        binding.iQrTicketContent.wvTicket.apply {
            // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            webViewClient = WebViewClient()
            setBackgroundColor(Color.parseColor("#F0F2F3"))
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            // Nothing is loaded when the extra was absent.
            newTicket?.let { loadUrl(it) }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }
}
