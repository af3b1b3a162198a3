/*
 * Shows a web page in a WebView, with an optional toolbar title; start writes both as intent
 * extras. onCreate reads the title to show or hide the toolbar, then configures the WebView and
 * loads the URL, and a finished page load hides the progress view. Back presses step through the
 * WebView's history before leaving the activity. onDestroy blanks and destroys the WebView before
 * the superclass call.
 */
package com.gartatro.android.app.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.gartatro.android.app.databinding.WebViewActivityBinding
import com.gartatro.android.common.extensions.gone
import com.gartatro.android.common_ui.generic.GartatroViewBindingActivity
import com.gartatro.android.core.utils.createIntent

private const val WEB_VIEW_URL_KEY = "web_view_url"
private const val TOOLBAR_TITLE = "toolbarTitle"

class WebViewActivity : GartatroViewBindingActivity<WebViewActivityBinding>() {

    override val bindingInflater: (LayoutInflater) -> WebViewActivityBinding =
        WebViewActivityBinding::inflate

    /**
     * Read lazily on first use in initWebView, so a launch without this extra throws there rather
     * than loading nothing.
     */
    private val url: String by lazy {
        intent.getStringExtra(WEB_VIEW_URL_KEY)
            ?: throw NullPointerException("Reading null String extra \"$WEB_VIEW_URL_KEY\" exception")
    }

    private val toolbarTitle: String? by lazy {
        intent.getStringExtra(TOOLBAR_TITLE)
    }

    companion object {
        fun start(context: Context, url: String, toolbarTitle: String? = null) {
            context.startActivity(createIntent(WebViewActivity::class.java).apply {
                putExtra(WEB_VIEW_URL_KEY, url)
                // A null title is still stored, so reading it back yields null and initToolbar
                // hides the toolbar.
                putExtra(TOOLBAR_TITLE, toolbarTitle)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initWebView()
    }

    private fun initToolbar() {
        if (toolbarTitle == null) {
            binding.toolbar.gone()
        } else {
            binding.toolbar.title = toolbarTitle
        }
    }

    private fun initWebView() {
        binding.webView.apply {
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs for every finished page load, not only the first, so it also fires
                    // after in-page navigations.
                    binding.progress.gone()
                    super.onPageFinished(view, url)
                }
            }

            loadUrl(this@WebViewActivity.url)
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }

    private fun destroyWebView() {
        binding.webView.apply {
            // Replaces the current page with a blank one before destroy releases the WebView.
            loadUrl("about:blank")
            destroy()
        }
    }
}
