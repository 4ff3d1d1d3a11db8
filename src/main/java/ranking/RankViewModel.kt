package ranking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.game.fungame.data.bean.RankBean
import com.tencent.mmkv.MMKV

/** The leaderboard: the sorted top list, the user's uuid and the user's 1-based place in it. */
class RankViewModel : ViewModel() {
    val topList = MutableLiveData<List<RankBean.DataDTO>>()
    val uuid: String? = MMKV.defaultMMKV().decodeString("uuid")
    var myRank = 0
}
