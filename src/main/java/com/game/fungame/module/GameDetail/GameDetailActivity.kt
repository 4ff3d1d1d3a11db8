/*
 * Shows one game's details from the launch intent, loads its task list through GDetailViewModel
 * and lets the user start play and report the played time. The game bean read in initView fills
 * the icon, banner and text, and every later request goes through it. Task lists arrive through
 * the view model's gameTasks LiveData, which builds the adapter once and afterwards only replaces
 * its list. Tasks are requested again on resume while no adapter exists, on description taps
 * before any list arrived, and when a sticky ReceiveBean with msg "success" reaches the EventBus
 * handler.
 */
package com.game.fungame.module.GameDetail

import app.core.AdAnalytics
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.game.fungame.R
import com.game.fungame.base.BaseActivity
import com.game.fungame.data.bean.BaseGameBean
import com.game.fungame.data.bean.GameTaskBean
import com.game.fungame.data.bean.ReceiveBean
import com.game.fungame.databinding.ActivityGameDetailBinding
import com.game.fungame.module.Category.GameCategoryActivity
import com.game.fungame.module.ad.AdLoader
import com.google.android.material.appbar.AppBarLayout
import logging.Logger2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GameDetailActivity : BaseActivity<ActivityGameDetailBinding>() {

    private val viewModel by viewModels<GDetailViewModel>()

    // 监听游戏任务的返回数据
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The extra defaults to 0, so an OK result without "time" still posts a completion
            // with zero time.
            val resultedTime = result?.data?.getLongExtra("time", 0L) ?: 0L
            Logger2.log(resultedTime)
            // Skipped when the launching intent carried no game bean.
            gameData?.let { viewModel.postCompleteTask(it, resultedTime) }
        }
    }

    /**
     * Set by the first gameTasks emission and only read by the description-tap reload.
     */
    private var hasLoaded = false
    private var gameData: BaseGameBean.DataDTO? = null
    private lateinit var gameTaskAdapter: GameTaskAdapter

    override fun inflateBinding() = ActivityGameDetailBinding.inflate(layoutInflater)
    override fun onResume() {
        super.onResume()

        // The first resume comes after initView, so it requests tasks. Later resumes request again
        // only until the first list arrives. After that, refreshes come from the EventBus handler.
        if (!this::gameTaskAdapter.isInitialized) {
            // 仅在gameTaskAdapter未初始化时请求
            gameData?.let { viewModel.getCompleteTasks(it) }
        }
        // 只要当前Activity已经生命周期resume了 就请求显示广告
        AdLoader.instance.showNativeAd(binding.adContainer, "na_place_game_detail")
    }

    override fun initView() {
        AdAnalytics.instance.postEvent("p_game_detail")
        EventBus.getDefault().register(this)
        // May be null; every later use goes through gameData?.let, so without the extra only the
        // static views are set up.
        gameData = intent.getParcelableExtra("data")
        gameData?.let {
            // Paths not starting with "http" get the CDN prefix; the same rule is applied to the
            // banner below.
            Glide.with(this).load(
                if (it.icon?.startsWith("http") == true) {
                    it.icon
                } else {
                    "https://cdn.media-host.example/${it.icon}"
                }
            ).apply(
                RequestOptions.bitmapTransform(
                    RoundedCorners(20)
                )
            ).into(binding.gameIcon)


            Glide.with(this).load(
                if (it.imagesUrl.startsWith("http")) {
                    it.imagesUrl
                } else {
                    "https://cdn.media-host.example/${it.imagesUrl}"
                }
            ).placeholder(R.drawable.image_place_holder).error(R.drawable.image_place_holder).into(binding.bg)

            binding.gameTitle.text = it.gameName
            binding.gameDes.text = it.description
            binding.gameDiamond.text = "${it.totalCoinsReward}"
        }
        val toolbar = binding.toolbar
        toolbar.run {
            inflateMenu(R.menu.menu_game_detail)
            setNavigationOnClickListener { onBackPressed() }
            // Returns false for every item, so menu clicks are never consumed here.
            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    else -> {
                        false
                    }
                }
            }
        }

        val commonTitle = binding.titleBar
        commonTitle.run {
            title.text = getString(R.string.no_data_1)
            title.setTextColor(Color.parseColor("#ffffff"))


            back.imageTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
            back.setOnClickListener { onBackPressed() }
            rightIcon.visibility = View.VISIBLE
            rightIcon.setImageResource((R.drawable.comon_refresh))
            rightIcon.setOnClickListener {}
        }
        // verticalOffset is 0 when expanded and -totalScrollRange when fully collapsed; with a
        // range of 300, an offset of -300 shows the title and -120 hides it.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            // 当AppBarLayout折叠完成时，显示toolbar文字
            if (Math.abs(verticalOffset) >= appBarLayout!!.totalScrollRange) {
                // AppBarLayout is fully collapsed
                Logger2.log("expand")
                binding.titleBar.title.visibility = View.VISIBLE
            } else {
                Logger2.log("collapse")
                binding.titleBar.title.visibility = View.GONE
            }
        })
        binding.startPlay.setOnClickListener {
            AdAnalytics.instance.postEvent("c_game_detail_start")
            val intent = Intent(this, PlayGameActivity::class.java)
            intent.putExtra("data", gameData)
            // The result returns to resultLauncher, which forwards the time to postCompleteTask.
            resultLauncher.launch(intent)
        }
        binding.imgTip.setOnClickListener {
            AdAnalytics.instance.postEvent("c_quest_tip")
        }
        binding.gameDes.setOnClickListener {
            AdAnalytics.instance.postEvent("c_game_detail")
            // Lets a tap on the description retry the load until a first list has arrived.
            if (!hasLoaded) {
                gameData?.let {
                    viewModel.getCompleteTasks(it)
                }
            }
        }



        // 首次订阅数据
        viewModel.gameTasks.observe(this) {
            hasLoaded = true
            // The first emission copies the list into a new ArrayList and attaches an adapter with
            // the game's createdTime (0 when absent). Later emissions reuse that adapter through
            // setList.
            if (this::gameTaskAdapter.isInitialized) {
                gameTaskAdapter.setList(it)
            } else {
                gameTaskAdapter = GameTaskAdapter(ArrayList<GameTaskBean?>(it), gameData?.createdTime ?: 0L)
                binding.rvTask.adapter = gameTaskAdapter
            }
        }
    }

    override fun onBackPressed() {
        AdAnalytics.instance.postEvent("c_b_gdetail_back2home")
        // When opened from the category screen, back starts a new GameCategoryActivity with
        // showInterAd true and finishes this screen instead of popping the stack.
        val boolean = intent.getBooleanExtra("isFromCategory", false)
        Logger2.log(boolean)
        if (boolean) {
            val gameCategoryIntent = Intent(this, GameCategoryActivity::class.java)
            gameCategoryIntent.putExtra("showInterAd", true)
            startActivity(gameCategoryIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Clears ads by the same placement string that onResume requests.
        AdLoader.instance.removeNativeAds { it.adPlacement == "na_place_game_detail" }
        (binding.adContainer).removeAllViews()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
        resultLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Being sticky, a ReceiveBean posted before registration is still delivered once initView
     * registers. Any msg closes the wait dialog, and only "success" reloads the tasks.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getReceiveBean(bean: ReceiveBean) {
        dismissWaitDialog()
        if (bean.msg == "success") {
            gameData?.let {
                viewModel.getCompleteTasks(it)
            }
        }
    }
}
