package web

import android.webkit.WebViewClient
import com.game.fungame.widget.GameWebView

/** Keeps the game's page loads inside its GameWebView. */
class GameWebViewClient(val webView: GameWebView) : WebViewClient()
