/*
 * Hosts the home screen: a tab pager, a side drawer and a title bar bound to MainViewModel, plus
 * looping panel animations that open spin, slot, ad and chest dialogs. initView sets up one-time
 * analytics, the views, the ad loaders and the first tab. onResume runs the
 * notification-permission flow and the new-user reward and check-in dialogs, and onStop and
 * onDestroy pause or tear down what those started. Sticky EventBus messages for pushes and
 * user-type changes arrive on the main thread, and push actions wait until the activity is
 * resumed. One-time steps are gated by boolean flags in the default MMKV store.
 */
package com.game.fungame

import analytics.Analytics
import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.viewbinding.ViewBinding
import attribution.KochavaInfo
import com.bumptech.glide.Glide
import com.game.fungame.ads.VideoAdManager
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.BaseGameBean
import com.game.fungame.data.bean.EventBusMsg
import com.game.fungame.data.bean.EventPushMsg
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.ActivityMainBinding
import com.game.fungame.module.Discover.DiscoverFragment
import com.game.fungame.module.GameDetail.GameSlotActivity
import com.game.fungame.module.GameDetail.GameSpinActivity
import com.game.fungame.module.ad.AdLoader
import com.game.fungame.module.ad.NativeAdLoader
import com.game.fungame.util.DialogUtil
import com.game.fungame.widget.AppPushServices
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.tencent.mmkv.MMKV
import app.core.AdAnalytics
import app.core.AppUtils
import app.core.RemoteConfig
import app.core.RewardUtils
import game.GameLauncher
import handler.HandlerHolder
import kotlinx.coroutines.launch
import logging.Logger2
import ads.mediation.adapter.AdController
import app.peldero.AdBidStore
import navi.Navigations
import notification.NotificationPermissions
import notification.PushNotifier
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.ui.nav.TabPagerAdapter
import app.adapter.CallbackAdapter
import app.ads2.AdEventReporter
import java.util.concurrent.TimeUnit
import kotlin.math.pow

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private lateinit var viewpagerAdapter: TabPagerAdapter
    /**
     * Counts delayed check-in attempts across every showCheckInDialog call, whether from onResume
     * or from checkInRunnable; the shown code never resets it.
     */
    private var retryCount = 0
    /**
     * Kept as one instance so onDestroy can remove exactly this pending callback from the main
     * handler.
     */
    private val checkInRunnable = Runnable { showCheckInDialog() }
    /**
     * Filled asynchronously from the recommend-list request, so its value stays null until that
     * callback posts data; readers must handle null.
     */
    val recommendList = MutableLiveData<List<BaseGameBean.DataDTO>>()
    /**
     * Read once at construction and recomputed in updateUserType before the panel animations are
     * rebuilt.
     */
    var isVip: Boolean = RewardUtils.isUserTypeOneOrThree()
    private val maxRetryTimes = 20

    override fun inflateBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    private val mainViewModel: MainViewModel by viewModels()
    override fun initView() {
        EventBus.getDefault().register(this)
        val sp = MMKV.defaultMMKV()
        // The flag is written after the two tracking calls, so the user-type and receivedId events
        // go out once per install unless the store is cleared.
        val hasSendEvent = sp.decodeBool("has_send_event_user_type", false)
        if (!hasSendEvent) {
            val mEvent = "userType_${RewardUtils.getUserType()}"
            AdAnalytics.trackEvent(mEvent)
            AdAnalytics.trackEvent("kochava_received_" + KochavaInfo.receivedId)
            MMKV.defaultMMKV().encode("has_send_event_user_type", true)
        }
        AdAnalytics.trackEvent("p_home")
        //汇率
        AppUtils.unitValue =
            RemoteConfig.getInstance().getLong("exchange_rate_dollar").toInt()

        (binding as ActivityMainBinding).apply {
            viewMainDrawer.viewModel = mainViewModel
            viewNavi.vm = mainViewModel
            mainViewModel.message.observe(this@MainActivity, MainActivityTitleObserver(this@MainActivity))
            titleBar.setHatVisible(0)
            titleBar.setUserIconListener {
                showUserDialog()
            }

            // The guard means a second initView call on this instance keeps the existing adapter
            // instead of building a new fragment list.
            if (!::viewpagerAdapter.isInitialized) {
                viewpagerAdapter = TabPagerAdapter(this@MainActivity, Navigations.getNaviFragments())
            }
            vp.apply {
                adapter = viewpagerAdapter
                // With swiping off, pages change only through selectTab and viewNavi; a limit of 3
                // keeps neighbouring tab fragments alive.
                isUserInputEnabled = false
                offscreenPageLimit = 3
            }
            drawerLayoutMain.setScrimColor(Color.TRANSPARENT)
        }

        (binding as ActivityMainBinding).animationView.setOnClickListener {
            DialogUtil.instance.showThreeAdDialog()
        }
        (binding as ActivityMainBinding).animationWheel.setOnClickListener {
            GameSpinActivity.launchGameActivity(
                it.context,
                recommendList,
                "recommend",
                "panel_icon",
                "1",
                "star"
            )
        }

        (binding as ActivityMainBinding).animationSlot.setOnClickListener {
            GameSlotActivity.launchGameActivity(
                it.context,
                recommendList,
                "recommend",
                "panel_icon",
                "4",
                "star"
            )
        }
        (binding as ActivityMainBinding).animationTreasureChest.setOnClickListener {
            DialogUtil.instance.showRandomDialog(10, "check")
        }

        // postValue is used because the callback may arrive off the main thread; observers see the
        // list on the main thread later.
        HttpUtil.getInstance().getRecommendList {
            recommendList.postValue(it.data)
        }

        setupAnimations()

        // The ad loader is initialised before initAdNetworks and the video ads, and the video
        // manager gets its event listener before initVideoAd runs.
        AdLoader.getInstance().init(this)
        NativeAdLoader.instance.preloadAd(this)
        val videoAdManager = VideoAdManager.getInstance(this)
        videoAdManager.eventListener = AdEventReporter()
        AdLoader.getInstance().initAdNetworks()
        videoAdManager.initVideoAd()
        mainViewModel.initTasks()
        // Opens tab 1 only when the remote switch is on and RewardUtils.isUserTypeTwo() is true;
        // otherwise tab 0.
        selectTab(
            if (RemoteConfig.getInstance().getBoolean("web_page_switch_config")
                && RewardUtils.isUserTypeTwo()
            )
                1
            else
                0
        )
    }

    override fun onResume() {
        super.onResume()
        val hasPermission = NotificationPermissions.hasPermission(this)
        Logger2.b("hasPermission = $hasPermission ")
        if (hasPermission) {
            // Runs once after permission is granted: the flag is written at the end even when
            // starting the service throws, so a failed start is not retried here.
            if (!MMKV.defaultMMKV().decodeBool("has_start_service_after_permission", false)) {
                val service = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Looks for AppPushServices by class name among running services and starts it as
                // a foreground service only when no match is found.
                val isServiceRunning = service.getRunningServices(Integer.MAX_VALUE).let { list ->
                    list.any {
                        it.service.className == AppPushServices::class.java.name
                    }
                }
                Logger2.a(isServiceRunning)
                if (!isServiceRunning) {
                    try {
                        ContextCompat.startForegroundService(this, Intent(this, AppPushServices::class.java))
                    } catch (e: Exception) {
                    }
                }
                // The tracking and report run only when PushNotifier.shared is non-null.
                PushNotifier.shared?.run {
                    Analytics.getInstance().track("notification_permission_authorized", null)
                    reportPushPermission()
                }
                MMKV.defaultMMKV().encode("has_start_service_after_permission", true)
            }
        } else {
            // The flag is set before the dialog appears, so the prompt is offered at most once,
            // even if the user cancels.
            if (!MMKV.defaultMMKV().decodeBool("has_request_permission", false)) {
                MMKV.defaultMMKV().encode("has_request_permission", true)
                val dialogBuilder = MessageDialog(
                    getString(R.string.notification_permission),
                    getString(R.string.notification_permission_des)
                )
                dialogBuilder.show()
                dialogBuilder.setOkButton(getString(R.string.ok))
                // From API 33 (TIRAMISU) POST_NOTIFICATIONS is a runtime permission requested
                // through permissionLauncher; older versions are sent to the notification settings
                // screen.
                dialogBuilder.setOkButtonClickListener(OnDialogButtonClickListener { _, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
                    } else {
                        NotificationPermissions.goToSettingNotification(this)
                    }
                    BaseDialog.cleanAll()
                    false
                })
                // refresh the dialog only once it is shown
                if (dialogBuilder.dialogImpl != null) {
                    dialogBuilder.refreshUI()
                }
                // Buttons are configured after show(), so each change is pushed to the visible
                // dialog with refreshUI once dialogImpl exists.
                dialogBuilder.setCancelButton(getString(R.string.cancel))
                dialogBuilder.setCancelButtonClickListener(OnDialogButtonClickListener { _, _ ->
                    BaseDialog.cleanAll()
                    false
                })
                if (dialogBuilder.dialogImpl != null) {
                    dialogBuilder.refreshUI()
                }
            }
        }
        // Resumes the three animations paused in onStop; the treasure chest is never paused here.
        setAnimationsPlaying(true)
        DialogUtil.instance.showNewUserRewardDialog {
            selectTab(2)
        }
        // Starts a check-in attempt on every resume; a pending retry from an earlier resume may
        // still be queued.
        showCheckInDialog()
    }

    override fun onStop() {
        super.onStop()
        setAnimationsPlaying(false)
    }

    /**
     * Covers animationView, animationSlot and animationWheel only.
     */
    private fun setAnimationsPlaying(isPlaying: Boolean) {
        (binding as ActivityMainBinding).apply {
            if (isPlaying) {
                animationView.resumeAnimation()
                animationSlot.resumeAnimation()
                animationWheel.resumeAnimation()
            } else {
                animationView.pauseAnimation()
                animationSlot.pauseAnimation()
                animationWheel.pauseAnimation()
            }
        }
    }

    private fun setupAnimations() {
        (binding as ActivityMainBinding).apply {

            // Non-VIP users see animationView for 5000 ms before it pauses; the
            // finishing/destroyed check stops the delayed pause from touching a dead activity.
            if (!isVip) {
                animationView.visibility = View.VISIBLE
                animationView.postDelayed({
                    if (isFinishing || isDestroyed()) return@postDelayed
                    animationView.pauseAnimation()
                }, 5000L)
            } else {
                animationView.visibility = View.GONE
            }
            // Wheel and slot play at 1.2x and loop forever; calling this again from updateUserType
            // reloads and restarts them.
            animationWheel.apply {
                speed = 1.2f
                setAnimation(R.raw.panel_turntable)
                loop(true)
                playAnimation()
            }
            animationSlot.apply {
                speed = 1.2f
                setAnimation(R.raw.panel_roulette)
                loop(true)
                playAnimation()
            }
            animationTreasureChest.apply {
                setAnimation(R.raw.panel_treasure_chest)
                loop(true)
                playAnimation()
            }
        }
    }

    override fun onDestroy() {
        Glide.get(this).clearMemory()
        (binding as ActivityMainBinding).titleBar.unregisterEventBus()
        EventBus.getDefault().unregister(this)
        // Clears every sticky event, so push or user-type messages still pending are not
        // redelivered to a new instance.
        EventBus.getDefault().removeAllStickyEvents()
        (binding as ActivityMainBinding).apply {
            animationView.cancelAnimation()
            animationSlot.cancelAnimation()
            animationWheel.cancelAnimation()
        }
        AdLoader.getInstance().destroyAllNativeAds()
        // Resets shared RewardUtils and AppUtils state held outside this activity so a later
        // instance starts from empty values.
        RewardUtils.loginData = null
        RewardUtils.withdrawalRecord = null
        RewardUtils.retentionStartTimes.clear()
        AppUtils.adShownMap.clear()
        permissionLauncher.unregister()
        uiDispatcher.removeCallbacksAndMessages(null)
        // Drops a queued check-in retry so showCheckInDialog cannot run after the activity is
        // destroyed.
        HandlerHolder.mainHandler.removeCallbacks(checkInRunnable)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Extras drive a reused instance: showInterAd triggers an ad, tabPos picks a tab (-1
            // when absent) and updateTask reloads tasks.
            val showInterAd = intent.getBooleanExtra("showInterAd", false)
            Logger2.a(showInterAd)
            if (showInterAd) {
                AdLoader.getInstance().showAd(2, this, "act_back") {}
            }
            selectTab(intent.getIntExtra("tabPos", -1))
            if (intent.getBooleanExtra("updateTask", false))
                mainViewModel.initTasks()
        }
    }

    @JvmField
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CallbackAdapter(this))

    private fun showUserDialog() {
        UserDialog.showIn()
    }

    /**
     * Throws if called before initView has created the adapter, because the property is lateinit.
     */
    fun getViewpagerAdapter(): TabPagerAdapter {
        return viewpagerAdapter
    }

    fun notifyDiscoverFragment(type: Int) {
        if (::viewpagerAdapter.isInitialized) {
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so
            // this finds the page at position 0 if it exists.
            val discoverFragment = supportFragmentManager.findFragmentByTag("f${viewpagerAdapter.getItemId(0)}")
            if (discoverFragment is DiscoverFragment) {
                // Type 1 starts the gold float animation; any other value starts the general float
                // animations.
                if (type == 1) {
                    discoverFragment.startGoldFloatAnimation()
                } else {
                    discoverFragment.startFloatAnimations()
                }
            }
        }
    }

    override fun onBackPressed() {
        DialogUtil.instance.showExitDialog {
            BaseDialog.cleanAll()
            // Runs only when the exit dialog confirms; the dialogs and the shared bid store are
            // cleared before finish().
            BaseDialog.cleanAll()
            AdBidStore.bidList.clear()
            AdBidStore.bidHistory.clear()
            finish()
        }
    }

    private fun showCheckInDialog() {
        // With maxRetryTimes 20 and a 4000 ms delay, the retries stop after 20 attempts, about 80
        // seconds.
        if (retryCount >= maxRetryTimes) {
            Logger2.b("is over max retry times")
            return
        }
        val isShowCheckToday =
            MMKV.defaultMMKV().decodeBool("is_show_check_in_today", false)
        if (isShowCheckToday) {
            Logger2.b("show check in dialog today")
            return
        }

        // The check-in dialog appears as soon as any ad controller in the manager bound to
        // AdLoader's current activity reports ready; otherwise a retry is scheduled.
        val isPopupReady = VideoAdManager.getInstance(AdLoader.getInstance().currentActivity())
            .adControllers.stream().anyMatch { controller: AdController -> controller.isReady() }
        if (isPopupReady) {
            Logger2.b("show check in dialog when ad ready")
            DialogUtil.instance.showSignInDialog()
            return
        }
        val d =
            TimeUnit.SECONDS.toMillis(2.0.pow(2.0).toLong())
        Logger2.b("delay $d show check in")
        retryCount++
        HandlerHolder.mainHandler.postDelayed(checkInRunnable, d)
    }

    fun selectTab(pos: Int) {
        (binding as ActivityMainBinding).viewNavi.selectNavi(pos)
    }

    /**
     * Sticky delivery means a push posted before registration is still handled once this activity
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun receivePushMsg(msg: EventPushMsg) {
        val type = msg.getType()
        // isPush is true only for a non-empty payload; null and "" both give false.
        AppUtils.isPush = !TextUtils.isEmpty(msg.getPayLoad())
        Logger2.b("""receive msg and is push ${AppUtils.isPush}""")
        lifecycleScope.launch {
            // withResumed holds the work until the lifecycle is RESUMED, so dialogs and activity
            // starts do not happen in the background.
            lifecycle.withResumed {
                when (type) {
                    1 -> {
                        Logger2.b("PUSH_TYPE_GET_GOLD_FLOAT")
                        val discoverFragment =
                            supportFragmentManager.findFragmentByTag("f${viewpagerAdapter.getItemId(0)}")
                        if (discoverFragment is DiscoverFragment) {
                            discoverFragment.startGoldFloatAnimation()
                        }
                    }
                    2 -> {
                        Logger2.b("PUSH_TYPE_GET_GEMS_FLOAT")
                        val discoverFragment =
                            supportFragmentManager.findFragmentByTag("f${viewpagerAdapter.getItemId(0)}")
                        if (discoverFragment is DiscoverFragment) {
                            discoverFragment.startFloatAnimations()
                        }
                    }
                    3 -> {
                        Logger2.b("PUSH_TYPE_GET_CHECK_IN")
                        DialogUtil.instance.showSignInDialog()
                    }
                    4 -> {
                        Logger2.b("PUSH_TYPE_GET_EGG_FLOAT")
                        DialogUtil.instance.showSurpriseEggDialog()
                    }
                    5 -> {
                        Logger2.b("PUSH_TYPE_PLAY_NEW_GAME")
                        // Nothing happens while the recommend list has not arrived or is empty.
                        // Otherwise the first entry is launched.
                        recommendList.value?.firstOrNull()?.let {
                            GameLauncher.instance.open(this@MainActivity, it, false)
                        }
                    }
                    6 -> {
                        Logger2.b("PUSH_TYPE_PLAY_SPIN")
                        startActivity(
                            Intent(
                                this@MainActivity,
                                GameSpinActivity::class.java
                            )
                        )
                    }
                    7 -> {
                        Logger2.b("PUSH_TYPE_PLAY_SLOT")
                        startActivity(
                            Intent(
                                this@MainActivity,
                                GameSlotActivity::class.java
                            )
                        )
                    }
                    8 -> {
                        Logger2.b("PUSH_TYPE_HOME_CHEST_BOX")
                        DialogUtil.instance.showRandomDialogByPush()
                    }
                }
                // The sticky event is removed after any type, including unknown ones, so it is not
                // handled again on the next registration.
                EventBus.getDefault().removeStickyEvent(msg)
            }
        }
    }

    fun setNaviShowTop(show: Boolean) {
        with((binding as ActivityMainBinding).viewNavi) {
            // Only tabs 0 and 1 store the showTop value, but the current item is refreshed for
            // every tab.
            if (currentSelNavi <= 1) {
                getNaviAdapter().data[currentSelNavi].showTop = show
            }
            getNaviAdapter().notifyItemChanged(currentSelNavi)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun updateUserType(msg: EventBusMsg) {
        val userType = msg.getUserType()
        // Only user type 2 continues; the sticky message is not removed here, so it is delivered
        // again on a later registration.
        if (userType != 2) return
        Logger2.b("updateUserType")
        AdAnalytics.trackEvent("kochava_update_home_page")
        DialogUtil.instance.adEnabled = true

        // Enables ads, offers the new-user reward that opens tab 2, then recomputes isVip,
        // rebuilds the animations and re-initialises the ad networks.
        DialogUtil.instance.showNewUserRewardDialog {
            selectTab(2)
        }
        isVip = RewardUtils.isUserTypeOneOrThree()
        setupAnimations()
        AdLoader.getInstance().initAdNetworks()
    }
}
