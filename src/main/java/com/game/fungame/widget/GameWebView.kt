/*
 * WebView with JavaScript, DOM storage and database enabled, a wide viewport shown in overview
 * mode, and pinch zoom. Mixed content is always allowed and page handling goes to
 * GameWebViewClient. The constructor passes null attributes to WebView, so XML attributes are not
 * applied.
 */
package com.game.fungame.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import web.GameWebViewClient

/**
 * WebView 组件
 */
class GameWebView constructor(context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int=0 , defStyleRes: Int = 0): WebView(context, null){
	var totalTime: Long = 0
	var recordPlayTime: Long = 0
	init {
		settings.javaScriptEnabled = true
		settings.allowContentAccess = true
		settings.defaultTextEncodingName = "utf-8"
		settings.loadsImagesAutomatically = true
		settings.domStorageEnabled = true
		settings.useWideViewPort = true
		settings.databaseEnabled = true
		settings.loadWithOverviewMode = true
		settings.setSupportZoom(true)
		settings.setBuiltInZoomControls(true)
		// Built-in zoom stays on for gestures while the on-screen zoom buttons are hidden.
		settings.setDisplayZoomControls(false)
		settings.cacheMode = WebSettings.LOAD_DEFAULT
		settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)

		webViewClient = GameWebViewClient(this)
	}

	fun setStatic(boolean: Boolean){

	}
}
