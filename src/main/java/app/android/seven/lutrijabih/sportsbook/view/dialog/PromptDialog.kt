/*
 * A dialog that cannot be cancelled and shows an HTML string from its arguments in a WebView.
 * startPromptDialog stores the markup and a name, onCreateDialog blocks closing by outside touch,
 * cancel and back key, and onViewCreated hands the markup to setUpWebView.
 */
package app.android.seven.lutrijabih.sportsbook.view.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.DialogFragment

import app.android.seven.lutrijabih.R

class PromptDialog: DialogFragment() {

    companion object {
        private const val ARTICLE_DATA = "prompt_data"
        private const val ARTICLE_NAME = "article_name"

        fun startPromptDialog(promptUrl: String, articleName: String): PromptDialog {
            val fragment = PromptDialog()
            val args = Bundle()
            // The value passed as promptUrl is loaded later as HTML markup by loadDataWithBaseURL,
            // not fetched as an address.
            args.putString(ARTICLE_DATA, promptUrl)
            args.putString(ARTICLE_NAME, articleName)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_prompt, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.MyDialogTheme)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // Swallow the back key release so the prompt cannot be closed with it
        dialog.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if(keyCode == KeyEvent.KEYCODE_BACK &&
                event.action == KeyEvent.ACTION_UP) return@OnKeyListener true
            // Every other key, and the back key's down event, returns false for default handling;
            // with setCancelable(false) a back press still does not close the dialog.
            false
        })
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no stored markup, the WebView stays empty.
        arguments?.let { article ->
            article.getString(ARTICLE_DATA)?.let { articleData -> setUpWebView(view, articleData)
            }
        }
    }

    private fun setUpWebView(view: View, articleData: String) {
        view.findViewById<WebView>(R.id.wv_prompt).apply {
            settings.apply {
                // Scripts and DOM storage are enabled so that markup relying on them can run.
                javaScriptEnabled = true
                domStorageEnabled = true
                // Together with overview mode, the page is laid out at its own viewport width and
                // scaled to fit the screen.
                useWideViewPort = true
                loadWithOverviewMode = true
                setVerticalScrollBarEnabled(false)
                setHorizontalScrollBarEnabled(false)
            }
            // Passing true also removes cached files on disk, so each dialog starts without
            // content cached earlier.
            clearCache(true)
            clearHistory()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }.also {
            // With a null base URL, relative links in the markup resolve against about:blank, and
            // the null history URL leaves no address for back navigation.
            it.loadDataWithBaseURL(null, articleData , "text/html;" , "utf-8", null)
        }
    }
}
