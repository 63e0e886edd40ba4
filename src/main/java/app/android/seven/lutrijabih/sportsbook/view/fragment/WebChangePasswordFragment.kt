/*
 * Hosts a password-change web page inside a WebView. The URL travels in the fragment arguments set
 * by newInstance. onCreateView configures the WebView, attaches the inner client and starts
 * loading. That client swaps a progress bar and the WebView as each page starts and finishes.
 */
package app.android.seven.lutrijabih.sportsbook.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.FragmentWebChangePasswordBinding
import app.android.seven.lutrijabih.utils.viewBinding

class WebChangePasswordFragment : Fragment() {

    private val binding by viewBinding(FragmentWebChangePasswordBinding::bind)

    companion object {
        private const val EXTRA_ULR = "extra_url"

        // Keeps the URL in the arguments bundle, which Android restores when it recreates the
        // fragment, so the page can load again.
        fun newInstance(value: String) = WebChangePasswordFragment().apply {
            arguments = Bundle().apply {
                putString(
                    EXTRA_ULR,
                    value
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_web_change_password, container, false)
        // The inflated root is bound directly, since it has not yet been returned as the
        // fragment's view.
        val rootBinding = FragmentWebChangePasswordBinding.bind(root)
        with(rootBinding.changePasswordWebview) {
            webViewClient = ChangePasswordClient()
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.builtInZoomControls = true
        }

        arguments?.apply {
            // If there are no arguments or no stored URL, nothing loads and the WebView stays
            // empty.
            getString(EXTRA_ULR)?.let {
                rootBinding.changePasswordWebview.loadUrl(it)
            }
        }

        return root
    }

    inner class ChangePasswordClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // While a page loads, the WebView is made invisible rather than gone, so it keeps its
            // place in the layout behind the progress bar.
            binding.changePasswordProgressbar.visibility = View.VISIBLE
            binding.changePasswordWebview.visibility = View.INVISIBLE
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            binding.changePasswordProgressbar.visibility = View.GONE
            binding.changePasswordWebview.visibility = View.VISIBLE
        }
    }
}
