/*
 * Runs the startup screen and routes each step through SplashPresenter, which calls back through
 * the SplashView methods here. onCreate reads the installed version code and starts the version
 * check. The presenter then either opens the main page or reports that an update is available. In
 * the update case, a dialog that cannot be dismissed starts the download, the body is written to
 * the external cache, and the package installer is launched. Each failure hides the spinner and
 * shows an indefinite snackbar: a Wi-Fi settings action when offline, otherwise a retry that
 * repeats the presenter call that failed.
 */
package app.android.seven.lutrijabih.sportsbook.view.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import app.android.seven.lutrijabih.R
import app.android.seven.lutrijabih.databinding.ActivitySplashScreenBinding
import app.android.seven.lutrijabih.sportsbook.presenter.SplashPresenter
import app.android.seven.lutrijabih.sportsbook.view.SplashView
import app.android.seven.lutrijabih.sportsbook.view.dialog.PromptDialog
import app.android.seven.lutrijabih.utils.isOnline
import app.android.seven.lutrijabih.utils.snackbar
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.DaggerAppCompatActivity
import okhttp3.ResponseBody
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject

class SplashScreenActivity : DaggerAppCompatActivity(), SplashView {

    /**
     * Injected, and attached to this view in onCreate before any presenter call, so its callbacks
     * have a target.
     */
    @Inject
    lateinit var splashPresenter: SplashPresenter

    /**
     * Shared injected editor; setAppMainUrl writes through it.
     */
    @Inject
    lateinit var sharedPreferencesEditor: SharedPreferences.Editor

    /**
     * Inflated on first use, which is the setContentView call in onCreate; NONE skips lazy's
     * locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashScreenBinding.inflate(layoutInflater) }

    /**
     * Bound to the main looper, so the posted visibility changes and the download error callback
     * run on the UI thread whatever thread calls them.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Set once in onCreate and reused by the application-version retry so the same code is sent
     * again.
     */
    private var currentAppVersion = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        splashPresenter.attachView(this)
        // Flags 0 because only the version code is needed.
        val packageInfo  = packageManager.getPackageInfo(packageName, 0)
        // longVersionCode exists from API 28 (P); older devices fall back to the int versionCode
        // widened to Long.
        currentAppVersion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }
        splashPresenter.checkApplicationVersion(currentAppVersion)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        splashPresenter.clearDisposable()
    }

    override fun newUpdateAvailable() {
        hideCircleProgressBar()
        createUpdateDialog()
    }

    override fun proceedToMainPage() {
        MainActivity.start(this)
        // Finishing removes the splash from the back stack, so Back from the main page does not
        // return here.
        finish()
    }

    private fun createUpdateDialog(){
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(getString(R.string.app_update_title))
            .setMessage(getString(R.string.app_update_message))
        alertDialogBuilder.setPositiveButton(getString(R.string.update)) { _, _ -> downloadNewApp()}
        val alertDialog = alertDialogBuilder.create()
        // With no negative button and both cancel paths disabled, the only way out of this dialog
        // is the update button.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    private fun downloadNewApp() {
        splashPresenter.downloadUpdate()
    }

    override fun writeResponseBodyToDisk(body: ResponseBody) {
        showProgressBar()
        try {
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            // Fixed name in the external cache; FileOutputStream truncates it, so each download
            // replaces the previous APK.
            val mediaFile = File(externalCacheDir, "SportsbookUpdate.apk")
            Timber.i("place is $mediaFile" )
            try {
                // contentLength is -1 when the size is unknown; the else branch below then keeps
                // the bar at 0.
                val fileSize = body.contentLength()
                val fileReader = ByteArray(DEFAULT_BUFFER_SIZE)
                var fileSizeDownloaded: Long = 0
                inputStream = body.byteStream()
                outputStream = FileOutputStream(mediaFile)
                // Copy the APK to the cache while reporting progress, then launch the installer
                while (true) {
                    val read = inputStream.read(fileReader)
                    // Progress uses the bytes written before this read. For a 1000-byte body read
                    // as 400, 400 and 200 bytes, the values shown are 0, 40 and 80, then 100 on
                    // the final -1 pass. coerceIn caps it if more bytes arrive than were
                    // announced.
                    val progress = if (fileSize > 0) {
                        (100 * fileSizeDownloaded / fileSize).toInt().coerceIn(0, 100)
                    } else {
                        0
                    }
                    // Set before the end-of-stream check so the last pass still shows the full
                    // total.
                    binding.progressBarSplash.progress = progress
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    Timber.d("file download: $progress ")
                }
                // Flushed before the installer is launched so it reads the complete file.
                outputStream.flush()
                hideProgressBar()
                initializeUpdate(mediaFile.absolutePath)
            } catch (e: IOException) {
                Timber.e(e)
                // Only read and write failures land here; the error handling is posted to the main
                // looper because it touches views.
                mHandler.post { problemWithUpdateDownload() }
            } finally {
                // Closing can itself throw IOException, which escapes this finally block and
                // reaches the outer catch.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // Catches failures from the close calls and only logs them, so no error message is
            // shown.
            Timber.e(e)
        }
    }

    override fun setAppMainUrl(appBaseUrl: String) {
        sharedPreferencesEditor.putString("base_url", appBaseUrl)
        // apply writes asynchronously; later readers of "base_url" see the value through the
        // shared preferences.
        sharedPreferencesEditor.apply()
    }

    override fun showProgressBar() {
        mHandler.post { binding.progressBarSplash.visibility = View.VISIBLE }
    }

    override fun hideProgressBar() {
        mHandler.post { binding.progressBarSplash.visibility = View.GONE}
    }

    override fun showPromptArticle(articleData: String, articleName: String) {
        // The "promptDialog" tag identifies the fragment in the support fragment manager.
        PromptDialog.startPromptDialog(articleData, articleName).show(supportFragmentManager, "promptDialog")
    }

    override fun showCircleProgressBar() {
        mHandler.post { binding.circleProgressBarSplash.visibility = View.VISIBLE }
    }

    override fun hideCircleProgressBar() {
        mHandler.post { binding.circleProgressBarSplash.visibility = View.GONE }
    }

    private fun initializeUpdate(downloadedApkPath: String) {
        val promptInstall = Intent(Intent.ACTION_VIEW)
        if (Build.VERSION.SDK_INT >= 24) {
            val apkUri = FileProvider.getUriForFile(
                this, applicationContext.packageName + ".provider",
                File(downloadedApkPath)
            )
            promptInstall.setDataAndType(apkUri, "application/vnd.android.package-archive")
            promptInstall.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK )
        } else {
            // Before API 24 the raw file path is passed directly.
            promptInstall.setDataAndType(
                Uri.parse("file://$downloadedApkPath"),
                "application/vnd.android.package-archive"
            )
            promptInstall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(promptInstall)
    }

    override fun problemWithRuleVersionCheck() {
        hideCircleProgressBar()
        // The offline check picks between the connection snackbar (code 1) and the plain retry
        // snackbar.
        if (!isOnline(this)) {
            showNoInternetErrorMessage(1)
        } else {
            showRuleVersionErrorMessage()
        }
    }

    override fun problemWithUpdateDownload() {
        hideCircleProgressBar()
        // Both bars are hidden because a download failure can occur while either one is visible.
        hideProgressBar()
        if (!isOnline(this)) {
            showNoInternetErrorMessage(2)
        } else {
            showUpdateDownloadErrorMessage()
        }
    }

    override fun problemWithApplicationVersionCheck() {
        hideCircleProgressBar()
        if (!isOnline(this)) {
            showNoInternetErrorMessage(3)
        } else {
            showApplicationVersionErrorMessage()
        }
    }

    override fun problemWithDownloadAndStoreNewRules() {
        hideCircleProgressBar()
        if (!isOnline(this)) {
            showNoInternetErrorMessage(4)
        } else {
            showDownloadAndStoreNewRulesErrorMessage()
        }
    }

    override fun problemWithBootstrap() {
        hideCircleProgressBar()
        if (!isOnline(this)) {
            showNoInternetErrorMessage(5)
        } else {
            showBootstrapErrorMessage()
        }
    }

    override fun problemWithLiveConfig() {
        hideCircleProgressBar()
        if (!isOnline(this)) {
            showNoInternetErrorMessage(6)
        } else {
            showLiveConfigErrorMessage()
        }
    }

    // fromWhere selects which retry message is shown after opening the Wi-Fi settings
    private fun showNoInternetErrorMessage(fromWhere: Int) {
            // Anchored on the first child of the content root; LENGTH_INDEFINITE keeps it up until
            // its action is tapped or another snackbar replaces it.
            snackbar(this,
                (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
                getString(R.string.no_connection), Snackbar.LENGTH_INDEFINITE
            ) {
                setAction(getString(R.string.title_activity_settings), View.OnClickListener { _: View? ->
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                    // After opening Wi-Fi settings, the retry snackbar for the failing step takes
                    // its place. A code outside 1–6 shows nothing.
                    when (fromWhere) {
                        1 -> showRuleVersionErrorMessage()
                        2 -> showUpdateDownloadErrorMessage()
                        3 -> showApplicationVersionErrorMessage()
                        4 -> showDownloadAndStoreNewRulesErrorMessage()
                        5 -> showBootstrapErrorMessage()
                        6 -> showLiveConfigErrorMessage()
                    }
                })
            }
    }

    private fun showRuleVersionErrorMessage() {
        snackbar(this, (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
            getString(R.string.something_went_wrong), Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry), View.OnClickListener {
                // Shows the spinner again before retrying; the failure callback hides it if the
                // retry fails.
                showCircleProgressBar()
                splashPresenter.checkRuleVersion()
            })
        }
    }

    private fun showUpdateDownloadErrorMessage() {
        snackbar(this, (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
            getString(R.string.something_went_wrong), Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry), View.OnClickListener {
                // A retried download uses the linear bar, unlike the other retries, which use the
                // circular spinner.
                showProgressBar()
                downloadNewApp()
            })
        }
    }

    private fun showApplicationVersionErrorMessage() {
        snackbar(this, (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
            getString(R.string.something_went_wrong), Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry), View.OnClickListener {
                showCircleProgressBar()
                // Resends the version read in onCreate.
                splashPresenter.checkApplicationVersion(currentAppVersion)
            })
        }
    }

    private fun showDownloadAndStoreNewRulesErrorMessage() {
        snackbar(this, (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
            getString(R.string.something_went_wrong), Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry), View.OnClickListener {
                showCircleProgressBar()
                // Repeats the rules download through the presenter.
                splashPresenter.downloadAndStoreNewRules()
            })
        }
    }

    private fun showBootstrapErrorMessage() {
        snackbar(this, (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
            getString(R.string.something_went_wrong), Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry), View.OnClickListener {
                showCircleProgressBar()
                // Repeats the bootstrap request through the presenter.
                splashPresenter.downloadBootstrap()
            })
        }
    }

    private fun showLiveConfigErrorMessage() {
        snackbar(this, (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0),
            getString(R.string.something_went_wrong), Snackbar.LENGTH_INDEFINITE
        ) {
            setAction(getString(R.string.retry), View.OnClickListener {
                showCircleProgressBar()
                // Repeats the live config request through the presenter.
                splashPresenter.downloadLiveConfig()
            })
        }
    }

}
