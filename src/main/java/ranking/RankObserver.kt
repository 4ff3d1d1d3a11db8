package ranking

import androidx.lifecycle.Observer
import com.game.fungame.data.bean.RankBean
import com.game.fungame.databinding.FragmentRankBinding
import com.game.fungame.module.rank.RankFragment

/** Shows a new top list, ends the pull-to-refresh and shows the user's place when found. */
class RankObserver(val adapter: RankAdapter, val fragment: RankFragment) : Observer<List<RankBean.DataDTO>> {
    override fun onChanged(value: List<RankBean.DataDTO>) {
        adapter.setList(value)
        val binding = fragment.binding as FragmentRankBinding
        binding.smartFreshLayout.finishRefresh()
        val myRank = fragment.viewModel.myRank
        if (myRank > 0) {
            binding.rankNum.text = " $myRank"
        }
    }
}
