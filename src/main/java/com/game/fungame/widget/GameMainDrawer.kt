/*
 * Side drawer that shows the user's avatar, ID and version label, plus a list of menu entries. The
 * ID is read from MMKV. The avatar is also read from MMKV, and AvatarSelectCallback rewrites it
 * and reloads it through loadUserIcon. The menu list is built lazily on first use in init, and its
 * clicks are routed by each entry's title to record pages, web pages or an email composer. Owners
 * set viewModel so callbacks can post messages to it.
 */
package com.game.fungame.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.game.fungame.MainViewModel
import com.game.fungame.NavigationClickListener
import com.game.fungame.R
import com.game.fungame.data.bean.DrawerBean
import com.game.fungame.databinding.LayoutMainDrawerBinding
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import app.core.RemoteConfig
import app.core.RewardUtils
import app.core.AppUtils.getString
import app.discover.ui.DispatchClickListener
import app.ui.nav.DrawerAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.reward.FragmentClickListener
import router.PageRouter
import ui.UserClickListener

class GameMainDrawer(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs, 0){

	/**
	 * The layout is inflated without a parent and then added as this view's only child in init.
	 */
	private val binding = LayoutMainDrawerBinding.bind(LayoutInflater.from(context).inflate(R.layout.layout_main_drawer, null, false))
	val bind get() = binding
	companion object {
		const val DEFAULT_INT = 0

		@JvmStatic
		fun startActivitySafely(context: Context, intent: Intent?) {
			// The log line runs before the null check, so it is written for null intents too.
			Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
			// A null intent is ignored, but ActivityNotFoundException is not caught here, so
			// callers that may hit it wrap the call themselves.
			if (intent == null) {
				return
			}
			context.startActivity(intent)
		}
	}

	/**
	 * Stays null until an owner assigns it; callers use safe calls, so messages sent before then
	 * are dropped.
	 */
	var viewModel: MainViewModel? = null
	/**
	 * The history entry appears for logged-in users of type 2, or for other logged-in users when
	 * "events_tab_hide" is false. No login data or any exception hides it. For example, type 1
	 * with the flag true gives four entries.
	 */
	private val leftDrawerAdapter by lazy {
		val isShowHistory = try {
			if (RewardUtils.loginData == null) false else if (RewardUtils.getUserType() == 2) true else !RemoteConfig.getInstance().getBoolean("events_tab_hide")
		} catch (e: Exception) {
			false
		}
		val list = arrayListOf<DrawerBean>().apply {
			if (isShowHistory) {
				add(DrawerBean(
					R.drawable.drawer_history,
					getString(R.string.drawer_title_history),
					1
				))
			}
			add(DrawerBean(
				R.drawable.project_setting,
				getString(R.string.drawer_title_record),
				2
			))
			add(DrawerBean(
				R.drawable.lucky_monkey_game_icon,
				getString(R.string.drawer_title_privacy),
				3
			))
			add(DrawerBean(
				R.drawable.occasionally,
				getString(R.string.drawer_title_agree),
				4
			))
			add(DrawerBean(
				R.drawable.contact_us_icon,
				getString(R.string.drawer_title_contact),
				5
			))
		}
		DrawerAdapter(list)
	}
	init {
		addView(binding.root)

		loadUserIcon()

		// The version label joins the localized prefix with a fixed version string.
		binding.version.text = "${getString(R.string.drawer_version)} 1.5.5"

		//用户ID
		binding.tvUserId.text = "ID: ${MMKV.defaultMMKV().decodeInt("user_id", DEFAULT_INT)}"
		binding.drawerRv.adapter = leftDrawerAdapter
		// Clicks go to onDrawerItemClick, which looks up the entry by its adapter position.
		leftDrawerAdapter.setOnItemClickListener(this::onDrawerItemClick)
		binding.drawerIcon.setOnClickListener(FragmentClickListener(this, 1))
		binding.tvUserId.setOnClickListener(UserClickListener(context, 1))
		binding.tvEdit.setOnClickListener(EditClickListener(context, this))
		binding.lanEn.setOnClickListener(NavigationClickListener(context, 2))
		binding.lanRu.setOnClickListener(DispatchClickListener(context, 2))
	}

	/**
	 * Reads "user_icon" on every call, so it picks up a value stored after construction; the
	 * placeholder shows until Glide finishes loading.
	 */
	fun loadUserIcon(){
		Glide.with(context).load("https://cdn.example/${MMKV.defaultMMKV().decodeString("user_icon")}").placeholder(R.drawable.user_icon_icon).into(binding.drawerIcon)
	}
	private fun onDrawerItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		// Matching on the title instead of the position keeps the routing right when the history
		// entry is absent and the other entries move up one place.
		when (leftDrawerAdapter.data[position].str) {
			getString(R.string.drawer_title_history) -> {
				PageRouter.openRecordPage(context, 0)
			}
			getString(R.string.drawer_title_record) -> {
				PageRouter.openRecordPage(context, 1)
			}
			getString(R.string.drawer_title_privacy) -> {
				startActivitySafely(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://game.example/PrivacyPolicy.html")))
			}
			getString(R.string.drawer_title_agree) -> {
				startActivitySafely(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://game.example/")))
			}
			getString(R.string.drawer_title_contact) -> {
				// An ACTION_SEND intent with an rfc822 type and a preset recipient. If no app can
				// handle it, ActivityNotFoundException is caught and the click does nothing.
				val emailIntent = Intent(Intent.ACTION_SEND)
				emailIntent.setType("message/rfc822")
				emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
				try {
					startActivitySafely(context, emailIntent)
				} catch (e: ActivityNotFoundException) {
				}
			}
		}
	}
}
