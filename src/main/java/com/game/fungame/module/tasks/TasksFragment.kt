/*
 * Shows the task list and the coin animation, and turns taps on them into ad-gated coin rewards. A
 * tap on an unfinished type 1 task shows a reward dialog, then an ad, then asks the view model for
 * its coins. A type 2 task opens TasksH5Activity, and the list is fetched again on the next
 * resume. The coin button posts the type 40 reward after an ad and records the claim in MMKV.
 */
package com.game.fungame.module.tasks

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import com.game.fungame.R
import com.game.fungame.data.bean.TaskBean
import com.game.fungame.data.net.HttpUtil
import com.game.fungame.databinding.FragmentTasksBinding
import com.game.fungame.module.ad.AdLoader
import com.game.fungame.util.DialogUtil
import com.tencent.mmkv.MMKV
import app.core.AdAnalytics
import app.core.RewardUtils
import app.reward.FragmentLiveDataObserver
import logging.Logger2
import tasks.TaskListAdapter

class TasksFragment : BaseBindingFragment<FragmentTasksBinding>() {

    private val viewModel: TasksViewModel by viewModels()
    /**
     * Set only when an H5 task is opened; onResume reads it as a one-shot flag to refetch, then
     * clears it.
     */
    private var pendingTask: TaskBean.DataDTO? = null

    /**
     * onResume checks isInitialized on this to decide whether the tasks still need loading.
     */
    lateinit var tasksAdapter: TaskListAdapter

    override fun inflateBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentTasksBinding =
        FragmentTasksBinding.inflate(inflater, viewGroup, false)

    fun onCoinsButtonClick(view: View) {
        // If no config of type 40 is found, the click does nothing.
        val config = RewardUtils.findConfigByType(40)
        config?.let {
            DialogUtil.instance.showTaskReward(config.coins, {

            }, {
                // Runs from the second callback given to showTaskReward; the first callback is
                // empty.
                AdLoader.instance.showAd(1,
                    requireActivity(),
                    "tasks_get_finish_tasks_reward") {
                    binding!!.animationView.playAnimation()
                    // Coins are posted only after the ad callback fires, and the income dialog
                    // shows the value the callback returns.
                    HttpUtil.instance.postCoins(config, config.coins, 0, 1) {
                        DialogUtil.instance.showInComeDialogAuto(it)
                        MMKV.defaultMMKV().encode("USER_GET_TASKS_REWARD_TIMES", 1)
                        // Taken for today: the animation no longer offers it.
                        binding!!.animationView.setOnClickListener(null)
                    }
                }
            })
        }
    }

    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = tasksAdapter.getItem(position)
        // Completed tasks ignore taps and post no analytics event.
        if (data.isComplete) {
            return
        }
        AdAnalytics.instance.postEvent("c_b_tasks_list_type_${data.type}")
        // Types other than 1 and 2 only post the analytics event.
        when (data.type) {
            1 -> {
                DialogUtil.instance.showTaskReward(data.coins, {
                }, {
                    AdLoader.instance.showAd(1,
                        requireActivity(),
                        "tasks_watch_video") {
                        viewModel.getCoins(data.id)
                    }
                })
            }
            2 -> {
                pendingTask = data
                requireContext().startActivity(Intent(requireContext(),TasksH5Activity::class.java).apply {
                    putExtra("data",data)
                })
            }
        }
    }

    override fun initView() {
        binding!!.animationView.setAnimation(R.raw.data_new)

        // Progress, the finish-all animation and the task list (built on the first emission).
        viewModel.tasksLiveData.observe(this, FragmentLiveDataObserver(this, 2))
    }

    override fun onResume() {
        super.onResume()
        AdAnalytics.instance.postEvent("c_m_tasks")
        // Resumes keep fetching until the adapter exists, for example while the first request is
        // still pending.
        if (!this::tasksAdapter.isInitialized) {
            viewModel.getTasks()
        }

        // If the adapter is still missing and a task is pending, getTasks runs twice in this
        // resume.
        pendingTask?.let {
            // reload the list once the H5 task page is closed
            Logger2.debug("update list after back from TaskH5Activity")
            viewModel.getTasks()
            pendingTask = null
        }
    }
}
