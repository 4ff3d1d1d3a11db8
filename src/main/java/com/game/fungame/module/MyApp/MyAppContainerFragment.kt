/*
 * Hosts two child fragments in the fl_container slot and switches which one is visible. initView
 * first adopts any child fragments the child FragmentManager already holds, then adds the list
 * fragment if needed and shows it. On each resume, onResume falls back to the list when the web
 * page fragment reports empty data. Otherwise, when a remote-config flag and a RewardUtils check
 * both pass, it creates the web page fragment on first need and shows it in place of the list.
 * Every swap commits at once, and exceptions are logged rather than thrown.
 */
package com.game.fungame.module.MyApp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.core.RemoteConfig
import app.core.RewardUtils
import com.game.fungame.R
import com.game.fungame.databinding.FragmentMyAppContainerBinding
import base.BaseBindingFragment
import logging.Logger2

class MyAppContainerFragment : BaseBindingFragment<FragmentMyAppContainerBinding>() {
    /**
     * Reusing an instance the child manager already holds keeps a recreated container from adding
     * a second list fragment on top of the restored one.
     */
    val myAppFragment: MyAppFragment by lazy {
        childFragmentManager.fragments.filterIsInstance<MyAppFragment>().firstOrNull() ?: MyAppFragment()
    }
    /**
     * This is set either by initView from an existing child or by onResume on first creation, so
     * every use is guarded by isInitialized.
     */
    lateinit var myWebPageFragment:MyWebPageFragment
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentMyAppContainerBinding.inflate(inflater, container, false)
    }

    override fun initView() {

        childFragmentManager.fragments.filterIsInstance<MyWebPageFragment>().firstOrNull()?.let {
            myWebPageFragment = it
        }
        val transaction = childFragmentManager.beginTransaction()
        if (!myAppFragment.isAdded) {
            transaction.add(R.id.fl_container, myAppFragment)
        }
        transaction.show(myAppFragment)
        // A synchronous commit makes isAdded true before onResume runs its checks.
        transaction.commitNowAllowingStateLoss()

    }

    override fun onResume() {
        super.onResume()
        try{
            // The empty-data fallback is checked first and returns, so the switch below cannot
            // re-show the web page during the same resume.
            if (this::myWebPageFragment.isInitialized && myWebPageFragment.isAdded &&myWebPageFragment.isEmptyDataShown){
                val transaction = childFragmentManager.beginTransaction()
                transaction.hide(myWebPageFragment)
                transaction.show(myAppFragment)
                transaction.commitNowAllowingStateLoss()
                return
            }
            if (RemoteConfig.getInstance().getBoolean("web_page_switch_config") && RewardUtils.isUserTypeTwo()) {
                val transaction = childFragmentManager.beginTransaction()
                // The fragment is created and added only once; later resumes just hide and show
                // the existing instances.
                if (!this::myWebPageFragment.isInitialized) {
                    myWebPageFragment = MyWebPageFragment().apply {
                        val bundle = Bundle()
                        bundle.putInt("position",0)
                        arguments = bundle
                    }
                    transaction.add(R.id.fl_container, myWebPageFragment)
                }
                transaction.hide(myAppFragment)
                transaction.show(myWebPageFragment)
                transaction.commitNowAllowingStateLoss()
            }
        }catch (e:Exception){
            Logger2.error(e.toString())
        }

    }
}
