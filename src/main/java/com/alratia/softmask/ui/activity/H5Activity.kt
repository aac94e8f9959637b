/*
 * Shows a web page in a WebView that is built in code and put inside flWebContainer. The URL and
 * title come from the starting Intent's extras "webViewUrl" and "webViewTitle". Inner client
 * classes move a progress bar, hand downloads to other apps and let page script close the screen.
 * The back key walks the page history before it leaves the screen.
 */
package com.alratia.softmask.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import com.alratia.softmask.R
import com.alratia.softmask.base.BaseActivity
import com.alratia.softmask.databinding.ActivityH5Binding
import com.alratia.softmask.ui.viewmodel.H5ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
class H5Activity : BaseActivity<ActivityH5Binding, H5ViewModel>(), H5ViewModel.Handlers {

    override val layoutRes: Int
        @LayoutRes get() = R.layout.activity_h5

    override val viewModel by viewModel<H5ViewModel>()

    /**
     * The WebView is created on first access. JavaScript and DOM storage are on, mixed HTTP
     * content inside HTTPS pages is blocked from API 21, and page script can reach JsBridge
     * through the name androidNative.
     */
    private val webView by lazy {
        WebView(this).apply {
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                domStorageEnabled = true
                setAppCachePath(cacheDir.absolutePath)
                setAppCacheEnabled(true)
                if (Build.VERSION.SDK_INT >= 21) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
            }
            webChromeClient = ProgressChromeClient()
            webViewClient = PageWebClient()
            addJavascriptInterface(JsBridge(), "androidNative")
            setDownloadListener(DownloadHandler())
        }
    }

    override fun initData() {
        // A missing extra becomes an empty string, which is still loaded and stored in the view
        // model.
        val url = intent.getStringExtra("webViewUrl") ?: ""
        webView.loadUrl(url)
        viewModel.setUrl(url)
        val title = intent.getStringExtra("webViewTitle") ?: ""
        viewModel.setTitle(title)
    }

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.setNavigator(this)
        findViewById<FrameLayout>(R.id.flWebContainer)!!.addView(webView)
    }

    /**
     * After two links have been followed, the first two presses go back through the pages and the
     * third closes the activity.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else super.onBackPressed()
    }

    override fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The WebView is taken out of its container first, so nothing in the layout still holds it
     * when destroy runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<FrameLayout>(R.id.flWebContainer)!!.removeAllViews()
        webView.apply {
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            destroy()
        }
    }

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is looked up on each callback and is skipped if the layout has none.
            // newProgress runs from 0 to 100.
            findViewById<ProgressBar>(R.id.pbProgress)?.progress = newProgress
        }
    }

    inner class PageWebClient : WebViewClient() {
        /**
         * The bar shows when any page starts, including pages reached from links.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            findViewById<ProgressBar>(R.id.pbProgress)?.apply {
                visibility = View.VISIBLE
            }
        }

        // 证书校验失败时中止加载
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            handler?.cancel()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            findViewById<ProgressBar>(R.id.pbProgress)?.apply {
                // GONE rather than INVISIBLE, so the bar takes no space once loading is done.
                visibility = View.GONE
            }
        }
    }

    inner class DownloadHandler : DownloadListener {
        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            // Every download is passed to an app that handles ACTION_VIEW for the URL, and nothing
            // is saved by the WebView itself.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    inner class JsBridge {

        /**
         * Page script calls this as androidNative.clientGoBack() on a WebView background thread,
         * so finish is posted to the UI thread.
         */
        @JavascriptInterface
        fun clientGoBack() {
            runOnUiThread {
                finish()
            }
        }
    }
}
