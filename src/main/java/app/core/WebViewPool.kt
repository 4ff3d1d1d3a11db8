/*
 * Keeps one shared GameWebView per process in a lazily created singleton. The WebView is built
 * around a MutableContextWrapper, which lets the same view be handed to different screens.
 * obtainWebView creates the view on first use. On every call it points the wrapper's base context
 * at the caller's context, clears back history and resumes timers before returning the view.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import com.game.fungame.widget.GameWebView

/**
 * Suppresses the lint warning raised by enabling JavaScript in createWebView.
 */
@SuppressLint("SetJavaScriptEnabled")
class WebViewPool private constructor() {
    /**
     * Capacity 1 matches use, because obtainWebView adds a view only when the list is empty.
     */
    @JvmField
    val webViews = ArrayList<GameWebView>(1)

    // Factory method for creating a new GameWebView
    fun createWebView(context: Context): GameWebView {
        // Transparent background and no overscroll effect.
        return GameWebView(context).also {
            it.setBackgroundColor(Color.TRANSPARENT)
            it.overScrollMode = WebView.OVER_SCROLL_NEVER
            it.settings.apply { // set WebView settings
                allowFileAccess = true
                cacheMode = WebSettings.LOAD_DEFAULT
                domStorageEnabled = true
                setGeolocationEnabled(true)
                javaScriptEnabled = true
                loadWithOverviewMode = true
                setSupportZoom(true)
                displayZoomControls = false
                useWideViewPort = true
                mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            }
            val cookieManager = CookieManager.getInstance()
            // Third-party cookies are accepted for this specific view.
            cookieManager.setAcceptThirdPartyCookies(it, true)

        }
    }

    companion object {
        // In the WebViewPool class's companion object
        @Volatile
        private var INSTANCE: WebViewPool? = null

        fun getInstance(): WebViewPool {
            // Double-checked locking: the @Volatile field makes the instance visible to other
            // threads, and the second null check inside synchronized stops two threads from both
            // creating one.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: WebViewPool().also { INSTANCE = it }
            }
        }

        fun obtainWebView(context: Context): GameWebView {
            val instance = getInstance()
            if (instance.webViews.isEmpty()) {
                // The wrapper is required, because the next line casts the view's context to
                // MutableContextWrapper to swap its base.
                instance.webViews.add(instance.createWebView(MutableContextWrapper(context)))
            }
            val webView = instance.webViews.first()
            (webView.context as MutableContextWrapper).baseContext = context
            // Clears back history, so navigating back cannot return to pages loaded for an earlier
            // caller.
            webView.clearHistory()
            // WebView timers are shared by all WebViews in the process, so this call resumes any
            // that were paused elsewhere.
            webView.resumeTimers()
            return webView
        }
    }
}
