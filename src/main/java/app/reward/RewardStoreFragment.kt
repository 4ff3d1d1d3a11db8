/*
 * Store screen listing the gifts of type 7 from the cached login data, highest price first, with
 * the user's two balances shown above. Balances are read from MMKV when the fragment is built and
 * again on every onResume, so values saved elsewhere appear when the screen comes back. Taps on a
 * row's child view go to BadgeBuyClickListener.
 */
package app.reward

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.game.fungame.data.bean.LoginBean.DataDTO.GiftsDTO
import com.game.fungame.databinding.FragmentBadgeStoreBinding
import com.tencent.mmkv.MMKV
import app.core.RewardUtils
import base.BaseBindingFragment

class RewardStoreFragment : BaseBindingFragment<ViewBinding>() {
    lateinit var storeAdapter: GiftStoreAdapter
    var diamondCount = 0
    var goldenCount = 0

    init {
        // decodeInt gives 0 when a key was never written, as before the first login.
        diamondCount = MMKV.defaultMMKV().decodeInt("user_diamond_count")
        goldenCount = MMKV.defaultMMKV().decodeInt("user_golden_count")
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentBadgeStoreBinding.inflate(inflater, container, false)
    }

    /**
     * on below method refresh coins
     */
    fun refreshUserCoins() {
        // Needs the binding to exist; onResume calls it after the view is created.
        diamondCount = MMKV.defaultMMKV().decodeInt("user_diamond_count")
        goldenCount = MMKV.defaultMMKV().decodeInt("user_golden_count")
        (binding!! as FragmentBadgeStoreBinding).storeUserDiamond.text = diamondCount.toString()
        (binding!! as FragmentBadgeStoreBinding).storeUserGold.text = goldenCount.toString()
    }

    override fun initView() {
        storeAdapter = GiftStoreAdapter()
        // A missing loginData or gift list gives an empty list, which shows the empty view; a null
        // entry in the list throws at the !!.
        val list= RewardUtils.loginData?.getGifts()?.filter {
            it!!.getType()==7
        }?.sortedWith(PriceDescComparator()) ?: ArrayList<GiftsDTO>()
        (binding!! as FragmentBadgeStoreBinding).rvStore.adapter=storeAdapter
        storeAdapter.setEmptyView(2131558612)
        storeAdapter.setList(list)
        storeAdapter.setOnItemChildClickListener(cn.hutool.core.annotation.BadgeBuyClickListener(this))

    }

    override fun onResume() {
        super.onResume()
        refreshUserCoins()
    }

    companion object {
        const val ZERO = 0
    }

    class PriceDescComparator :Comparator<GiftsDTO>{
        override fun compare(o1: GiftsDTO, o2: GiftsDTO): Int  {
            // The arguments are swapped to sort in descending order, e.g. prices 10, 30, 20 become
            // 30, 20, 10; null prices sort last.
            return  compareValues(o2.getPrice(), o1.getPrice())
        }

    }
}
