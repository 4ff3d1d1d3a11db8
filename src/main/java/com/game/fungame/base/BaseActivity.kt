/*
 * Provides a generic base for activities that inflate a view binding, run full-screen with hidden
 * system bars and use a per-app locale. Subclasses supply inflateBinding and initView, and
 * onCreate calls them in that order, so binding is set before initView runs. attachBaseContext
 * installs the locale before the activity is created, and applyOverrideConfiguration keeps that
 * locale in place. A main-thread coroutine scope lives until onDestroy, and back presses on most
 * screens go through MainActivity.
 */
package com.game.fungame.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.game.fungame.MainActivity
import com.game.fungame.R
import com.game.fungame.util.DialogUtil
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.WaitDialog
import com.safedk.android.utils.Logger
import handler.HandlerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import language.ActivityRouter
import u.KeepOnBackListener
import app.core.AppContext

abstract class BaseActivity<V: ViewBinding?> : AppCompatActivity() {
    @Suppress("UNCHECKED_CAST")
    var binding: V = null as V
    val uiDispatcher: HandlerHolder = HandlerHolder.instance

    /**
     * Coroutines launched here run on the main thread and are cancelled in onDestroy.
     */
    val scope: CoroutineScope = MainScope()

    abstract fun inflateBinding(): V
    // 定义一个抽象函数
    abstract fun initView() // 每一个Activity都必须实现这个函数

    companion object {
        @JvmStatic
        fun startActivitySafely(context: Activity, route: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is ignored instead of starting anything.
            if (route == null) return
            context.startActivity(route)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, which reads binding's root; if inflateBinding returns
        // null, the !! throws there.
        binding = inflateBinding()
        setContentView(binding!!.root)
        val instance = ImmersionBar.with(this)
        instance.statusBarDarkFont(true, 0.2f)
        instance.barParams.fullScreen = true
        instance.hideBar(BarHide.FLAG_HIDE_BAR)
        instance.init()
        supportActionBar?.hide()
        initView()
    }

    override fun attachBaseContext(newBase: Context) {
        val configuration = newBase.resources.configuration
        val locale = ActivityRouter.instance.getLocale(newBase)
        Log.d("MultiLanguageUtil", "getLanguage \${getLanguage(locale)}")
        val list = LocaleList(locale)
        LocaleList.setDefault(list)
        configuration.setLocales(list)
        configuration.setLocale(locale)
        // The wrapped context carries the chosen locale, so resources resolved through this
        // activity use it.
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
        ActivityRouter.instance.applyLocale(newBase)
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            // Copies the base context's configuration, including the locale set in
            // attachBaseContext, over the override and keeps only the override's own uiMode.
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    fun showWaitDialog(){
        DialogUtil.instance.run {
            // Shows a new loading dialog only when this check reports that none is showing.
            if(!WaitDialog.build().isShow){
                val waitDialog = WaitDialog.show(AppContext.get().getString(R.string.loading))
                waitDialog.setOnBackPressedListener(KeepOnBackListener.INSTANCE)
                waitDialog.refreshUI()
            }
        }
    }

    fun dismissWaitDialog(){
        DialogUtil.instance.run {
            WaitDialog.dismiss()
        }
    }

    override fun onBackPressed() {
        val name = this.javaClass.simpleName
        // These are compared by simple class name, so renaming either activity changes which
        // screens simply close on back.
        if(name == "SplashActivity" || name == "MainActivity"){
            finish()
        }else{
            // Every other screen returns to MainActivity with showInterAd set to true and then
            // closes itself.
            startActivitySafely(this, Intent(this, MainActivity::class.java).apply {
                putExtra("showInterAd",true)
            })
            finish()
        }
    }


    override fun onDestroy() {
        // Cancelled before super.onDestroy so that pending coroutines stop while the activity is
        // torn down.
        scope.cancel()
        super.onDestroy()
    }
}
